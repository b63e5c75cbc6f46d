/*
 * Message type for a settings record with two flags and a text label, served to a message runtime
 * through a single dispatch method. Its default instance is built and registered with the base
 * class when the class loads. invoke hands out new instances, builders, field info, that default,
 * or a lazily created shared parser.
 */
package unnamed;

public final class TextSettingsMessage extends ProtoMessageBase {
    private static volatile ProtoParser parser;
    private static final TextSettingsMessage DEFAULT_INSTANCE;
    // Message fields are read reflectively through the message info.
    private int bitField;
    private boolean enabled;
    private boolean flag;
    private String label;

    static {
        TextSettingsMessage defaultInstance = new TextSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(TextSettingsMessage.class, defaultInstance);
    }

    public TextSettingsMessage() {
        // The label starts as an empty string rather than null, both for new messages and for the
        // default instance.
        this.label = "";
    }

    // Dispatches on the requested operation of the message runtime.
    @Override
    public final Object invoke(int method, ProtoMessageBase message) {
        switch (PrefsHelper.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoFactory(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new TextSettingsMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once and rechecked under the class lock, so at most
                // one parser is created even when threads race.
                ProtoParser localParser = parser;
                if (localParser == null) {
                    synchronized (TextSettingsMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
        }
        // The switch has no default, so operation 1 and any unlisted index fall through to this
        // throw of a NullPointerException.
        throw null;
    }
}
