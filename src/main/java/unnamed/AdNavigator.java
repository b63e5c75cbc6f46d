package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Opens a screen after an interstitial. No ad network is reached here, so there is never an ad to
 * show and the screen opens at once.
 */
public final class AdNavigator {

    /**
     * alternate (remote flag "interstitial_alternate_click"): only every second tap is an ad turn,
     * counted in SessionCounter. fromReciter marks the reciter row's taps.
     */
    public static void launchInterstitial(Activity activity, Intent intent, String adUnitId,
                                          boolean alternate, boolean fromReciter) {
        SessionCounter.count++;
        boolean adTurn = !alternate || SessionCounter.count % 2 == 1;
        Log.i("Ads", "no interstitial for " + adUnitId + (adTurn ? "" : " (not an ad turn)"));
        activity.startActivity(intent);
    }
}
