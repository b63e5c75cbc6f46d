/*
 * Supplies message info for message classes, with behaviour set by the type passed to the
 * constructor. Type 0, used by the shared INSTANCE, supports only LegacyLiteMessage subclasses and
 * gets their info from the class's default instance through invokeMethod(3). Any other type
 * supports nothing and throws if asked to create.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
    public final int type;

    public MessageInfoFactory(int num) {
        this.type = num;
    }

    @Override
    public final boolean isSupported(Class clazz) {
        switch (this.type) {
            case 0:
                return LegacyLiteMessage.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }

    @Override
    public final MessageInfoData create(Class clazz) {
        switch (this.type) {
            case 0:
                if (LegacyLiteMessage.class.isAssignableFrom(clazz)) {
                    try {
                        // A result that is not MessageInfoData raises ClassCastException, which
                        // the catch below sends to ErrorHelper.rethrow along with the class name.
                        return (MessageInfoData) LegacyLiteMessage
                                .defaultInstanceOf(clazz.asSubclass(LegacyLiteMessage.class)).invokeMethod(3);
                    } catch (Exception e) {
                        ErrorHelper.rethrow("Unable to get message info for ".concat(clazz.getName()), e);
                    }

                } else {
                    Checks.fail("Unsupported message type: ".concat(clazz.getName()));
                }
                // Reached only if ErrorHelper.rethrow or Checks.fail returns normally.
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
