package unnamed;

import android.content.Context;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import java.io.File;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class DispatchTask implements Function0<Object> {
    public final Object arg;
    public final int kind;

    public DispatchTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    Object[] objArr = (Object[]) this.arg;
                    objArr.getClass();
                    return new ArrayWrapper(objArr);
                case 1:
                    return ((DatabaseOpener) this.arg).open(":memory:");
                case 2:
                    OpenHelperConfig openHelperConfig = (OpenHelperConfig) this.arg;
                    DatabaseCallback databaseCallback = openHelperConfig.callback;
                    Context context2 = openHelperConfig.context;
                    String str = openHelperConfig.name;
                    FrameworkOpenHelper frameworkOpenHelper = (str == null || !openHelperConfig.useNoBackupLocation) ? new FrameworkOpenHelper(context2, str, new ConnectionPolicy(9), databaseCallback) : new FrameworkOpenHelper(context2, new File(Objects.requireNonNull(context2.getNoBackupFilesDir()), str).getAbsolutePath(), new ConnectionPolicy(9), databaseCallback);
                    frameworkOpenHelper.setWriteAheadLoggingEnabled(openHelperConfig.writeAheadLoggingEnabled);
                    return frameworkOpenHelper;
                case 3:
                    ((HomeActivity) this.arg).finishAffinity();
                    return VoidResult.INSTANCE;
                case 5:
                    return new SourceAdapter((SourceWrapper) this.arg);
                case 6:
                    QueryHolder queryHolder = (QueryHolder) this.arg;
                    return queryHolder.target.get(queryHolder.arg);
                case 7:
                    return PolymorphicSerializer.a((PolymorphicSerializer) this.arg);
                case 8:
                    ((IdProvider) this.arg).getClass();
                    UUID randomUUID = UUID.randomUUID();
                    String uuid = randomUUID.toString();
                    return uuid;
                case 9:
                    PurchaseActivity purchaseActivity = (PurchaseActivity) this.arg;
                    int i = PurchaseActivity.initFlag;
                    purchaseActivity.runOnUiThread(new PurchaseRunnable(purchaseActivity, 0));
                    return VoidResult.INSTANCE;
                case 10:
                    ReadQuranActivity readQuranActivity = (ReadQuranActivity) this.arg;
                    KProperty[] settingItemArr = ReadQuranActivity.propertyRefs;
                    readQuranActivity.onResume();
                    return VoidResult.INSTANCE;
                case 11:
                    ((Runnable) this.arg).run();
                    return VoidResult.INSTANCE;
                case 12:
                    return ((Callable) this.arg).call();
                case 13:
                    SerializerInput serializerInput = (SerializerInput) this.arg;
                    return Serializers.deserialize(serializerInput);
                case 14:
                    LifecycleHost lifecycleHost = (ComponentHost) this.arg;
                    lifecycleHost.getLifecycle().addObserver(new Subscription(0, lifecycleHost));
                    return VoidResult.INSTANCE;
                case 15:
                    return SerialDescriptorImpl.a((SerialDescriptorImpl) this.arg);
                default:
                    StatementProvider statementProvider = (StatementProvider) this.arg;
                    String createSql = statementProvider.createSql();
                    return statementProvider.database.compileStatement(createSql);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
