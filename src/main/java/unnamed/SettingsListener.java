package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** Kind 0: the "settings" button of the no-internet dialog opens the device's network settings. */
public final class SettingsListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public SettingsListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
