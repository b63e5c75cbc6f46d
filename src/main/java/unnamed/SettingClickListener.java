/*
 * Handles taps on the settings screen, with one listener per button chosen by the index given at
 * construction. Every branch first logs a Firebase Analytics event named after the button plus
 * "_click", with the source screen and the button name, and then performs that button's action
 * through the stored activity. The actions close the screen, open store or web pages, share a
 * text, open the language or help screen, or show a reminder-time dialog seeded from shared
 * preferences. Logging needs the application instance and its analytics object to be set; if
 * either is missing, the click throws before the action runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.core.os.BundleKt;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.SettingActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.help.HelpActivity;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 each have a case, and any other value,
     * including negatives, falls to the help branch.
     */
    public final int index;
    /**
     * Context for every action: it starts intents, finishes itself, reads preferences and shows
     * toasts, and it holds the dialog views and time properties used by the reminder branch.
     */
    public final SettingActivity activity;

    /**
     * Stores both values without checks, since every int value reaches some branch.
     */
    public SettingClickListener(SettingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                KProperty[] properties = SettingActivity.delegatedProperties;
                // For example, this gives "back_setting_button_click", while the bundle's button
                // value holds the name without the suffix.
                String eventName = "back_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "back_setting_button"));
                App app = App.instance;
                // A null application instance or analytics object throws here, so the action after
                // the logging never runs; each branch repeats these same two checks.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // Closes the settings screen only after the event has been logged.
                this.activity.finish();
                return;
            }
            case 1: {
                KProperty[] properties = SettingActivity.delegatedProperties;
                String eventName = "rate_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "rate_setting_button"));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // Builds the store page address from this app's own package name, so the link
                // follows whatever package the app is installed under.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app can open the address, a toast reports it instead of the
                // click crashing.
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.impossible_to_find_application), 1).show();
                }
                return;
            }
            case 2: {
                KProperty[] properties = SettingActivity.delegatedProperties;
                String eventName = "share_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "share_setting_button"));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // A plain-text send intent, so the system offers the apps that accept shared text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.addFlags(524288);
                // trimIndent removes only the first, empty line here. It cuts no indent because
                // the text lines start at column zero, and the message ends with this app's store
                // page.
                intent.putExtra("android.intent.extra.TEXT",
                        StringsKt.trimIndent("\n            \nLet me recommend you an awesome application\n\nhttps://play.google.com/store/apps/details?id="
                        + this.activity.getPackageName() + ""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                return;
            }
            case 3: {
                KProperty[] properties = SettingActivity.delegatedProperties;
                String eventName = "privacy_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "privacy_setting_button"));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // Opens a fixed web address and uses the same toast fallback as the rate button
                // when no app can handle it.
                Uri uri = Uri.parse("https://policy.example/home");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.impossible_to_find_application), 1).show();
                }
                return;
            }
            case 4: {
                KProperty[] properties = SettingActivity.delegatedProperties;
                String eventName = "more_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "more_setting_button"));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // Opens a fixed store developer page and falls back to the same toast when no
                // handler exists.
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.impossible_to_find_application), 1).show();
                }
                return;
            }
            case 5: {
                // Hour and minute are delegated properties of the activity. The descriptors at
                // index 0 and 1 of delegatedProperties identify them to their delegates.
                ReadWriteProperty hour = this.activity.hourDelegate;
                KProperty[] properties = SettingActivity.delegatedProperties;
                String eventName = "quran_reminder_time_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "quran_reminder_time_setting_button"));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // Load the stored reminder time into the activity's delegated properties.
                SharedPreferences preferences = this.activity.getSharedPreferences("Quran_Pref", 0);
                // Missing keys read as 0, so with nothing saved the picker opens at 0:00, and a
                // saved hour 7 with minute 30 opens it at 7:30.
                int savedHour = preferences.getInt("KEY_CUSTOM_QURAN_REMINDER_H", 0);
                KProperty[] settingItemArray = SettingActivity.delegatedProperties;
                hour.setValue(this.activity, settingItemArray[0], savedHour);
                SharedPreferences minutePreferences = this.activity.getSharedPreferences("Quran_Pref", 0);
                int savedMinute = minutePreferences.getInt("KEY_CUSTOM_QURAN_REMINDER_M", 0);
                ReadWriteProperty minute = this.activity.minuteDelegate;
                minute.setValue(this.activity, settingItemArray[1], savedMinute);
                // The hour is read back through its delegate and the minute through the activity's
                // getter, so the dialog starts from the values the properties now hold.
                int selectedHour = ((Number) hour.getValue(this.activity, settingItemArray[0])).intValue();
                int selectedMinute = this.activity.getMinute();
                try {
                    // Any exception while building or showing the dialog is caught below, and the
                    // click then ends with no dialog shown.
                    Dialog dialog = new Dialog(this.activity);
                    dialog.setContentView(R.layout.custom_dialog);
                    // Not cancelable, so a back press or an outside tap leaves it open. The two
                    // button listeners below are each handed the dialog.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(R.color.transparent);
                    View pickerView = dialog.findViewById(R.id.simpleTimePicker);
                    // The picker and the time label are stored on the activity instead of in
                    // locals, so the activity keeps references to the dialog's views.
                    this.activity.timePicker1 = (TimePicker) pickerView;
                    View timeView = dialog.findViewById(R.id.tvBaqarahTime);
                    this.activity.timeText = (TextView) timeView;
                    TextView negativeButton = (TextView) dialog.findViewById(R.id.tvNegativeButton);
                    TextView positiveButton = (TextView) dialog.findViewById(R.id.tvPositiveButton);
                    TimePicker timePicker = this.activity.timePicker1;
                    // A null here means the layout has no picker with that id. It is thrown as an
                    // uninitialized-property error and then caught by the surrounding catch.
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    timePicker.setHour(selectedHour);
                    TimePicker timePicker2 = this.activity.timePicker1;
                    if (timePicker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    timePicker2.setMinute(selectedMinute);
                    // Passes the starting time to the activity before the change listener is
                    // attached.
                    this.activity.showTime(selectedHour, selectedMinute);
                    TimePicker timePicker3 = this.activity.timePicker1;
                    if (timePicker3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    // Attached only after setHour and setMinute, so seeding the picker does not
                    // fire it.
                    timePicker3.setOnTimeChangedListener(new TimeChangedListener(this.activity, 1));
                    positiveButton.setOnClickListener(new ActivityDialogListener(this.activity, 4, dialog));
                    negativeButton.setOnClickListener(new ClickHandler(2, dialog));
                    dialog.show();
                } catch (Exception exception) {
                }
                return;
            }
            case 6: {
                KProperty[] properties = SettingActivity.delegatedProperties;
                String eventName = "change_language_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "change_language_setting_button"));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // Opens the language screen with an explicit intent from the activity, without the
                // new-task flag that the external intents add.
                this.activity.startActivity(new Intent(this.activity, LanguagesActivity.class));
                return;
            }
            // Reached by index 7 and by any value outside 0 to 6.
            default: {
                KProperty[] properties = SettingActivity.delegatedProperties;
                String eventName = "help_setting_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SettingActivity"), new Pair<>("button", "help_setting_button"));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                // Clears this shared flag before the help screen starts.
                PermissionState.instance.enabled = false;
                this.activity.startActivity(new Intent(this.activity, HelpActivity.class));
            }
        }
    }
}
