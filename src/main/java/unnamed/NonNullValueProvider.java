/*
 * Supplies the config held by the given AdRequestHolder, reading holder.config again on every call
 * and passing it through NullChecks.checkNotNull; getValue and get return the same value.
 */
package unnamed;

public final class NonNullValueProvider implements ProviderFactory {
    public final AdRequestHolder holder;

    public NonNullValueProvider(AdRequestHolder holder) {
        super();
        this.holder = holder;
    }

    public final AdRequestConfig getValue() {
        AdRequestConfig config = this.holder.config;
        NullChecks.checkNotNull(config);
        return config;
    }

    @Override
    public final Object get() {
        AdRequestConfig config = this.holder.config;
        NullChecks.checkNotNull(config);
        return config;
    }
}
