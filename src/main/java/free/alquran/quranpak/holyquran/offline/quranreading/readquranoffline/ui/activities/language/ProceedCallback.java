/*
 * Adapts a Languages activity into a Kotlin Function0 for AdManager.showInterstitial. invoke calls
 * Languages.onAdClosed, which opens the next screen, and returns Unit.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Continues to the next screen once the interstitial ad is done
final class ProceedCallback extends Lambda implements Function0 {
    final Languages activity;

    ProceedCallback(Languages activity) {
        super(0);
        this.activity = activity;
    }

    public final void proceed() {
        Languages.onAdClosed(activity);
    }

    @Override
    public Object invoke() {
        proceed();
        return Unit.INSTANCE;
    }
}
