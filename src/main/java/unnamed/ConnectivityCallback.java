package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.Observer;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;

/** Shows the no-connection prompt on the current screen when the connection is lost, and closes it when it is back. */
public final class ConnectivityCallback implements Observer<Boolean> {
    public final App app;
    public final int kind;

    public ConnectivityCallback(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Boolean connected) {
        if (Boolean.TRUE.equals(connected)) {
            Dialog dialog = LocationSettingsPrompt.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        Activity activity = app.currentActivityRef != null ? app.currentActivityRef.get() : null;
        if (activity != null && !activity.isFinishing()) {
            LocationSettingsPrompt.show(activity);
        }
    }
}
