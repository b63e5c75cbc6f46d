/*
 * A lite message holding a bit field, a header, a payload and a count. The static block registers
 * the shared default instance with ProtoLiteMessage. dynamicMethod returns the same kinds of
 * objects per code, and its layout info carries an object table that includes SchemaRefs.ENTRY.
 */
package unnamed;

public final class HeaderProto extends ProtoLiteMessage {
    private static final HeaderProto defaultInstance;
    private int bitField;
    private HeaderMessage header;
    private ConfigMessage payload;
    private int count;

    static {
        HeaderProto headerProto = new HeaderProto();
        defaultInstance = headerProto;
        ProtoLiteMessage.registerDefault(HeaderProto.class, (ProtoLiteMessage) headerProto);
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Matches on n - 1. For example, n = 4 returns a new HeaderProto and n = 6 returns the
        // shared default. Codes with no case leave the switch and reach throw null, which raises a
        // NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", SchemaRefs.ENTRY, ""};
                String string = "";
                return new MessageLayoutInfo(defaultInstance, string, objects);
            }
            case 3: {
                return new HeaderProto();
            }
            case 4: {
                return new LiteMessageBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
        }
        throw null;
    }
}
