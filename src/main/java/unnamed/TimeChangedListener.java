package unnamed;

import android.os.Bundle;
import android.widget.TimePicker;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.SettingActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.CustomAlertsActivity;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    // 0 serves CustomAlertsActivity, anything else SettingActivity
    public final int index;
    public final BaseActivity2 host;

    public TimeChangedListener(BaseActivity2 baseActivity2, int index) {
        this.index = index;
        this.host = baseActivity2;
    }

    @Override // android.widget.TimePicker.OnTimeChangedListener
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.index) {
            case 0:
                CustomAlertsActivity customAlertsActivity = (CustomAlertsActivity) this.host;
                int initialValue = CustomAlertsActivity.INITIAL_VALUE;
                String str = "clock_alerts_button".concat("_click");
                Bundle bundle = CommonUtils.bundleOf("source", "AlertsActivity", "button", "clock_alerts_button");
                App app = App.instance;
                if (app == null) {
                    LateinitChecks.throwUninitialized("instance");
                    throw null;
                }
                FirebaseAnalytics firebaseAnalytics = app.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    LateinitChecks.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.a.e(bundle, null, str, false);
                customAlertsActivity.setTimeText(hourOfDay, minute);
                break;
            default:
                SettingActivity settingActivity = (SettingActivity) this.host;
                SettingItem[] settingItems = SettingActivity.PROPERTIES;
                String str2 = "time_picker_setting_button".concat("_click");
                Bundle bundle2 = CommonUtils.bundleOf("source", "SettingActivity", "button", "time_picker_setting_button");
                App app2 = App.instance;
                if (app2 == null) {
                    LateinitChecks.throwUninitialized("instance");
                    throw null;
                }
                FirebaseAnalytics firebaseAnalytics2 = app2.firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    LateinitChecks.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics2.a.e(bundle2, null, str2, false);
                settingActivity.updateTime(hourOfDay, minute);
                break;
        }
    }
}
