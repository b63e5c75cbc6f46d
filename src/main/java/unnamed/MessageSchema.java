/*
 * Gathers the per-type operations on lite messages, so callers can create, validate, freeze,
 * serialize, parse, merge, compare and hash a message without knowing its concrete class.
 */
package unnamed;

public interface MessageSchema {
    LiteMessage newInstance();
    boolean isInitialized(Object message);
    void makeImmutable(Object message);
    void writeTo(Object message, FieldWriter writer) throws EncodeException;
    boolean equals(LiteMessage first, LiteMessage second);
    /**
     * Parses length bytes of data, starting at position, into the message.
     */
    void mergeFrom(Object message, byte[] data, int position, int length, ParseOptions options) throws MalformedMessageException;
    void mergeFrom(Object message, Object source);
    int getSerializedSize(BaseLiteMessage message);
    int hashCode(LiteMessage value);
}
