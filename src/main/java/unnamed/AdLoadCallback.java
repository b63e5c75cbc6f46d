/*
 * Handles the result of an interstitial ad load by writing it into AdManager's shared static
 * fields, then either showing the ad or passing control to the close listener. Both callbacks
 * first dismiss AdManager.dialog if it is showing. On success, the ad is shown only while the
 * activity in AdManager.activityRef is still alive. On failure, or when that activity is finishing
 * or destroyed, AdManager.closeListener.onAdClosed runs instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import java.lang.ref.Reference;

public final class AdLoadCallback extends BaseAdLoadCallback {
    public AdLoadCallback() {
        super();
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        LoadedAd interstitialAd = (LoadedAd) loaded;
        Log.e("isFlow1", "onAdLoaded: 3");
        // The cast throws ClassCastException if the loaded object is not an InterstitialHandle;
        // the steps below read the ad back from this shared field.
        AdManager.ad = (InterstitialHandle) interstitialAd;
        Dialog d1 = AdManager.dialog;
        if (d1 != null && d1.isShowing()) {
            d1.dismiss();
        }

        Reference activityRef = AdManager.activityRef;
        // If the reference is absent or already cleared, neither the ad nor the close listener is
        // invoked.
        if (activityRef != null) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                // A finishing or destroyed activity cannot host the ad, so that case goes to the
                // close listener as though the ad had already closed.
                if (AdManager.ad != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    InterstitialHandle ad = AdManager.ad;
                    ad.show(activity);
                    InterstitialHandle shownAd = AdManager.ad;
                    shownAd.setFullScreenContentCallback(new FullScreenCallback());
                    return;
                }

                ActionOnAdClosedListener listener = AdManager.closeListener;
                if (listener == null) {
                    // This throws when the listener was never assigned, so the throw null on the
                    // next line is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mActionOnAdClosedListener");
                    throw null;
                }

                listener.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.e("isFlow1", "onAdFailedToLoad: 3");
        // Clears any earlier ad so that AdManager.ad holds nothing after a failed load.
        AdManager.ad = null;
        Dialog dialog = AdManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        ActionOnAdClosedListener listener = AdManager.closeListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionOnAdClosedListener");
            throw null;
        }

        listener.onAdClosed();
    }
}
