package unnamed;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.SettingActivity;

/**
 * Switches of the settings screen: 0 the daily Quran reminder, 1 vibration on page swipe,
 * 2 vertical page scrolling. 1 and 2 store the flags the Quran reader reads.
 */
public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingCheckedChangeListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // From API 33 notifications need POST_NOTIFICATIONS: the switch stays off until
                // onRequestPermissionsResult (request code 1) turns it on.
                if (isChecked && Build.VERSION.SDK_INT >= 33
                        && ActivityCompat.checkSelfPermission(this.activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    buttonView.setChecked(false);
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                    return;
                }
                this.activity.scheduleReminder(isChecked);
                return;
            case 1:
                Serializers.putBoolean(this.activity, "KEY_VIBRATION_ON_OFF", isChecked);
                return;
            default:
                Serializers.putBoolean(this.activity, "VERTICAL_SCROLL_ON_OFF", isChecked);
        }
    }
}
