package unnamed;

/**
 * A message factory that can instantiate a message given a message type from a list of factories.
 */
public final class CompositeMessageFactory implements MessageFactory {

  /**
   * Order matters: the first factory whose isSupported returns true wins. Must be set before
   * either method is called.
   */
  public MessageFactory[] factories;

  @Override
  public final Message getFactory(Class clazz) {
    for (MessageFactory f : factories) {
      if (f.isSupported(clazz)) {
        return f.getFactory(clazz);
      }
    }

    // null is returned only if Errors.fail returns normally.
    Errors.throwNullPointer("No factory is available for message type: " + clazz.getName());
    return null;
  }

  @Override
  public final boolean isSupported(Class clazz) {
    for (MessageFactory f : factories) {
      if (f.isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }
}
