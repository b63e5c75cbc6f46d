package unnamed;

import android.app.Activity;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Interstitial step between screens. No ad network is reached here, so no ad is ever loaded and
 * the follow-up action runs at once.
 */
public final class Futures {

    private Futures() {
    }

    public static void showDialog(Activity activity, String adUnitId, Function0<Unit> onDone) {
        Log.i("Ads", "no interstitial for " + adUnitId);
        onDone.invoke();
    }
}
