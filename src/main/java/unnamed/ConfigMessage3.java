/*
 * Defines a protobuf-lite style message with a flags value, a byte payload and a nested
 * ConfigParams, all tied to one shared default instance. The static block builds and registers
 * that instance, and parseFrom, newBuilder and getDefaultParser all go through it. The base class
 * calls dynamicMethod by ordinal to get instances, builders or the parser.
 */
package unnamed;

public final class ConfigMessage3 extends ProtoMessageBase {

   private static final ConfigMessage3 DEFAULT_INSTANCE;
   /**
    * Presence bits: setConfig sets bit 0 to mark the config as assigned.
    */
   private int bitField0;
   private int flags;
   private ByteString payload;
   private ConfigParams config;
   private static volatile ProtoParser PARSER;


   public final ByteString getPayload() {
      return this.payload;
   }

   /**
    * Never returns null: an unset config falls back to the shared ConfigParams default instance.
    */
   public final ConfigParams getConfig() {
      ConfigParams config = this.config;
      if(config == null) {
         config = ConfigParams.getDefaultInstance();
      }

      return config;
   }

   public final void setPayload(ByteString payload) {
      // throws NullPointerException for a null payload
      payload.getClass();
      this.payload = payload;
   }

   public final void setConfig(ConfigParams config) {
      this.config = config;
      this.bitField0 |= 1;
   }

   static {
      DEFAULT_INSTANCE = new ConfigMessage3();
      ProtoMessageBase.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
   }

   public ConfigMessage3() {
      // Starting at ByteString.EMPTY keeps getPayload non-null for fresh instances, the default
      // one included.
      this.payload = ByteString.EMPTY;
   }

   public static ConfigMessage3 parseFrom(ByteString bytes, ProtoExtensionRegistry registry) {
      return (ConfigMessage3)ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, registry);
   }

   public static ConfigMessage3Builder newBuilder() {
      return (ConfigMessage3Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoParser getDefaultParser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessageBase message) {
      // Ordinal 0 answers 1, 2 a ProtoFactory over the default instance, 3 a new empty message, 4
      // a builder, 5 the shared default, 6 the parser.
      switch(PrefsHelper.methodOrdinal(method)) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", "", "", ""};
            return new ProtoFactory(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ConfigMessage3();
         case 4:
            return new ConfigMessage3Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the second read inside the lock stops two threads from each
            // creating a parser, and volatile makes the stored parser visible to every thread.
            ProtoParser parser = PARSER;
            if(parser == null) {
               synchronized(ConfigMessage3.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         default:
            throw null;
      }
   }

   public final int getFlags() {
      return this.flags;
   }
}
