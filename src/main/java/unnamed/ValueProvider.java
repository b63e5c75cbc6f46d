package unnamed;

/**
 * A value provider.
 */
public interface ValueProvider {
  /**
   * Returns an untyped Object, so callers must cast it themselves.
   */
  public Object getValue();
}
