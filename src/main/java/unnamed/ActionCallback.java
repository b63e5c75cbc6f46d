package unnamed;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.MoreFeaturesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of the screens, chosen by kind:
 * 0, 9, 10, 11, 18, 19, 21, 22: task success (push token, update info, last location); the
 * result is handed to the target, a Function1.
 * 16: permission result (Boolean), handed to the target, an ActivityResultCallback.
 * 20, 23: last-location failure of the prayer-time and qibla screens.
 * 15, 26: native ad result of the more-features and surah-index screens, through invoke(ad):
 * null means no ad, and the ad slot is hidden.
 */
public final class ActionCallback implements OnSuccessListener<Object>, OnFailureListener,
        ActivityResultCallback<Object>, Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        ((Function1<Object, Unit>) this.target).invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 20: {
                PrayerTimeActivity activity = (PrayerTimeActivity) this.target;
                Log.e("PrayerTimeActivity", "last location failed", e);
                // The loading dialog is not cancelable, so it has to be closed here.
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                Toast.makeText(activity, activity.getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                QiblaCompassActivity activity = (QiblaCompassActivity) this.target;
                Log.e("QiblaCompassActivity", "last location failed", e);
                Toast.makeText(activity, activity.getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onActivityResult(Object result) {
        ((ActivityResultCallback<Object>) this.target).onActivityResult(result);
    }

    @Override
    public final Unit invoke(Object ad) {
        if (ad == null) {
            switch (this.kind) {
                case 15:
                    ((FrameLayout) ((MoreFeaturesActivity) this.target).binding.nativeContainer).setVisibility(8);
                    break;
                default:
                    ((FrameLayout) ((SurahIndexActivity) this.target).binding.smallNative).setVisibility(8);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
