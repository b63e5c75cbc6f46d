/*
 * Callback that PurchaseActivity hands to AdManager.showAd from the continue button; whenever its
 * c() runs, it calls continueToNextScreen, which ends in goToHome.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.purchase;

import I4.a_2;

import J4.m_2;

import v4.s_2;

final class AdClosedCallback extends m_2 implements a_2 {
    final PurchaseActivity activity;

    AdClosedCallback(PurchaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void navigateAfterAd() {
        PurchaseActivity.continueToNextScreen(activity);
    }

    @Override
    public Object c() {
        navigateAfterAd();
        return s_2.a;
    }
}
