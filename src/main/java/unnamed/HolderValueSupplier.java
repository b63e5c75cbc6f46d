/*
 * Supplies the value that the wrapped holder has when get or getValue is called, checked with
 * Checks.checkNotNull before it is returned.
 */
package unnamed;

public final class HolderValueSupplier implements ProviderFactory {
    public final ValueHolder holder;

    public HolderValueSupplier(ValueHolder holder) {
        this.holder = holder;
    }

    public final HeldValue getValue() {
        // Read on each call rather than once at construction.
        HeldValue value = this.holder.value;
        Checks.checkNotNull(value);
        return value;
    }

    @Override
    public final Object get() {
        HeldValue value = this.holder.value;
        Checks.checkNotNull(value);
        return value;
    }
}
