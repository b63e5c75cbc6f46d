/*
 * Wraps a FileOutputStream, passing writes and flushes straight through. close does nothing, so
 * closing this wrapper leaves the file stream open for whoever owns it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileStreamAdapter extends OutputStream {
    public final FileOutputStream stream;

    public FileStreamAdapter(FileOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        this.stream.write(value);
    }

    @Override
    public final void write(byte[] data) throws IOException {
        // getClass() throws NullPointerException on a null array before anything reaches the file
        // stream.
        data.getClass();
        this.stream.write(data);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        data.getClass();
        this.stream.write(data, offset, length);
    }

}
