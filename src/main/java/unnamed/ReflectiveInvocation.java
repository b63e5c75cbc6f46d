/*
 * Runs a method that is looked up by class and method name, with hooks around the call. Subclasses
 * decide how the found method is invoked with the stored arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveInvocation implements Invocation {
    public final String className;
    public final String methodName;
    public final Arguments args;
    public final MethodLookup finder;
    public final InvocationHooks hooks;

    public ReflectiveInvocation(String className, String methodName, Arguments args, MethodLookup finder, InvocationHooks hooks) {
        this.className = className;
        this.methodName = methodName;
        this.args = args;
        this.finder = finder;
        this.hooks = hooks;
    }

    @Override
    public final Object call() throws IllegalAccessException, InvocationTargetException {
        InvocationHooks invocationHooks = this.hooks;
        // pre is inside the try, so if it throws, onError and post still run.
        try {
            invocationHooks.pre();
            Method method = this.finder.findMethod(this.className, this.methodName);
            // If no method is found, the call is skipped without an error and still returns null.
            if (method != null) {
                invokeMethod(method, this.args);
            }
        } catch (Throwable error) {
            try {
                invocationHooks.onError(error);
                // The error is rethrown after onError. The finally makes post run even if onError
                // throws.
                throw error;
            } finally {
                invocationHooks.post();
            }
        }
        // post runs exactly once on the normal path as well.
        invocationHooks.post();
        return null;
    }

    public abstract void invokeMethod(Method method, Arguments arguments) throws IllegalAccessException, InvocationTargetException;
}
