package unnamed;

import android.app.Activity;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's interstitial ad (App.interstitialAdManager). No ad network is reached here, so no ad
 * is ever loaded: isAdReady() answers false and showAd goes straight to the after-ad action.
 */
public final class InterstitialAdManager {
    public final boolean isAdReady() {
        return false;
    }

    public final void showAd(Activity activity, Function0<Unit> onClosed) {
        Log.i("Ads", "no interstitial to show on " + activity.getClass().getSimpleName());
        onClosed.invoke();
    }
}
