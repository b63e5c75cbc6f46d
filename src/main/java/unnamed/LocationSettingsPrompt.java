/*
 * Builds and shows an alert that sends the user to the system wireless settings. The current
 * dialog is kept in a static field, so a call made while it is still visible does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** The no-connection dialog: offers the device's network settings. One dialog at a time, tied to its activity. */
public final class LocationSettingsPrompt {
    public static WeakReference<Activity> activityRef;
    public static Dialog dialog;

    public static void show(Activity activity) {
        // A dismissed dialog no longer counts as showing, so the next call builds a fresh one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.internet_settings)
                .setMessage(R.string.internet_is_not_enabled)
                .setPositiveButton(R.string.settings, (d, which) -> {
                    try {
                        // If no activity handles the settings action, the exception is swallowed
                        // and the tap only closes the dialog.
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    } catch (ActivityNotFoundException ignored) {
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        // Set after show(), so it refers to the activity that owns the dialog now held in the
        // dialog field.
        activityRef = new WeakReference<>(activity);
    }
}
