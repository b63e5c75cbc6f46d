/*
 * Declares a lite message holding a bit field, an int and a nested ConfigEntry, registering its
 * single default instance on class load so LiteMessage lookups can find it.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    // message fields, read and written through the message info
    private int bitField0;
    private int value;
    private ConfigEntry config;

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted by one: 1 returns the byte 1, 3 the message info, 4 a new instance, 5
        // a builder, 6 the default instance; any other code reaches throw null and raises a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FeatureFlags.VERIFIER, ""};
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
