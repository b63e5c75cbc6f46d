package unnamed;

public final class ProtoMessage2 extends GeneratedMessage {
   @Override
   public final Object dynamicMethod(final int method) {
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
         case 4:
            return new ProtoMessage2();
         case 5:
            return new DefaultInstance(DEFAULT_INSTANCE);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }


   private static final ProtoMessage2 DEFAULT_INSTANCE;

   static {
      ProtoMessage2 defaultInstance = new ProtoMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
   }

}
