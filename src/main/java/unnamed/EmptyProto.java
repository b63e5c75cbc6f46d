/*
 * A lite message with no fields. The static block builds the shared default instance and registers
 * it with ProtoLiteMessage. dynamicMethod returns, depending on the code it is given, a byte 1,
 * layout info with an empty string, a new instance, a builder, or the default instance.
 */
package unnamed;

public final class EmptyProto extends ProtoLiteMessage {
    private static final EmptyProto defaultInstance;

    static {
        EmptyProto emptyProto = new EmptyProto();
        defaultInstance = emptyProto;
        ProtoLiteMessage.registerDefault(EmptyProto.class, (ProtoLiteMessage) emptyProto);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod) {
        // Matches on the argument minus one, so 1 returns the byte and 3 returns the layout info.
        // Codes with no case, such as 2, reach throw null and raise a NullPointerException.
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageLayoutInfo(EmptyProto.defaultInstance, "", null);
            }
            case 3: {
                return new EmptyProto();
            }
            case 4: {
                return new LiteMessageBuilder(EmptyProto.defaultInstance);
            }
            case 5: {
                return EmptyProto.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }
}
