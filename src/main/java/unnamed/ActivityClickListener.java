package unnamed;

import android.content.DialogInterface;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

/** Kind 1: the purchase screen's terms were declined; the dialog closes and so does the screen. */
public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PurchaseActivity activity;

    public ActivityClickListener(int kind, PurchaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.goToHomeAndFinish();
    }
}
