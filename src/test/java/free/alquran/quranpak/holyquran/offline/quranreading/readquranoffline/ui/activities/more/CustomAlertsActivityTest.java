/*
 * Robolectric tests for the custom alerts screen, which stores each daily surah alert and the
 * weekly Friday alert in "Quran_Pref" and schedules alarms for them. The AlarmClock rule is
 * created with the zone "UTC", and its static helpers find scheduled alarms by receiver class and
 * request code and check daily times. The tests go from the More screen's card to the default
 * alarms on a first start, toggle each switch both ways, turn Friday off, and change every time
 * through its dialog. Stored keys follow one pattern: the switch flag under the key itself, and
 * the hour and minute under key + "_h" and key + "_m".
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.alarmFor;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.alarms;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.assertDaily;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.MoreFeaturesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver.AlarmReceiver;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver.NotificationReceiver;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CustomAlertsActivityTest {

    /**
     * AlarmManager.INTERVAL_DAY is 86,400,000 ms, so WEEK is 604,800,000 ms, the interval expected
     * of the Friday alarm.
     */
    private static final long WEEK = 7 * AlarmManager.INTERVAL_DAY;

    /** The daily alerts: switch id, stored key, label id, time text id, request code. */
    private static final Object[][] DAILY = {
            {R.id.surahBaqaraLastTwoVersesSwitch, "surahBaqaraLastTwoVersesSwitch", R.id.alarmAtBaqara, R.id.tvBaqarahTime, 1},
            {R.id.surahYaseenSwitch, "surahYaseenSwitch", R.id.alarmAtYaseen, R.id.tvChangeYaseenTime, 2},
            {R.id.surahMulkSwitch, "surahMulkSwitch", R.id.alarmAtMulk, R.id.tvChangeMulkTime, 3},
            {R.id.surahWaqiaSwitch, "surahWaqiaSwitch", R.id.alarmAtWaqia, R.id.tvChangeWaqiaTime, 4},
            {R.id.surahArRahmanSwitch, "surahArRahmanSwitch", R.id.alarmAtArRahman, R.id.tvChangeArRahmanTime, 5},
    };

    @Rule
    public final AlarmClock clock = new AlarmClock("UTC");

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences quranPrefs() {
        return app().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Turns an alarm's trigger time into a Calendar in the default zone, so the hour and weekday
     * below can be read from it.
     */
    private static Calendar at(ShadowAlarmManager.ScheduledAlarm alarm) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.triggerAtTime);
        return calendar;
    }

    private static String label(CustomAlertsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static CustomAlertsActivity start() {
        return Robolectric.buildActivity(CustomAlertsActivity.class).setup().get();
    }

    @Test
    public void alertsCardOpensAlertsThatSwitchOnTheirDefaultsOnFirstStart() {
        // The notification permission is granted before the More screen starts.
        shadowOf(app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MoreFeaturesActivity more = Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get();
        more.findViewById(R.id.alerts).performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(CustomAlertsActivity.class.getName(), next.getComponent().getClassName());

        // Starts the alerts screen from the intent the card produced, so whatever that intent
        // carries reaches the activity.
        CustomAlertsActivity activity = Robolectric.buildActivity(CustomAlertsActivity.class, next).setup().get();
        assertTrue(((SwitchCompat) activity.findViewById(R.id.surahYaseenSwitch)).isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.surahMulkSwitch)).isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.fridayNotificationSwitch)).isChecked());
        assertFalse(((SwitchCompat) activity.findViewById(R.id.surahWaqiaSwitch)).isChecked());
        // Labels use a 12-hour clock written as "h : mm" with spaces around the colon; 14:00 shows
        // as "2 : 00 PM".
        assertEquals("Alarm At: 5 : 00 AM", label(activity, R.id.alarmAtYaseen));
        assertEquals("Alarm At: 2 : 00 PM", label(activity, R.id.alarmAtFriday));
        assertEquals("Alarm At: 10 : 00 PM", label(activity, R.id.alarmAtBaqara));

        // Exactly three alarms: Yaseen (code 2) at 05:00, Mulk (code 3) at 21:00 and Friday; Waqia
        // starts off, so it has none.
        assertEquals(3, alarms().getScheduledAlarms().size());
        assertDaily(alarmFor(AlarmReceiver.class, 2), 5, 0);
        assertDaily(alarmFor(AlarmReceiver.class, 3), 21, 0);
        ShadowAlarmManager.ScheduledAlarm friday = alarmFor(NotificationReceiver.class, 0);
        assertNotNull(friday);
        assertEquals(WEEK, friday.interval);
        assertEquals(Calendar.FRIDAY, at(friday).get(Calendar.DAY_OF_WEEK));
        assertEquals(14, at(friday).get(Calendar.HOUR_OF_DAY));
        long now = System.currentTimeMillis();
        // The next Friday: one already past this week moves a week on.
        assertTrue(friday.triggerAtTime > now && friday.triggerAtTime - now <= WEEK);
    }

    @Test
    public void eachDailySwitchStoresItsFlagAndSetsOrCancelsItsAlarm() {
        CustomAlertsActivity activity = start();
        for (Object[] alert : DAILY) {
            SwitchCompat toggle = activity.findViewById((Integer) alert[0]);
            String key = (String) alert[1];
            int code = (Integer) alert[4];
            // Two clicks take each switch through both states and leave it as it began, so one
            // pass checks turning on and turning off for every alert.
            for (int flip = 0; flip < 2; flip++) {
                toggle.performClick();
                // The default passed is the opposite of the expected flag, so a missing preference
                // fails instead of matching.
                assertEquals(key, toggle.isChecked(), quranPrefs().getBoolean(key, !toggle.isChecked()));
                ShadowAlarmManager.ScheduledAlarm set = alarmFor(AlarmReceiver.class, code);
                if (toggle.isChecked()) {
                    // An alarm that is on must fire daily at the hour stored under key + "_h",
                    // with minute 0.
                    assertDaily(set, quranPrefs().getInt(key + "_h", -1), 0);
                    assertEquals(key, String.valueOf(code), shadowOf(set.operation).getSavedIntent().getStringExtra("ID"));
                } else {
                    // An alert that is off must have no alarm left with its request code.
                    assertNull(key, set);
                }
            }
        }
    }

    @Test
    public void fridayOffClearsItsNotificationAndWeeklyAlarm() {
        CustomAlertsActivity activity = start();
        SwitchCompat friday = activity.findViewById(R.id.fridayNotificationSwitch);
        // Firing the weekly alarm posts Friday's notification (id 2), which switching Friday off
        // must then remove.
        alarms().fireAlarm(alarmFor(NotificationReceiver.class, 0));
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(notifications()).getNotification(2));

        friday.performClick();
        assertFalse(quranPrefs().getBoolean("fridayNotificationSwitch", true));
        assertNull(shadowOf(notifications()).getNotification(2));
        assertNull(alarmFor(NotificationReceiver.class, 0));

        friday.performClick();
        assertTrue(quranPrefs().getBoolean("fridayNotificationSwitch", false));
        // Switching back on stores true and schedules a weekly alarm again.
        assertNotNull(alarmFor(NotificationReceiver.class, 0));
    }

    @Test
    public void eachTimeDialogStoresAndShowsItsTime() {
        CustomAlertsActivity activity = start();
        Object[][] times = new Object[DAILY.length + 1][];
        System.arraycopy(DAILY, 0, times, 0, DAILY.length);
        // The Friday row is added with request code 0, the code its weekly alarm uses with
        // NotificationReceiver.
        times[DAILY.length] = new Object[]{R.id.fridayNotificationSwitch, "fridayNotificationSwitch", R.id.alarmAtFriday, R.id.tvFridayTime, 0};
        // Each alert gets its own minute, 1 to 6, so a value written to the wrong key would show
        // up; the "0" + minute text holds only while minute stays below 10.
        int minute = 1;
        for (Object[] alert : times) {
            String key = (String) alert[1];
            activity.findViewById((Integer) alert[3]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Every alert's dialog is expected to use the same label id, tvBaqarahTime.
            TextView dialogLabel = dialog.findViewById(R.id.tvBaqarahTime);
            TimePicker picker = dialog.findViewById(R.id.simpleTimePicker);
            // The picker opens at the hour already stored for that alert.
            assertEquals(key, quranPrefs().getInt(key + "_h", -1), (int) picker.getHour());
            picker.setHour(13);
            picker.setMinute(minute);
            // Hour 13 shows as 1 PM; with minute 1 the dialog reads "1 : 01 PM" before any
            // confirmation.
            assertEquals(key, "1 : 0" + minute + " PM", dialogLabel.getText().toString());
            dialog.findViewById(R.id.tvPositiveButton).performClick();

            // Tapping the positive button closes the dialog and only then stores the time and
            // updates the screen's label.
            assertFalse(key, dialog.isShowing());
            assertEquals(key, 13, quranPrefs().getInt(key + "_h", -1));
            assertEquals(key, minute, quranPrefs().getInt(key + "_m", -1));
            assertEquals(key, "Alarm At: 1 : 0" + minute + " PM", label(activity, (Integer) alert[2]));
            minute++;
        }
        // A switch turned on after the change uses the new time.
        activity.findViewById(R.id.surahWaqiaSwitch).performClick();
        // Waqia is the fourth alert, so its minute was set to 4 above; once switched on it must
        // fire daily at 13:04 under request code 4.
        assertDaily(alarmFor(AlarmReceiver.class, 4), 13, 4);
    }
}
