/*
 * Assembles one of sixteen kinds of result from six injected suppliers, with the int kind choosing
 * the branch in create(). The six Provider fields act as positional slots: every constructor
 * stores its arguments into them, and each case of create() casts each slot to the type that case
 * expects before calling create(), getContext() or getValue(), or reading a field. Constructors
 * with a fixed kind pair their typed parameters with the matching branch; the three int-taking
 * constructors leave that pairing to the caller. Nothing is stored by create(), so the suppliers
 * are consulted again on every call.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds one of several objects; {@code kind} selects which one and how the suppliers are read.
 */
public final class MultiProvider implements ProviderFactory {
    /**
     * Branch selector for create(): 0 to 14 pick a case, and any other value, negative ones
     * included, falls to the default branch that builds an ExecutionUnit.
     */
    public final int kind;
    /**
     * Slot names match their contents only in some branches; case 12, for example, reads
     * webViewSupplier as an InstanceProvider holding an ExecutorService, so read all six as slots
     * whose type depends on kind.
     */
    public final Provider contextSupplier;
    public final Provider dataSupplier;
    public final Provider executorSupplier;
    public final Provider primarySupplier;
    public final Provider configSupplier;
    public final Provider webViewSupplier;

    /**
     * Arguments land in fields out of parameter order: provider2 goes to configSupplier, provider3
     * to dataSupplier, provider4 to primarySupplier, provider5 to webViewSupplier and provider6 to
     * executorSupplier; only provider matches contextSupplier.
     */
    public MultiProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i) {
        this.kind = i;
        this.contextSupplier = provider;
        this.configSupplier = provider2;
        this.dataSupplier = provider3;
        this.primarySupplier = provider4;
        this.webViewSupplier = provider5;
        this.executorSupplier = provider6;
    }

    /**
     * Takes its first and fifth arguments as Object and casts them to Provider, so a non-Provider
     * there throws ClassCastException at construction; here the first argument fills
     * primarySupplier and the second contextSupplier, the reverse of the previous constructor.
     */
    public MultiProvider(Object provider, Provider provider2, Provider provider3, Provider provider4, Object provider5, Provider provider6, int i) {
        this.kind = i;
        this.primarySupplier = (Provider) provider;
        this.contextSupplier = provider2;
        this.configSupplier = provider3;
        this.dataSupplier = provider4;
        this.webViewSupplier = (Provider) provider5;
        this.executorSupplier = provider6;
    }

    /**
     * The casts below are checked only when they run, so a supplier of the wrong type for the
     * current kind surfaces as a ClassCastException from this method rather than at construction.
     */
    @Override
    public final Object create() {
        // Both stay null unless a branch assigns them; only case 0 uses webView and only case 1
        // uses productQuery.
        WebView webView = null;
        ProductQuery productQuery = null;
        switch (this.kind) {
            case 0:
                // primarySupplier is read as a ContextInfoModule whose own inner suppliers give
                // the context and identifier for the ContextIdentity, separate from the context
                // taken from contextSupplier below.
                Context context = ((ContextSupplier) ((ContextInfoModule) this.primarySupplier).contextSupplier).getContext();
                String str = ((HolderValueSupplier) ((ContextInfoModule) this.primarySupplier).valueSupplier).getValue().identifier;
                ContextIdentity identity = new ContextIdentity(context, str);
                Context context2 = ((ContextSupplier) this.contextSupplier).getContext();
                ViewSettings viewSettings = (ViewSettings) this.configSupplier.create();
                WebViewModule webViewModule = (WebViewModule) this.webViewSupplier;
                WebViewHolder webViewHolder = (WebViewHolder) webViewModule.owner.webViewHolder;
                // A missing holder is tolerated: WebViewService then receives a null WebView
                // instead of this branch failing.
                if (webViewHolder != null) {
                    webView = webViewHolder.getWebView();
                }
                return new WebViewService(identity, context2, viewSettings, webView, (ServiceOptions) this.dataSupplier.create(), ((InfoModule) this.executorSupplier).getInfo());
            case 1:
                ComponentNode parentNode = (ComponentNode) this.contextSupplier.create();
                StateSnapshot snapshot = ((StateModule) this.primarySupplier).state.snapshot();
                RequestData request = ((RequestModule) this.dataSupplier).request;
                TargetData target = (TargetData) ((TargetModule) this.webViewSupplier).target;
                ExtrasData extras = ((ExtrasProvider) this.configSupplier).create();
                ResultListener listener = (ResultListener) ((ScopedProvider) this.executorSupplier).create();
                // The component is built under the parent of the supplied node, not under the node
                // itself.
                ComponentNode parent = parentNode.parent;
                // Passes a new StateSnapshot constructed from the snapshot rather than the
                // snapshot object read from the state.
                StateSnapshot snapshotCopy = new StateSnapshot(snapshot);
                OptionSet options = new OptionSet(0, null);
                ExtrasWrapper extrasWrapper = new ExtrasWrapper(extras, 2, null);
                TypedHolder typedHolder = new TypedHolder(22, null);
                Flag flag = Flags.attachListener;
                // The listener is attached only while the flag is on.
                if (((Boolean) FlagRegistry.instance.store.read(flag)).booleanValue()) {
                    productQuery = new ProductQuery(29, (byte) 0);
                    productQuery.resultListener = listener;
                }
                // request and target are each passed to Checks.requireSet with their class before
                // the component is built.
                Checks.requireSet(request, RequestData.class);
                // With the flag off the query is still created, only without a listener, so
                // RequestComponent always receives a non-null ProductQuery.
                if (productQuery == null) {
                    productQuery = new ProductQuery(29, (byte) 0);
                }
                Checks.requireSet(target, TargetData.class);
                // The branch returns what the component's resultProvider creates, not the
                // component.
                RequestResult result = (RequestResult) new RequestComponent(parent, typedHolder, target, new IndexedOption(12), request, snapshotCopy, productQuery, options, extrasWrapper, null, null).resultProvider.create();
                // A null result from that provider is caught here before returning.
                Checks.requireNonNull(result);
                return result;
            case 2:
                Context context3 = ((ContextSupplier) this.contextSupplier).getContext();
                HolderValue holderValue = ((HolderValueSupplier) this.primarySupplier).getValue();
                ContextBundleModule bundleModule = (ContextBundleModule) this.dataSupplier;
                // Both shared HttpContextSupplier statics are checked with Checks.requireNonNull
                // before use; primary is then handed to ContextTask, CompositeTask and the
                // ScheduledLoader.
                HttpContextSupplier secondary = SharedServices.secondary;
                Checks.requireNonNull(secondary);
                HttpContextSupplier primary = SharedServices.primary;
                Checks.requireNonNull(primary);
                // The ContextTask uses the context from the bundle module's application module,
                // which need not be context3 taken from contextSupplier.
                ContextTask contextTask = new ContextTask((Context) ((ApplicationModule) bundleModule.contextModule).contextProvider.create(), primary, 0);
                // The bundle module's source is passed through ScopedProvider.lazy instead of
                // being created here.
                CompositeTask compositeTask = new CompositeTask(secondary, primary, contextTask, ScopedProvider.lazy((DataFactory) bundleModule.source), 15, false);
                Checks.requireNonNull(primary);
                return new ScheduledLoader(context3, holderValue, compositeTask, primary, (ScheduledExecutorService) this.configSupplier.create(), (ScheduleConfig) ((ScopedProvider) this.webViewSupplier).create(), (StatsCollector) ((ScopedProvider) this.executorSupplier).create());
            case 3:
                // Cases 3, 4 and 5 reach different ResultLoader constructors by argument types; in
                // all three, webViewSupplier gives the ResultListener and executorSupplier the
                // ResultFormatter, and case 3 adds a target.
                ComponentNode node3 = (ComponentNode) this.contextSupplier.create();
                TargetData target3 = (TargetData) ((TargetModule) this.primarySupplier).target;
                StateSnapshot snapshot3 = ((StateModule) this.configSupplier).state.snapshot();
                return new ResultLoader(node3, target3, snapshot3, ((RequestModule) this.dataSupplier).request, (ResultListener) ((ScopedProvider) this.webViewSupplier).create(), (ResultFormatter) ((ScopedProvider) this.executorSupplier).create());
            case 4:
                ComponentNode node4 = (ComponentNode) this.contextSupplier.create();
                StateSnapshot snapshot4 = ((StateModule) this.primarySupplier).state.snapshot();
                // Case 4 passes the option set held by the module in place of a target.
                OptionSet options4 = ((OptionModule) this.configSupplier).options;
                RequestData request4 = ((RequestModule) this.dataSupplier).request;
                return new ResultLoader(node4, snapshot4, options4, request4, (ResultListener) ((ScopedProvider) this.webViewSupplier).create(), (ResultFormatter) ((ScopedProvider) this.executorSupplier).create());
            case 5:
                ComponentNode node5 = (ComponentNode) this.contextSupplier.create();
                StateSnapshot snapshot5 = ((StateModule) this.primarySupplier).state.snapshot();
                RequestData request5 = ((RequestModule) this.configSupplier).request;
                // dataSupplier here is a second StateModule from which the pending state is read,
                // while primarySupplier's StateModule supplies the snapshot.
                PendingState pending5 = ((StateModule) this.dataSupplier).state.pending;
                return new ResultLoader(node5, snapshot5, request5, pending5, (ResultListener) ((ScopedProvider) this.webViewSupplier).create(), (ResultFormatter) ((ScopedProvider) this.executorSupplier).create());
            case 6:
                // SharedHandleProvider.create() is called directly rather than through a
                // ScopedProvider cast as in most other branches.
                SharedHandle handle = ((SharedHandleProvider) this.contextSupplier).create();
                Context context4 = ((ContextSupplier) this.configSupplier).getContext();
                HttpContextSupplier primary6 = SharedServices.primary;
                Checks.requireNonNull(primary6);
                // ContextInspector wraps the context from the wrapper module's inner supplier,
                // separate from context4 taken from configSupplier.
                return new ScheduledSignal(handle, context4, primary6, (ScheduledExecutorService) this.dataSupplier.create(), new ContextInspector(((ContextSupplier) ((ContextWrapperModule) this.primarySupplier).contextSupplier).getContext()), ((HolderValueSupplier) this.webViewSupplier).getValue(), ((NonNullValueProvider) this.executorSupplier).getData());
            case 7:
                // primarySupplier is read as an InstanceProvider whose instance field is used
                // directly as the Context.
                Context context5 = (Context) ((InstanceProvider) this.primarySupplier).instance;
                Executor executor = (Executor) this.contextSupplier.create();
                ComponentNode node7 = (ComponentNode) this.configSupplier.create();
                TaskQueue queue = ((QueueModule) this.webViewSupplier).getQueue();
                TaskHandler handler = (TaskHandler) ((ScopedProvider) this.executorSupplier).create();
                // A new TaskClock is built on every call rather than taken from a supplier.
                TaskClock clock = new TaskClock();
                NonNullValueProvider valueProvider = (NonNullValueProvider) this.dataSupplier;
                return new HandlerTask(context5, executor, node7, queue, handler, clock, valueProvider.getData());
            case 8:
                // Same slots as case 7 except that dataSupplier gives the queue, webViewSupplier a
                // TaskSource and executorSupplier a PendingState, producing a SourceTask.
                Context context6 = (Context) ((InstanceProvider) this.primarySupplier).instance;
                Executor executor2 = (Executor) this.contextSupplier.create();
                ComponentNode node8 = (ComponentNode) this.configSupplier.create();
                TaskQueue queue2 = ((QueueModule) this.dataSupplier).getQueue();
                TaskSource taskSource = (TaskSource) ((ScopedProvider) this.webViewSupplier).create();
                TaskClock clock2 = new TaskClock();
                PendingState pendingState = (PendingState) ((ScopedProvider) this.executorSupplier).create();
                return new SourceTask(context6, executor2, node8, queue2, taskSource, clock2, pendingState);
            case 9:
                // The two InfoModules are read differently: executorSupplier through getInfo() and
                // primarySupplier through its source's getDetails().
                return new ContentCoordinator((ContentManager) this.contextSupplier.create(), (ContentCache) this.configSupplier.create(), ((InfoModule) this.executorSupplier).getInfo(), ((InfoModule) this.primarySupplier).source.getDetails(), (ErrorReporter) ((ScopedProvider) this.webViewSupplier).create(), (StatsCollector) this.dataSupplier.create());
            case 10:
                // contextSupplier here yields the BackgroundWorker, while the context comes from
                // primarySupplier.
                Context context7 = ((ContextSupplier) this.primarySupplier).getContext();
                HttpContextSupplier primary10 = SharedServices.primary;
                Checks.requireNonNull(primary10);
                return new ContentManager(context7, primary10, (StorageClient) ((ScopedProvider) this.configSupplier).create(), (BackgroundWorker) this.contextSupplier.create(), (ContentCache) ((ScopedProvider) this.dataSupplier).create(), (ContentWriter) ((ScopedProvider) this.webViewSupplier).create(), (QuotaTracker) ((ScopedProvider) this.executorSupplier).create());
            case 11:
                // Four of the six slots are created through ScopedProvider casts; the config comes
                // from a ConfigModule and the handle from a SharedHandleProvider.
                QueryRunner queryRunner = (QueryRunner) ((ScopedProvider) this.primarySupplier).create();
                ConfigData config = ((ConfigModule) this.contextSupplier).getConfig();
                Context context8 = ((ContextSupplier) this.configSupplier).getContext();
                LocalData localData = (LocalData) ((ScopedProvider) this.dataSupplier).create();
                return new QueryService(queryRunner, config, context8, localData, (QueryDelegate) ((ScopedProvider) this.webViewSupplier).create(), ((SharedHandleProvider) this.executorSupplier).create());
            case 12:
                // Three scoped providers go through ScopedProvider.lazy instead of create(),
                // settings and executor are read from InstanceProvider fields, and only the
                // TaskMonitor is created.
                return new SessionLoader(ScopedProvider.lazy((ScopedProvider) this.primarySupplier), ScopedProvider.lazy((ScopedProvider) this.contextSupplier), ScopedProvider.lazy((ScopedProvider) this.configSupplier), (SessionSettings) ((InstanceProvider) this.dataSupplier).instance, (ExecutorService) ((InstanceProvider) this.webViewSupplier).instance, (TaskMonitor) ((ScopedProvider) this.executorSupplier).create());
            case 13:
                // All slots but contextSupplier and configSupplier are InstanceProviders whose
                // instance fields are passed as they are.
                ClockSource clockSource = (ClockSource) ((InstanceProvider) this.primarySupplier).instance;
                DataValidator validator = (DataValidator) this.contextSupplier.create();
                FetchOptions fetchOptions = (FetchOptions) ((InstanceProvider) this.dataSupplier).instance;
                Context context9 = (Context) ((InstanceProvider) this.webViewSupplier).instance;
                return new FetchService(clockSource, validator, fetchOptions, context9, (Map) ((InstanceProvider) this.executorSupplier).instance, (TaskMonitor) this.configSupplier.create());
            case 14:
                TaskTracker tracker = (TaskTracker) ((ScopedProvider) this.primarySupplier).create();
                ExecutionUnit unit = (ExecutionUnit) ((ScopedProvider) this.webViewSupplier).create();
                HistoryStore history = (HistoryStore) ((ScopedProvider) this.executorSupplier).create();
                TaskMonitor monitor = (TaskMonitor) this.contextSupplier.create();
                KeyTable keyTable = (KeyTable) this.configSupplier.create();
                SessionSettings settings = (SessionSettings) this.dataSupplier.create();
                // getOptions() is called once per value, and the three option values reach
                // WorkCoordinator as separate arguments.
                return new WorkCoordinator(tracker, unit, history, monitor, keyTable, settings.getOptions().primaryValue(), settings.getOptions().secondaryValue(), settings.getOptions().tertiaryValue());
            // Reached for any kind outside 0 to 14, which only the int-taking constructors can
            // set; every slot but executorSupplier is called through Provider.create() directly.
            default:
                return new ExecutionUnit((Context) this.contextSupplier.create(), (ExecutorService) this.configSupplier.create(), (SessionSettings) this.dataSupplier.create(), (JobTable) this.primarySupplier.create(), (TaskMonitor) this.webViewSupplier.create(), (ExecutionConfig) ((ScopedProvider) this.executorSupplier).create());
        }
    }

    /**
     * Pairs with case 10: primarySupplier must give the context, contextSupplier the
     * BackgroundWorker.
     */
    public MultiProvider(ContextSupplier primarySupplier, ScopedProvider configSupplier, Provider contextSupplier, ScopedProvider dataSupplier, ScopedProvider webViewSupplier, ScopedProvider executorSupplier) {
        this.kind = 10;
        this.primarySupplier = primarySupplier;
        this.configSupplier = configSupplier;
        this.contextSupplier = contextSupplier;
        this.dataSupplier = dataSupplier;
        this.webViewSupplier = webViewSupplier;
        this.executorSupplier = executorSupplier;
    }

    /**
     * Pairs with case 0, the only branch that reads webViewSupplier as a WebViewModule.
     */
    public MultiProvider(ContextInfoModule primarySupplier, ContextSupplier contextSupplier, ScopedProvider configSupplier, WebViewModule webViewSupplier, ProviderFactory dataSupplier, InfoModule executorSupplier) {
        this.kind = 0;
        this.primarySupplier = primarySupplier;
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.webViewSupplier = webViewSupplier;
        this.dataSupplier = dataSupplier;
        this.executorSupplier = executorSupplier;
    }

    /**
     * Pairs with case 14; dataSupplier is typed InstanceProvider, yet that branch calls create()
     * on it to get the SessionSettings.
     */
    public MultiProvider(ScopedProvider primarySupplier, ScopedProvider webViewSupplier, ScopedProvider executorSupplier, ScopedProvider contextSupplier, ScopedProvider configSupplier, InstanceProvider dataSupplier) {
        this.kind = 14;
        this.primarySupplier = primarySupplier;
        this.webViewSupplier = webViewSupplier;
        this.executorSupplier = executorSupplier;
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.dataSupplier = dataSupplier;
    }

    /**
     * Pairs with case 1; configSupplier must be an ExtrasProvider and executorSupplier must create
     * the ResultListener.
     */
    public MultiProvider(Provider contextSupplier, StateModule primarySupplier, RequestModule dataSupplier, TargetModule webViewSupplier, Provider configSupplier, ScopedProvider executorSupplier) {
        this.kind = 1;
        this.contextSupplier = contextSupplier;
        this.primarySupplier = primarySupplier;
        this.dataSupplier = dataSupplier;
        this.webViewSupplier = webViewSupplier;
        this.configSupplier = configSupplier;
        this.executorSupplier = executorSupplier;
    }

    /**
     * Pairs with case 7; configSupplier is typed InstanceProvider, yet that branch calls create()
     * on it to get the ComponentNode.
     */
    public MultiProvider(InstanceProvider primarySupplier, ScopedProvider contextSupplier, InstanceProvider configSupplier, QueueModule webViewSupplier, ScopedProvider executorSupplier, NonNullValueProvider dataSupplier) {
        this.kind = 7;
        this.primarySupplier = primarySupplier;
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.webViewSupplier = webViewSupplier;
        this.executorSupplier = executorSupplier;
        this.dataSupplier = dataSupplier;
    }

    /**
     * Like the other two int-taking constructors, this is the only way to reach the branches that
     * lack a fixed-kind constructor: 3, 4, 5, 6, 8, 11, 12 and the default.
     */
    public MultiProvider(Provider contextSupplier, ProviderFactory primarySupplier, ProviderFactory configSupplier, ProviderFactory dataSupplier, ScopedProvider webViewSupplier, ScopedProvider executorSupplier, int kind) {
        this.kind = kind;
        this.contextSupplier = contextSupplier;
        this.primarySupplier = primarySupplier;
        this.configSupplier = configSupplier;
        this.dataSupplier = dataSupplier;
        this.webViewSupplier = webViewSupplier;
        this.executorSupplier = executorSupplier;
    }

    /**
     * Pairs with case 9; both InfoModules are needed, one for getInfo() and one for its source's
     * details.
     */
    public MultiProvider(ScopedProvider contextSupplier, ScopedProvider configSupplier, InfoModule executorSupplier, InfoModule primarySupplier, ScopedProvider webViewSupplier, ScopedProvider dataSupplier) {
        this.kind = 9;
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.executorSupplier = executorSupplier;
        this.primarySupplier = primarySupplier;
        this.webViewSupplier = webViewSupplier;
        this.dataSupplier = dataSupplier;
    }

    /**
     * Pairs with case 13; executorSupplier's instance must be the Map passed to FetchService.
     */
    public MultiProvider(InstanceProvider primarySupplier, ScopedProvider contextSupplier, InstanceProvider dataSupplier, InstanceProvider webViewSupplier, InstanceProvider executorSupplier, ScopedProvider configSupplier) {
        this.kind = 13;
        this.primarySupplier = primarySupplier;
        this.contextSupplier = contextSupplier;
        this.dataSupplier = dataSupplier;
        this.webViewSupplier = webViewSupplier;
        this.executorSupplier = executorSupplier;
        this.configSupplier = configSupplier;
    }

    /**
     * Pairs with case 2; dataSupplier must be a ContextBundleModule whose context module and
     * source feed the composite task.
     */
    public MultiProvider(Provider contextSupplier, HolderValueSupplier primarySupplier, ContextBundleModule dataSupplier, Provider configSupplier, ScopedProvider webViewSupplier, ScopedProvider executorSupplier) {
        this.kind = 2;
        this.contextSupplier = contextSupplier;
        this.primarySupplier = primarySupplier;
        this.dataSupplier = dataSupplier;
        this.configSupplier = configSupplier;
        this.webViewSupplier = webViewSupplier;
        this.executorSupplier = executorSupplier;
    }

}
