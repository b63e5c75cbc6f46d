/*
 * Protocol-buffer-style message holding two raw mode numbers, with a shared default instance
 * registered with ProtoMessage when the class loads. dynamicMethod answers the base class's
 * numbered requests, and the two getters map the stored ints through AdLoader.forNumber.
 */
package unnamed;

public final class ChannelSettings extends ProtoMessage {
    private static final ChannelSettings DEFAULT_INSTANCE = new ChannelSettings();
    private int bitField0_;
    private int leftMode_;
    private int rightMode_;

    static {
        ProtoMessage.registerDefaultInstance(ChannelSettings.class, DEFAULT_INSTANCE);
    }

    public ChannelSettings() {
        super();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number is shifted down by one, so request 1 hits case 0 and request 6
        // returns DEFAULT_INSTANCE; request 2 and any unlisted number throw a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                // The layout pairs DEFAULT_INSTANCE with a five-entry array whose entries 2 and 4
                // are Mode.DEFAULT.
                Object[] prologue = new Object[5];
                prologue[0] = "";
                prologue[1] = "";
                prologue[2] = Mode.DEFAULT;
                prologue[3] = "";
                prologue[4] = Mode.DEFAULT;
                ChannelSettings stub = DEFAULT_INSTANCE;
                return new MessageLayout(stub, "", prologue);
            case 3:
                return new ChannelSettings();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getLeftMode() {
        int mode = AdLoader.forNumber(this.leftMode_);
        // an unmapped value falls back to 1
        return mode == 0 ? 1 : mode;
    }

    public final int getRightMode() {
        int mode = AdLoader.forNumber(this.rightMode_);
        // an unmapped value falls back to 1
        return mode == 0 ? 1 : mode;
    }
}
