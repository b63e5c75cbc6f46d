/*
 * A generated message class whose dispatchMethod answers by the code PrefsHelper.getValue maps the
 * method to. Code 0 returns byte 1, 2 a factory over the default instance, 3 a fresh message, 4 a
 * wrapper of the default instance, 5 the default instance itself, and 6 a lazily created shared
 * parser. The static block creates the default instance and registers it under this class.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoMessageBase {

    public static final int FIELD_NUMBER_ONE = 1;
    public static final int FIELD_NUMBER_TWO = 2;
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int id;
    private int count;
    private int flags;

    @Override
    public final Object dispatchMethod(int method, ProtoMessageBase message) {
        switch (PrefsHelper.getValue(method)) {
            case 0:
                return (byte)1;

            case 2:
                return new ProtoFactory(DEFAULT_INSTANCE, "", new Object[]{ "", "", "" });

            case 3:
                return new ProtoMessage4();

            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking on the volatile field ensures concurrent first calls
                // create only one parser and see it fully built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultParser defaultParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;

            default:
                // throw null raises NullPointerException for any unhandled code, including 1.
                throw null;
        }
    }

    static {
        ProtoMessage4 message = new ProtoMessage4();
        DEFAULT_INSTANCE = message;
        // Registers the default instance by class so the base class can find it.
        registerDefaultInstance(ProtoMessage4.class, message);
    }
}
