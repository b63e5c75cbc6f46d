/*
 * Produces Android data loading pieces based on raw resource file descriptors. It also builds a
 * dependency component from the held context. The kind chosen at construction decides which
 * fetcher createFetcher returns. The context is shared state: createComponent needs it, and the
 * no-argument constructor leaves it null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;

public final class AssetFdLoader implements ModelLoader, DataSourceListener {
    public final int kind;
    public Context context = null;

    @Override
    public void close2(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public Object openResource(int resourceId, Resources.Theme theme, Resources resources) {
        return resources.openRawResourceFd(resourceId);
    }

    /**
     * Kind 0 with a null context: createFetcher then takes its default branch, and createComponent
     * throws until context is assigned.
     */
    public AssetFdLoader() {
        this.kind = 0;
    }

    @Override
    public DataFetcher createFetcher(Options options) {
        // Only kind 1 gets an AssetFdFetcher that calls back into this loader. Any other kind, 0
        // included, gets a FallbackFetcher built from the same context.
        switch (this.kind) {
            case 1:
                return new AssetFdFetcher(this.context, this);
            default:
                return new FallbackFetcher(this.context, 2);
        }
    }

    public AssetFdLoader(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    /**
     * Wires providers in dependency order, because each later factory reads fields filled in by
     * earlier steps. The closer, context module and database opener come first, then the factory
     * module and the cached factory provider. The registries are last.
     */
    public ComponentBuilder createComponent() {
        Context context = this.context;
        if (context != null) {
            ComponentBuilder componentBuilder = new ComponentBuilder();
            // Wrapping in Providers.cached lets every consumer of this provider share one closer
            // instead of building its own.
            componentBuilder.closer = Providers.cached(CloseUtils.closer);
            ContextModule contextModule = new ContextModule(context);
            componentBuilder.contextModule = contextModule;
            FactoryModule factoryModule = new FactoryModule(5, contextModule);
            Provider databaseOpener = Providers.cached(new DatabaseOpener(contextModule, 13, factoryModule));
            componentBuilder.databaseOpener = databaseOpener;
            FactoryModule factoryModule2 = new FactoryModule(12, componentBuilder.contextModule);
            componentBuilder.factoryModule = factoryModule2;
            Provider mlProvider = Providers.cached(new MlModule(4, componentBuilder.contextModule));
            FactoryModule factoryModule3 = componentBuilder.factoryModule;
            // This one cached provider is passed into several slots of the factories below, so
            // they all share the same instance.
            Provider factoryProvider = Providers.cached(new ActivityMainBinding(factoryModule3, 14, mlProvider));
            componentBuilder.factoryProvider = factoryProvider;
            AppRegistry appRegistry = new AppRegistry(componentBuilder.contextModule, factoryProvider, new Counter(18), 20);
            Provider provider = componentBuilder.closer;
            // Both the component factory and the session factory receive the same database opener
            // and appRegistry, so they work over shared state.
            AppRegistry componentRegistry = new AppRegistry(new ComponentFactory(provider, componentBuilder.databaseOpener, appRegistry, factoryProvider, factoryProvider, 2), new SessionFactory(componentBuilder.contextModule, componentBuilder.databaseOpener, factoryProvider, appRegistry, provider, factoryProvider, factoryProvider), new PlatformFactory(provider, factoryProvider, appRegistry, factoryProvider, 9, false), 23);
            componentBuilder.componentRegistry = Providers.cached(componentRegistry);
            return componentBuilder;
        }
        // Reached only when context is null, for example after the no-argument constructor with no
        // later assignment.
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
}
