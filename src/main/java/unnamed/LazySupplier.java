/*
 * Shares one SuppliedConfig, built when INSTANCE is created and kept in an InstanceHolder; get
 * returns it typed as Object.
 */
package unnamed;

/**
 * Global instance Supplier.
 */
public final class LazySupplier implements ValueSupplier {
    public static final LazySupplier INSTANCE = new LazySupplier();

    public final InstanceHolder lazy;

    public LazySupplier() {
        lazy = new InstanceHolder(new SuppliedConfig());
    }

    @Override
    public Object get() {

        return (SuppliedConfig) lazy.value;
    }
}
