/*
 * Protobuf-lite style message with a numeric, a string and a bytes value. A single shared default
 * instance is created and registered with the base class when the class loads. invokeMethod
 * dispatches on an ordinal derived from the method id. Depending on that ordinal it returns the
 * byte 1, a factory built from the default instance, a fresh instance, a wrapper around the
 * default, the default itself, or a parser created once and then reused.
 */
package unnamed;

public final class ValueMessage extends ProtoMessageBase {
    private static volatile ProtoParser PARSER;
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Presence bits; bit 0 answers hasNumericValue.
     */
    private int bitField;
    private long numericValue;
    private String stringValue;
    private ImmutableBytes bytesValue;

    /**
     * Fields start as an empty string and empty bytes rather than null, so the getters of a fresh
     * instance never return null.
     */
    public ValueMessage() {
        this.stringValue = "";
        this.bytesValue = ImmutableBytes.EMPTY;
    }

    static {
        // Built before registration so registerDefault receives a fully constructed instance.
        DEFAULT_INSTANCE = new ValueMessage();
        ProtoMessageBase.registerDefault(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getNumericValue() {
        return numericValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public final ImmutableBytes getBytesValue() {
        return bytesValue;
    }

    @Override
    public final Object invokeMethod(int methodId, ProtoMessageBase other) {
        // Ordinal 1 and any ordinal outside 0 to 6 reach default, where throw null raises a
        // NullPointerException.
        switch (ProtoEnumUtil.ordinal(methodId)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoFactory(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets later callers skip the lock once
                // a parser is published, and the recheck inside the lock stops two threads from
                // each creating one.
                ProtoParser parser = ValueMessage.PARSER;
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = ValueMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            ValueMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean hasNumericValue() {
        return (bitField & 1) != 0;
    }
}
