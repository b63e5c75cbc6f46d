package unnamed;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.functions.Function0;

/** Interstitials before leaving a screen. No ad network is reached, so the action runs at once. */
public final class Utils {

    public static void showAd(Activity activity, String adUnitId, Function0<?> afterAd) {
        Log.i("Ads", "no interstitial for " + adUnitId);
        afterAd.invoke();
    }
}
