/*
 * Follows the install state of an in-app update for HomeActivity. When the download completes, it
 * asks the activity to show its update snackbar. Once installed, it unregisters itself from the
 * activity's appUpdateManager. All other states are ignored.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

/** Install progress of an in-app update: downloaded offers the restart, installed ends listening. */
public final class UpdateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public UpdateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        } else if (state.installStatus() == InstallStatus.INSTALLED && activity.appUpdateManager != null) {
            activity.appUpdateManager.unregisterListener(this);
        }
    }
}
