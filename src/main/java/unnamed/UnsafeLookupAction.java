/*
 * A privileged action that finds the Unsafe singleton by scanning Unsafe's declared fields. It
 * makes each field accessible and returns the first whose static value is an Unsafe instance.
 * INSTANCE is a shared, stateless copy.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {
    public static final UnsafeLookupAction INSTANCE = new UnsafeLookupAction();

    @Override
    public final Object run() throws IllegalAccessException {
        Unsafe unsafe = UnsafeHolder.UNSAFE;

        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }

        // Reached only when no declared field holds an Unsafe instance.
        throw new NoSuchFieldError("the Unsafe");
    }

}
