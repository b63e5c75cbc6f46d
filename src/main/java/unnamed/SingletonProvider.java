/*
 * Wraps a DelegateProvider so that its value is computed once and the same object is returned on
 * every later get, using double-checked locking on a sentinel.
 */
package unnamed;

public final class SingletonProvider implements InstanceProvider {
    /**
     * Sentinel meaning no value yet, so a provider that returns null still has its result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile DelegateProvider provider;
    public volatile Object instance;

    public static SingletonProvider scoped(DelegateProvider delegateProvider) {
        // An already-scoped provider is returned as is, which avoids a second wrapper.
        if ((Object) delegateProvider instanceof SingletonProvider) {
            return (SingletonProvider) (Object) delegateProvider;
        }
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.instance = UNINITIALIZED;
        singletonProvider.provider = delegateProvider;
        return singletonProvider;
    }

    @Override
    public final Object get() {
        Object obj;
        Object obj2 = this.instance;
        Object obj3 = UNINITIALIZED;
        if (obj2 == obj3) {
            synchronized (this) {
                Object obj4 = this.instance;
                if (obj4 == obj3) {
                    obj = this.provider.get();
                    Object obj5 = this.instance;
                    // A reentrant get from inside provider.get may already have set instance; a
                    // differing result is rejected.
                    if (obj5 != obj3 && obj5 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj5 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the delegate lets it be garbage-collected once the value is cached.
                    this.provider = null;
                } else {
                    obj = obj4;
                }
            }
            return obj;
        }
        return obj2;
    }
}
