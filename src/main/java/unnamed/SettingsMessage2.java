/*
 * A message type whose default instance is created and registered once, when the class loads.
 * dynamicMethod answers requests by numeric code.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private Object value_;
    private boolean key_;
    private int valueCase_ = 0;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        ProtoMessage.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes 1, 3, 4, 5 and 6 give a byte 1, the schema info, a new instance, a builder and the
        // shared default. Any other code, including 2, throws a NullPointerException through throw
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // field layout of this message
                Object[] objects = {"", "", "", "", NestedMessage.class, AlternateMessage.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
