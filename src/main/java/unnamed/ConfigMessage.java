/*
 * Defines a message type with a mode, a settings message and an extras message, tracked by a
 * presence bitmask, and creates one shared default instance in a static block that it registers
 * with the base class. The base class gets per-type objects by calling dynamicMethod with an
 * integer selector.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {
  private static final ConfigMessage DEFAULT_INSTANCE;

  static {
    ConfigMessage config_defaultInstance = new ConfigMessage();
    DEFAULT_INSTANCE = config_defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, config_defaultInstance);
  }

  private int bitField0;
  private int mode;
  private SettingsMessage settings;
  private ExtrasMessage extras;

  @Override
  public final Object dynamicMethod(int v) {
    // The selector is shifted down by one, so v = 3 reaches case 2 and returns the message info. v
    // = 2, and any value outside 1 to 6, falls to the default branch and throws.
    switch (v - 1) {
      case 0: {
        return (byte) 1;
      }

      case 2: {
        return new MessageInfo(
            DEFAULT_INSTANCE, "",
            new Object[] {
                "",
                "",
                EnumVerifiers.MODE_VERIFIER,
                "",
                ""
            });
      }

      case 3: {
        return new ConfigMessage();
      }

      case 4: {
        return new ConfigMessageBuilder(DEFAULT_INSTANCE);
      }

      case 5: {
        return DEFAULT_INSTANCE;
      }

      default:
        throw null;
    }
  }
}
