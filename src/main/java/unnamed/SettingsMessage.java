/*
 * Message type for a settings record with one flag and two integer fields, driven by a message
 * runtime through a single dispatch method. One default instance is created and registered when
 * the class loads. invoke then hands the runtime new instances, builders, field info, that
 * default, or a lazily built shared parser.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase {
    private static volatile ProtoParser parser;
    private static final SettingsMessage DEFAULT_INSTANCE;
    // Message fields are read reflectively through the message info.
    private int bitField;
    private boolean enabled;
    private int index;
    private int value;

    static {
        // Registered at class load, before any caller can ask for it through invoke.
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    // Dispatches on the requested operation of the message runtime.
    @Override
    public final Object invoke(int method, ProtoMessageBase message) {
        switch (PrefsHelper.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoFactory(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", EnumVerifier.INSTANCE, "", "", EnumVerifier.INSTANCE});
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read once and rechecked under the
                // class lock, so concurrent callers all get one shared parser.
                ProtoParser localParser = parser;
                if (localParser == null) {
                    synchronized (SettingsMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                break;
        }
        // Operation index 1 and any unlisted index end here by throwing a NullPointerException.
        throw null;
    }
}
