/*
 * Converts SessionConfig objects to and from JSON text for file storage, using
 * kotlinx.serialization's default Json and Encodings.CHARSET for the bytes. The singleton INSTANCE
 * supplies a SessionConfig with all five fields null as the default. write encodes the object to
 * the adapter's stream, and read loads the whole stream and decodes it.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

import kotlinx.serialization.json.Json;

public final class SessionConfigSerializer implements ObjectSerializer {
    public static final SessionConfigSerializer INSTANCE = new SessionConfigSerializer();
    public static final SessionConfig DEFAULT = new SessionConfig(null, null, null, null, null);

    public SessionConfigSerializer() {
        super();
    }

    @Override
    public final Object getDefaultValue() {
        return DEFAULT;
    }

    @Override
    public final void write(Object message, FileStreamAdapter to) throws IOException {
        SessionConfig obj = (SessionConfig) message;
        String text = Json.Default.encodeToString(SessionConfig.Companion.serializer(), obj);
        byte[] bytes = text.getBytes(Encodings.CHARSET);
        to.stream.write(bytes);
    }

    @Override
    public final Object read(FileInputStream stream) throws ConfigParseException {
        try {
            final Json json = Json.Default;
            final String text = new String(StreamUtils.readAll(stream), Encodings.CHARSET);
            json.getSerializersModule();
            return (SessionConfig) json.decodeFromString(SessionConfig.Companion.serializer(), text);
        } catch (Exception e) {
            throw new ConfigParseException("Cannot parse session configs", e);
        }
    }
}
