/*
 * One click class serves both qibla buttons and branches on kind. Kind 0 goes back, and any other
 * value shows the info dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;

/** Buttons of the qibla screen: 0 back, 1 info (how to hold and calibrate the compass). */
public final class NavigationClickListener implements View.OnClickListener {
    public final QiblaCompassActivity activity;
    public final int kind;

    public NavigationClickListener(QiblaCompassActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling does.
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // Every kind other than 0 lands here. The OK button has no listener, so it only closes the
        // dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.qibla_info_title)
                .setMessage(R.string.qibla_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
