/*
 * Singleton that creates primitives by delegating to whatever PrimitiveRegistry RegistryHolder
 * currently holds, read afresh on each call, so a replaced registry takes effect at once.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ExtensionRegistryProvider extends Logger {
    public static final ExtensionRegistryProvider INSTANCE = new ExtensionRegistryProvider();

    @Override
    public final Object createPrimitive(ConnectionPool keyData, KeyParameters parameters, Class primitiveClass) throws GeneralSecurityException {
        return ((PrimitiveRegistry) RegistryHolder.INSTANCE.current.get()).getPrimitive(keyData, parameters, primitiveClass);
    }
}
