package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Loads the screens' banner and native ads. No ad network is reached here, so every load ends as
 * "no ad": a banner slot is hidden, and a native-ad callback receives null.
 */
public final class AdLoader {
    /** The ad job still running for the current screen, if any; screens cancel it when they leave. */
    public static Job pending;

    public static void loadBanner(Activity activity, FrameLayout container) {
        Log.i("Ads", "no banner for " + activity.getClass().getSimpleName());
        container.setVisibility(View.GONE);
    }

    public static void load(Activity activity, String adUnitId, Function1<Object, Unit> callback) {
        Log.i("Ads", "no native ad for " + adUnitId);
        callback.invoke(null);
    }
}
