/*
 * Message type holding two ints, major_ and minor_, whose behaviour is picked by the integer code
 * given to dispatchMethod. A single shared default instance, created at class load, backs codes 5
 * and 6. Code 4 makes a fresh instance, and unknown codes throw NullPointerException.
 */
package unnamed;

public final class MessageLiteSettings extends ProtoBase {
  @Override
  public final Object dispatchMethod(int methodToInvoke) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object objects[] = {
            "",
            "",
            Impression.FIELDS
        };
        MessageLiteSettings instance = MessageLiteSettings.defaultInstance;
        return new ma5(instance, "", objects);
      case 4:
        return new MessageLiteSettings();
      case 5:
        return new MemoizedInitState(defaultInstance);
      case 6:
        return defaultInstance;
      default:
        throw null;
    }
  }
  
  private static final MessageLiteSettings defaultInstance;
  private int major_;
  private int minor_;
  
  public static MessageLiteSettings getDefaultInstance() {
    return defaultInstance;
  }
  
  static {
    // Assigned before being registered, so the registration and getDefaultInstance see the same
    // object.
    MessageLiteSettings messageLiteSettings = new MessageLiteSettings();
    defaultInstance = messageLiteSettings;
    registerDefaultInstance(MessageLiteSettings.class, messageLiteSettings);
  }
}
