package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Interstitial step between screens, under the name the language screen calls: see Utils.showAd. */
public final class Futures {

    private Futures() {
    }

    public static void showDialog(Activity activity, String adUnitId, Function0<Unit> onDone) {
        Utils.showAd(activity, adUnitId, onDone);
    }
}
