package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

/**
 * UI steps of the purchase screen. Kind 1 (posted 500 ms after creation): shows the close
 * button. Kind 0 (after a billing update): once the purchase is recorded, the screen closes and
 * the home screen opens.
 */
public final class PurchaseRunnable implements Runnable {
    public final PurchaseActivity activity;
    public final int kind;

    public PurchaseRunnable(PurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.activity.binding.cross.setVisibility(0);
                break;
            default:
                if (FileNameUtils.isPurchased(this.activity)) {
                    this.activity.goToHomeAndFinish();
                }
                break;
        }
    }
}
