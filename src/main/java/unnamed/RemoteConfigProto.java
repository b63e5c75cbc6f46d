/*
 * Defines a protobuf-lite style message holding a flags value and an optional RemoteConfigParams
 * submessage. A static block creates and registers the shared default instance, which parseFrom,
 * newBuilder and getDefaultParser use. The base class calls dynamicMethod by ordinal to obtain new
 * messages, builders, the default instance or the lazily cached parser.
 */
package unnamed;

public final class RemoteConfigProto extends ProtoMessageBase {

    private static final RemoteConfigProto DEFAULT_INSTANCE;
    /**
     * Bit 0 records that setSubmessage has assigned the submessage.
     */
    private int bitField0;
    private int flags;
    private RemoteConfigParams submessage;
    private static volatile ProtoParser PARSER;

    public static RemoteConfigProto parseFrom(ByteString bytes, ProtoExtensionRegistry registry) {
        return (RemoteConfigProto) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RemoteConfigProtoBuilder newBuilder() {
        return (RemoteConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoParser getDefaultParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null-free read: an unset submessage yields the RemoteConfigParams default instance.
     */
    public final RemoteConfigParams getSubmessage() {
        RemoteConfigParams submessage = this.submessage;
        if (submessage == null) {
            submessage = RemoteConfigParams.getDefaultInstance();
        }

        return submessage;
    }

    public final void setSubmessage(RemoteConfigParams submessage) {
        this.submessage = submessage;
        this.bitField0 |= 1;
    }

    static {
        DEFAULT_INSTANCE = new RemoteConfigProto();
        ProtoMessageBase.registerDefaultInstance(RemoteConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase message) {
        // Ordinal 0 returns 1, 2 a ProtoFactory over the default, 3 an empty message, 4 a builder,
        // 5 the default instance, 6 the shared parser.
        switch (PrefsHelper.methodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new ProtoFactory(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RemoteConfigProto();
            case 4:
                return new RemoteConfigProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked twice, once outside and once inside the class lock, so only one
                // DefaultParser is ever stored; the volatile field publishes it to other threads.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Leaves the submessage null; getSubmessage covers that with the default instance.
     */
    public RemoteConfigProto() {
    }

    public final int getFlags() {
        return this.flags;
    }
}
