/*
 * Defines a message type with three long nanosecond fields and a presence bitmask, and registers
 * its static default instance with the base class. dynamicMethod turns the requested operation
 * into an ordinal and returns the matching per-type object: a byte flag, message info, a fresh
 * instance, a builder wrapper, the default instance or a lazily created parser.
 */
package unnamed;

public final class TimingMessage extends GeneratedMessageLite {
  private static final TimingMessage DEFAULT_INSTANCE = new TimingMessage();

  private static volatile MessageParser PARSER;
  private int bitField0;
  private long elapsedNanos_;
  private long endNanos_;
  private long startNanos_;

  static {
    GeneratedMessageLite.registerDefaultInstance(TimingMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite arg1) {
    // Ordinal 0 returns byte 1, 2 the message info, 3 a new instance, 4 a wrapper, 5 the default
    // instance and 6 the parser. Ordinal 1 and any value above 6 reach the final else branch and
    // throw.
    int v = ProtoEnumUtil.ordinal(method);
    if (v != 0) {
      if (v != 2) {
        if (v != 3) {
          if (v != 4) {
            if (v != 5) {
              if (v == 6) {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // read again inside the class lock. This makes concurrent first calls create only
                // one ReflectionParser, and later calls return without locking.
                MessageParser parser = TimingMessage.PARSER;
                if (parser == null) {
                  synchronized (TimingMessage.class) {
                    MessageParser defaultParser = TimingMessage.PARSER;
                    if (defaultParser == null) {
                      ReflectionParser defaultParserImpl =
                          new ReflectionParser(
                              DEFAULT_INSTANCE);
                      TimingMessage.PARSER = defaultParserImpl;
                      return defaultParserImpl;
                    } else {
                      return defaultParser;
                    }
                  }
                }
                return parser;
              } else {
                throw null;
              }
            }
            return DEFAULT_INSTANCE;
          }
          return new MessageWrapper(DEFAULT_INSTANCE);
        }
        return new TimingMessage();
      }
      return new RawMessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[] {
              "",
              "",
              "",
              ""
          });
    }
    return (byte) 1;
  }
}
