/*
 * Runs one of several fixed actions, chosen by an integer kind, when invoked as a Kotlin
 * Function0, with arg supplying the target object for that action. Kinds 3, 9, 10 and 11 perform a
 * side effect and return Unit, kind 12 returns the value of a Callable, and any other kind fails.
 * Every throwable raised inside invoke, checked or not, leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import java.io.File;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DispatchTask implements Function0<Object> {
    /**
     * Target of the action; its required type depends on kind, and a mismatch shows up as a
     * ClassCastException from invoke.
     */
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
                case 3:
                    ((HomeActivity) this.arg).finishAffinity();
                    return Unit.INSTANCE;
                case 9:
                    PurchaseActivity purchaseActivity = (PurchaseActivity) this.arg;
                    int i = PurchaseActivity.classInit;
                    // Hands the work to runOnUiThread, which runs it at once when invoke is
                    // already on the UI thread and queues it otherwise.
                    purchaseActivity.runOnUiThread(new PurchaseRunnable(purchaseActivity, 0));
                    return Unit.INSTANCE;
                case 10:
                    ReadQuranActivity readQuranActivity = (ReadQuranActivity) this.arg;
                    KProperty[] settingItemArr = ReadQuranActivity.propertyRefs;
                    readQuranActivity.onResume();
                    return Unit.INSTANCE;
                case 11:
                    ((Runnable) this.arg).run();
                    return Unit.INSTANCE;
                case 12:
                    // The only kind whose result is not Unit; a checked exception from call
                    // reaches the caller as itself rather than wrapped.
                    return ((Callable) this.arg).call();
                default:
                    throw new IllegalArgumentException("kind " + this.kind);
            }
        } catch (Throwable th) {
            // This also catches the IllegalArgumentException from the default branch, which is
            // rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as is; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }
}
