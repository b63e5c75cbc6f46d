/*
 * Reacts to a time picker change. It logs a Firebase Analytics click event named after the host
 * screen, then passes the chosen hour and minute to that screen. The index decides the host type,
 * and host is cast to it, so a mismatched pair throws a ClassCastException before anything is
 * logged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;
import kotlin.Pair;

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
                // Event name is "clock_alerts_button_click".
                String str = "clock_alerts_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", "clock_alerts_button"));
                App app = App.instance;
                // Logging comes before the UI update, so if the app singleton or its analytics
                // field is unset, the exception stops setTimeText from running.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics firebaseAnalytics = app.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent(str, bundle);
                // hourOfDay is 0 to 23, as TimePicker reports it.
                customAlertsActivity.setTimeText(hourOfDay, minute);
                break;
            default:
                SettingActivity settingActivity = (SettingActivity) this.host;
                KProperty[] settingItems = SettingActivity.delegatedProperties;
                // Event name is "time_picker_setting_button_click".
                String str2 = "time_picker_setting_button".concat("_click");
                Bundle bundle2 = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "time_picker_setting_button"));
                App app2 = App.instance;
                // This has the same order as the first case: an unset app or analytics field
                // throws before showTime runs.
                if (app2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics firebaseAnalytics2 = app2.firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics2.logEvent(str2, bundle2);
                settingActivity.showTime(hourOfDay, minute);
                break;
        }
    }
}
