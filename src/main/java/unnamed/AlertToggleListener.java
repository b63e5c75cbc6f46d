/*
 * Reacts to a switch on the custom alerts screen being flipped. It logs a click event to Firebase
 * Analytics, saves the new on/off state under a per-alert boolean in the "Quran_Pref" preferences,
 * and then asks the owning CustomAlertsActivity to schedule or cancel the matching alarm. One
 * instance is built per switch with a fixed alertType, so onCheckedChanged picks its branch from
 * that field rather than from the view it receives. Friday uses its own weekly scheduling and
 * cancelling methods. The five surah alerts read a stored hour and minute and pass a request code
 * from 1 to 5 to the shared daily alarm methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.CustomAlertsActivity;

// A single listener class that handles toggles for all alerts.
public final class AlertToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor and never changed. Any value other than 0 to 4, including a
     * negative one, falls into the ArRahman branch. Cases 1 to 4 reuse their own number as the
     * alarm request code and the default branch uses 5, so the six branches never share a surah
     * alarm code.
     */
    public final int alertType; // 0=Friday, 1=Baqara, 2=Yaseen, 3=Mulk, 4=Waqia, otherwise ArRahman
    /**
     * Supplies the preferences, the notification manager and the scheduling and cancelling calls;
     * the listener does no alarm work of its own.
     */
    public final CustomAlertsActivity activity; // Keep a reference to the parent activity.

    /**
     * Nothing is validated here, so an unexpected alertType only shows up later as ArRahman
     * behaviour.
     */
    public AlertToggleListener(CustomAlertsActivity activity, int alertType) {
        this.alertType = alertType;
        this.activity = activity;
    }

    /**
     * Ignores buttonView and acts only on newStatus and alertType, so the same work runs whether
     * the change came from a tap or from code setting the checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean newStatus) {
        // Passed to each PrefsHelper.getInt read of a stored hour or minute key below; the Friday
        // branch never reads it.
        int INITIAL_VALUE = 0;
        // Log the click, store the switch state and schedule or cancel the matching alert.
        switch (alertType) {
            case 0:
                String viewName = "friday_alerts_button";
                // The event name is the button name plus "_click", here
                // "friday_alerts_button_click". The bundle repeats the bare button name under
                // "button" with "AlertsActivity" as "source"; every other branch builds its event
                // the same way.
                String idName = viewName + "_click";

                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", viewName));
                // Logging comes first in every branch. If App.instance or its firebaseAnalytics
                // has not been set, the Kotlin helper throws UninitializedPropertyAccessException
                // naming the property, and the preference write and alarm change below never
                // happen. The throw null after it is never reached, because the helper always
                // throws.
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                } else {
                    FirebaseAnalytics analytics = app.firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    } else {
                        analytics.logEvent(idName, bundle);
                    }
                }
                if (newStatus) {
                    // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the stored
                    // switch is already saved when the alarm is scheduled.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("fridayNotificationSwitch", true);
                    editor.commit();
                    activity.scheduleFridayAlarm();
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("fridayNotificationSwitch", false);
                    editor.commit();
                    // This check comes after the preference write, so an unset notificationManager
                    // throws with the switch already stored as off and before cancelFridayAlarm
                    // runs.
                    NotificationManager manager = activity.notificationManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("p");
                        throw null;
                    }

                    // Turning Friday off clears its notification (id 2) and its weekly alarm.
                    manager.cancel(2);
                    activity.cancelFridayAlarm();
                }
                break;

            case 1:

                String idName_1 = "surah_baqara_alerts_button";
                String analyticsName = idName_1 + "_click";


                Bundle params = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", idName_1));
                App instance = App.instance;
                if (instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                } else {
                    FirebaseAnalytics firebaseAnalytics = instance.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    } else {
                        firebaseAnalytics.logEvent(analyticsName, params);
                    }
                }
                if (newStatus) {
                    // Turning on stores the switch, then reads the saved hour from
                    // "surahBaqaraLastTwoVersesSwitch_h" and the minute from
                    // "surahBaqaraLastTwoVersesSwitch_m". nextOccurrence turns them into the value
                    // handed to scheduleDailyAlarm with request code 1. Every surah branch forms
                    // its hour and minute keys the same way, as the switch key plus "_h" and "_m".
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahBaqaraLastTwoVersesSwitch", true);
                    editor.commit();
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahBaqaraLastTwoVersesSwitch_h", INITIAL_VALUE), PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahBaqaraLastTwoVersesSwitch_m", INITIAL_VALUE)), 1);
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahBaqaraLastTwoVersesSwitch", false);
                    editor.commit();
                    // Cancels only the alarm with request code 1; unlike Friday, no posted
                    // notification is cleared here.
                    activity.cancelAlarm(1);
                }
                break;

            case 2:

                String idName_2 = "surah_yaseen_alerts_button";
                String analyticsName_1 = idName_2 + "_click";
                Bundle idName_3 = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", idName_2));
                App yaseenApp = App.instance;
                if (yaseenApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                } else {
                    FirebaseAnalytics yaseenAnalytics = yaseenApp.firebaseAnalytics;
                    if (yaseenAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    } else {
                        yaseenAnalytics.logEvent(analyticsName_1, idName_3);
                    }
                }

                if (newStatus) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahYaseenSwitch", true);
                    editor.commit();
                    // Same flow as Baqara, using the "surahYaseenSwitch" keys and request code 2;
                    // turning it off cancels code 2.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahYaseenSwitch_h", INITIAL_VALUE), PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahYaseenSwitch_m", INITIAL_VALUE)), 2);
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahYaseenSwitch", false);
                    editor.commit();
                    activity.cancelAlarm(2);
                }
                break;

            case 3:
                String alertTag = "surah_mulk_alerts_button";
                String analyticsEventName = alertTag + "_click";
                Bundle toggleButton = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", alertTag));
                App mulkApp = App.instance;
                if (mulkApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                } else {
                    FirebaseAnalytics mulkAnalytics = mulkApp.firebaseAnalytics;
                    if (mulkAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    } else {
                        mulkAnalytics.logEvent(analyticsEventName, toggleButton);
                    }
                }

                if (newStatus) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahMulkSwitch", true);
                    editor.commit();
                    // Uses the "surahMulkSwitch" keys and request code 3.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahMulkSwitch_h", INITIAL_VALUE), PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahMulkSwitch_m", INITIAL_VALUE)), 3);
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahMulkSwitch", false);
                    editor.commit();
                    activity.cancelAlarm(3);
                }
                break;

            case 4:

                // This branch and the default one build the "_click" name inside the logEvent call
                // instead of storing it first. The event still has the same shape, for example
                // "surah_waqia_alerts_button_click".
                String eventName_1 = "surah_waqia_alerts_button";
                Bundle event = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", eventName_1));
                App waqiaApp = App.instance;
                if (waqiaApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                } else {
                    FirebaseAnalytics waqiaAnalytics = waqiaApp.firebaseAnalytics;
                    if (waqiaAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    } else {
                        waqiaAnalytics.logEvent(eventName_1 + "_click", event);
                    }
                }

                if (newStatus) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahWaqiaSwitch", true);
                    editor.commit();
                    // Uses the "surahWaqiaSwitch" keys and request code 4.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahWaqiaSwitch_h", INITIAL_VALUE), PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahWaqiaSwitch_m", INITIAL_VALUE)), 4);
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahWaqiaSwitch", false);
                    editor.commit();
                    activity.cancelAlarm(4);
                }
                break;

            default:

                // Reached for alertType 5 or any other value outside 0 to 4. Its alarm uses
                // request code 5, one above the Waqia code.
                String eventName_2 = "surah_ar_rahman_alerts_button";
                Bundle clickEvent = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", eventName_2));
                App rahmanApp = App.instance;
                if (rahmanApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                } else {
                    FirebaseAnalytics rahmanAnalytics = rahmanApp.firebaseAnalytics;
                    if (rahmanAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    } else {
                        rahmanAnalytics.logEvent(eventName_2 + "_click", clickEvent);
                    }
                }

                if (newStatus) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahArRahmanSwitch", true);
                    editor.commit();
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahArRahmanSwitch_h", INITIAL_VALUE), PrefsHelper.getInt(activity, "Quran_Pref", 0, "surahArRahmanSwitch_m", INITIAL_VALUE)), 5);
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                    editor.putBoolean("surahArRahmanSwitch", false);
                    editor.commit();
                    activity.cancelAlarm(5);
                }
                break;
        }
    }

}
