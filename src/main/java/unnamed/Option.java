/*
 * Builds one default Option in the static block and registers it. dynamicMethod answers integer
 * codes: 1 returns the byte 1, 3 a MessageSchema built from the default instance and an object
 * table, 4 a new Option, 5 a DefaultMessageInfo, and 6 the default instance itself.
 */
package unnamed;

public final class Option extends GeneratedMessageBase {
    private static final Option DEFAULT_INSTANCE;

    static  {
        final Option defaultInstance = new Option();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(Option.class, defaultInstance);
    }

    private int flags;
    private int imageDefault;
    private int colorDefault;

    @Override
    public final Object dynamicMethod(final int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                final Object[] objects = new Object[]{"", "", ImageDefaults.INSTANCE, "", ColorDefaults.INSTANCE};
                final Option defaultInstance = Option.DEFAULT_INSTANCE;
                return new MessageSchema(defaultInstance, "", objects);
            case 4:
                final DefaultMessageInfo defaultMessageInfo = new DefaultMessageInfo(Option.DEFAULT_INSTANCE);
                return defaultMessageInfo;
            case 3:
                final Option option = new Option();
                return option;
            case 5:
                return Option.DEFAULT_INSTANCE;
            default:
                // Code 2 and any code outside 1 to 6 end here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }

}
