/*
 * Closes the reader once the interstitial step it is handed to has finished.
 */
package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 9: after the reader's back interstitial, the reader closes. */
public final class InterstitialCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public InterstitialCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a ReadQuranActivity, or the cast throws ClassCastException.
     */
    @Override
    public final Unit invoke() {
        ((ReadQuranActivity) target).finish();
        return Unit.INSTANCE;
    }
}
