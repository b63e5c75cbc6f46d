/*
 * Shares one ProvidedConfig, built when INSTANCE is created and held in an InstanceHolder that get
 * reads and casts.
 */
package unnamed;

/**
 * Global instance Supplier.
 */
public final class LazyProvider implements ValueSupplier {
    public static final LazyProvider INSTANCE = new LazyProvider();

    public final InstanceHolder lazy;

    /**
     * Loads the singleton instance.
     */
    public static void preload() {
        // Calling get forces the class, and so INSTANCE, to initialize now.
        INSTANCE.get();
    }

    public LazyProvider() {
        lazy = new InstanceHolder(new ProvidedConfig());
    }

    @Override
    public ProvidedConfig get() {
        return (ProvidedConfig) lazy.value;
    }
}
