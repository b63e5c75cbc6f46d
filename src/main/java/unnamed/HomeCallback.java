package unnamed;

import android.content.IntentSender;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Results the home screen waits for, by kind. 0 (each resume) and 1 (create): the in-app update
 * info; a downloaded update offers the restart, an available one starts the immediate update.
 * 2: the last known location, from which the next prayer is shown.
 */
public final class HomeCallback implements Function1<Object, Unit> {
    /** Request code of the immediate update flow. */
    public static final int UPDATE_REQUEST_CODE = 100;

    public final HomeActivity activity;
    public final int kind;

    public HomeCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        HomeActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 1: {
                AppUpdateInfo info = (AppUpdateInfo) result;
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.showUpdateSnackbar();
                } else if ((info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        || info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                        && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppUpdateManager manager = activity.appUpdateManager;
                    try {
                        manager.startUpdateFlowForResult(info, activity,
                                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        Log.e("HomeActivity", "update flow not started", e);
                    }
                }
                break;
            }
            default: {
                // A missing location reaches the coroutine too, which then shows its error toast.
                Location location = (Location) result;
                Log.d("HomeActivity", "last location: " + location);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PrayerCoroutine(activity, location, null, 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
