/*
 * Handles taps on the buttons of MoreFeaturesActivity. Each button gets its own listener built
 * with an id, and onClick switches on that id. Every branch first logs a click event through the
 * FirebaseAnalytics instance held by App.instance. It then goes back, opens a screen, or asks for
 * something that screen needs, such as location access, an enabled location provider, exact-alarm
 * access or notification permission. Results of the permission requests made here are delivered to
 * the activity's own permission callback, not to this listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.app.AlarmManager;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.CustomerSupportActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.MoreFeaturesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.CustomAlertsActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.MustKnowActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.QuranInfoActivity;

/**
 * Holds no state beyond the two final fields, so one instance can serve repeated taps on the same
 * button.
 */
public final class MoreFeaturesClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 to 5 have their own branches, and every other value,
     * including negatives, falls to the customer-support default.
     */
    public final int buttonId;
    /**
     * Used as the Context for intents, system services and permission checks, and as the Activity
     * that receives permission results and back presses.
     */
    public final MoreFeaturesActivity activity;

    public MoreFeaturesClickListener(MoreFeaturesActivity activity, int buttonId) {
        this.buttonId = buttonId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch builds a bundle with "source" set to "MoreFeaturesActivity" and "button" set
        // to the button's log name, and an event name made of that log name plus "_click". For
        // example, id 4 logs "qibla_more_button_click" with button "qibla_more_button".
        switch (this.buttonId) {
            case 0:
                Bundle backBundle = BundleKt.bundleOf(new Pair<>("source", "MoreFeaturesActivity"), new Pair<>("button", "back_more_button"));
                String backEvent = "back_more_button" + "_click";
                App backApp = App.instance;
                if (backApp == null) {
                    // Intrinsics.throwUninitializedPropertyAccessException always throws, so the
                    // following throw null is never reached. It only ends the branch for the
                    // compiler. The same pair guards every branch below.
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (backApp.firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // Logging comes before navigation, so if App.instance or its firebaseAnalytics is
                // unset, the click throws and the back press never happens. The same holds in
                // every branch.
                backApp.firebaseAnalytics.logEvent(backEvent, backBundle);
                // Goes through the dispatcher rather than finishing directly, so any back
                // callbacks the activity has registered run first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                String logName = "prayer_more_button";

                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "MoreFeaturesActivity"), new Pair<>("button", logName));

                String event = logName + "_click";

                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }

                FirebaseAnalytics firebaseAnalytics = app.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }

                firebaseAnalytics.logEvent(event, bundle);

                // Prayer times need location permission, an enabled location provider and exact alarms
                if (WindowInsetsHelper.isConnected(activity)) {
                    // A new LocationHelper is built on every tap, so its available flag reflects
                    // the state at the time of the click.
                    LocationHelper l = new LocationHelper(activity);
                    if (l.available) {
                        // checkSelfPermission returns 0 when the permission is granted, so any
                        // other value means it is missing. In that case this tap only requests the
                        // permission and does not open the prayer screen; the user's answer
                        // reaches the activity under LOCATION_PERMISSION_REQUEST.
                        if (ActivityCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                            ActivityCompat.requestPermissions(
                                    activity,
                                    new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                                    activity.LOCATION_PERMISSION_REQUEST
                            );
                        } else {
                            // "location" is the platform name of the LocationManager service, so
                            // the cast on the next line matches what getSystemService returns for
                            // it.
                            Object systemService = activity.getSystemService("location");
                            LocationManager locationManager = (LocationManager) systemService;
                            // Either provider being on is enough. When both "gps" and "network"
                            // are off, the user is sent to the system location settings instead.
                            if (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")) {
                                // Any exception from the alarm service lookup or from starting an
                                // activity is logged, and the user stays on this screen with a
                                // short message.
                                try {
                                    // "alarm" is the platform name of the AlarmManager service.
                                    Object alarmService = activity.getSystemService("alarm");
                                    AlarmManager alarmManager = (AlarmManager) alarmService;

                                    // canScheduleExactAlarms exists only from API 31. Below that,
                                    // apps need no separate exact-alarm grant, so the prayer
                                    // screen opens directly.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        if (alarmManager.canScheduleExactAlarms()) {
                                            activity.startActivity(new Intent(activity, PrayerTimeActivity.class));
                                        } else {
                                            // Opens the system screen where the user can allow
                                            // exact alarms. The prayer screen is not opened on
                                            // this tap, so the user must tap again after granting
                                            // access.
                                            activity.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                                        }
                                    } else {
                                        activity.startActivity(new Intent(activity, PrayerTimeActivity.class));
                                    }
                                } catch (Exception e) {
                                    Log.e("MoreFeaturesClickListener", "Could not open prayer times", e);
                                    Toast.makeText(activity, "Could not open prayer times", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                            }
                        }
                    } else {
                        // Reached when l.available is false. No permission or provider check is
                        // made in that case.
                        l.showPrompt();
                    }
                } else {
                    // Taken whenever WindowInsetsHelper.isConnected is false, before any location
                    // check.
                    AdViewInflater.show(activity);
                }
                break;
            case 2:
                Bundle alertsBundle = BundleKt.bundleOf(new Pair<>("source", "MoreFeaturesActivity"), new Pair<>("button", "alerts_more_button"));
                String alertsEvent = "alerts_more_button" + "_click";
                App alertsApp = App.instance;
                if (alertsApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (alertsApp.firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                alertsApp.firebaseAnalytics.logEvent(alertsEvent, alertsBundle);
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions
                // the alerts screen opens without asking.
                if (Build.VERSION.SDK_INT < 33) {
                    activity.startActivity(new Intent(activity, CustomAlertsActivity.class));
                } else if (ActivityCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    // This uses request code 2, not LOCATION_PERMISSION_REQUEST (1), so the activity's result
                    // handler can tell the two requests apart.
                    activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 2);
                } else {
                    activity.startActivity(new Intent(activity, CustomAlertsActivity.class));
                }
                break;
            case 3:
                Bundle infoBundle = BundleKt.bundleOf(new Pair<>("source", "MoreFeaturesActivity"), new Pair<>("button", "quran_info_more_button"));
                String infoEvent = "quran_info_more_button" + "_click";
                App infoApp = App.instance;
                if (infoApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (infoApp.firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                infoApp.firebaseAnalytics.logEvent(infoEvent, infoBundle);
                // Opens the info screen with no checks beyond the analytics guard.
                activity.startActivity(new Intent(activity, QuranInfoActivity.class));
                break;
            case 4:
                Bundle qiblaBundle = BundleKt.bundleOf(new Pair<>("source", "MoreFeaturesActivity"), new Pair<>("button", "qibla_more_button"));
                String qiblaEvent = "qibla_more_button" + "_click";
                App qiblaApp = App.instance;
                if (qiblaApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (qiblaApp.firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                qiblaApp.firebaseAnalytics.logEvent(qiblaEvent, qiblaBundle);
                // Unlike the prayer branch, the permission is checked before
                // WindowInsetsHelper.isConnected, and no location provider check is made before
                // opening the compass.
                if (ActivityCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    // Requests with the same code as the prayer branch, so the activity's result
                    // handler cannot tell from the code alone which button asked.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity.LOCATION_PERMISSION_REQUEST);
                } else if (WindowInsetsHelper.isConnected(activity)) {
                    // Reached only when the permission is already granted and
                    // WindowInsetsHelper.isConnected returns true. Otherwise AdViewInflater.show
                    // runs instead.
                    activity.startActivity(new Intent(activity, QiblaCompassActivity.class));
                } else {
                    AdViewInflater.show(activity);
                }
                break;
            case 5:
                Bundle knowBundle = BundleKt.bundleOf(new Pair<>("source", "MoreFeaturesActivity"), new Pair<>("button", "must_know_more_button"));
                String knowEvent = "must_know_more_button" + "_click";
                App knowApp = App.instance;
                if (knowApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (knowApp.firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                knowApp.firebaseAnalytics.logEvent(knowEvent, knowBundle);
                // Like the info branch, this opens its screen unconditionally after logging.
                activity.startActivity(new Intent(activity, MustKnowActivity.class));
                break;
            default:
                // Reached for any buttonId not matched above. It always logs as
                // "support_more_button" whatever the actual id was.
                Bundle supportBundle = BundleKt.bundleOf(new Pair<>("source", "MoreFeaturesActivity"), new Pair<>("button", "support_more_button"));
                String supportEvent = "support_more_button" + "_click";
                App supportApp = App.instance;
                if (supportApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (supportApp.firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                supportApp.firebaseAnalytics.logEvent(supportEvent, supportBundle);
                // Opens the support screen with no permission or state checks.
                activity.startActivity(new Intent(activity, CustomerSupportActivity.class));
                break;
        }
    }
}
