/*
 * Protobuf-lite message with two enum-like fields, kind and mode, which are stored zero-based,
 * exposed one-based, and have presence recorded in bitField0.
 */
package unnamed;

public final class ProtoSettings extends LiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private int mode;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        LiteMessage.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.copyOnWrite();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1; shifting by one maps 1 to the initialized flag, 3 to the
        // field table, 4 to a new instance, 5 to a builder and 6 to the shared default.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.KIND_INFO, "", ProtoFieldInfo.MODE_INFO});
        }
        if (i2 == 3) {
            return new ProtoSettings();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
    }

    public final int getKind() {
        int i = this.kind;
        // Stored values 0 to 4 read back as 1 to 5, and any other stored value reads as 1; for
        // example, setKind(3) stores 2 and getKind then returns 3.
        int i2 = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : 5 : 4 : 3 : 2 : 1;
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final int getMode() {
        int i = this.mode;
        int i2 = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final void setKind(int i) {
        this.kind = i - 1;
        // The low bit marks kind as set; setMode uses the value 2 for mode.
        this.bitField0 |= 1;
    }

    public final void setMode(int i) {
        this.mode = i - 1;
        this.bitField0 |= 2;
    }
}
