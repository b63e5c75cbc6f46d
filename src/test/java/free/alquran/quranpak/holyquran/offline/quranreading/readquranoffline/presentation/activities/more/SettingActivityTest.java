/*
 * Drives the settings screen under Robolectric and checks what each control writes or launches:
 * toggles write to the "Quran_Pref" shared preferences, rows start other activities or send view
 * and share intents, and the Quran reminder switch and time dialog schedule or cancel a daily
 * alarm to AlarmReceiver. Each test seeds preferences before building the activity, because the
 * screen reads them while starting. It then clicks views and inspects shadow state: started
 * intents, requested permissions, toasts, dialogs and scheduled alarms. The AlarmClock rule runs
 * in UTC, so the stored hour and minute are the hour and minute the alarm fires at.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.alarmFor;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.alarms;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.assertDaily;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import java.util.concurrent.TimeUnit;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.help.HelpActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver.AlarmReceiver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.PermissionState;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Used both to grant the permission through the shadow application and as the permission named
     * in the hand-made onRequestPermissionsResult callbacks.
     */
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * The zone given here is the one the expected reminder times are read in, so a stored 20:30
     * must show up as a 20:30 trigger in assertDaily.
     */
    @Rule
    public final AlarmClock clock = new AlarmClock("UTC");

    @After
    public void resetFlags() {
        // One test sets this flag to true, and it lives on a shared instance that outlasts a
        // single test, so it is put back after every test.
        PermissionState.instance.enabled = false;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences quranPrefs() {
        // This is the same file and mode the screen reads. Tests write with commit() so the values
        // are in place before the activity is built.
        return app().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    /** The daily Quran reminder: request code 6 to AlarmReceiver. */
    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm() {
        // The tests treat a null result as "no reminder scheduled", which is how a cancel is
        // proven.
        return alarmFor(AlarmReceiver.class, 6);
    }

    private static SettingActivity start() {
        // setup() carries the activity through creation to resumed, so listeners are attached and
        // stored values are shown before any click.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static String startedClass(SettingActivity activity) {
        // Each call takes one intent off the shadow's queue. If nothing was started,
        // getNextStartedActivity returns null and this throws, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeSettingsButtonOpensSettingsShowingTheStoredReminderTime() {
        // The time is stored as 24-hour values 15 and 5. The expected label turns it into "3 : 05
        // PM": the hour is not padded and the minute is padded to two digits.
        quranPrefs().edit().putInt("KEY_CUSTOM_QURAN_REMINDER_H", 15).putInt("KEY_CUSTOM_QURAN_REMINDER_M", 5).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        // The settings screen is built from the exact intent home started, so it sees the same
        // extras it would in the app.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        assertEquals("Alarm At: 3 : 05 PM", ((TextView) activity.findViewById(R.id.alarmAt)).getText().toString());
    }

    @Test
    public void switchesStoreTheKeysTheReaderReads() {
        // Vertical scroll is seeded true and vibration has no key, so the two switches start in
        // opposite states and one click each flips both.
        quranPrefs().edit().putBoolean("VERTICAL_SCROLL_ON_OFF", true).commit();
        SettingActivity activity = start();
        SwitchCompat vibration = activity.findViewById(R.id.VibrationToggle);
        SwitchCompat vertical = activity.findViewById(R.id.enableVerticalScroll);
        assertFalse(vibration.isChecked());
        assertTrue(vertical.isChecked());

        vibration.performClick();
        vertical.performClick();
        // Each read uses the default opposite to the expected value, so a missing key fails the
        // assertion instead of passing by accident.
        assertTrue(quranPrefs().getBoolean("KEY_VIBRATION_ON_OFF", false));
        assertFalse(quranPrefs().getBoolean("VERTICAL_SCROLL_ON_OFF", true));
    }

    @Test
    public void rowsOpenLanguageHelpAndSupportScreens() {
        PermissionState.instance.enabled = true;
        SettingActivity activity = start();
        activity.findViewById(R.id.changeLanguage).performClick();
        assertEquals(LanguagesActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.restartService).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity helpActivity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // The help screen's connect button does not launch at once; idling the main looper for one
        // second lets the delayed launch run.
        helpActivity.binding.connect.performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // With the enabled flag set at the top of this test, the help flow ends at HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(helpActivity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.support).performClick();
        assertEquals(CustomerSupportActivity.class.getName(), startedClass(activity));
        // Back only finishes this screen, with no launch expected.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateSharePrivacyAndMoreAppsSendTheirIntents() {
        SettingActivity activity = start();
        String pkg = activity.getPackageName();
        activity.findViewById(R.id.rate).performClick();
        // Each link is checked right after its click, so the intents are read in the order they
        // were queued and cannot mix.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the store listing URL for this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, rate.getDataString());

        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));

        activity.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link is only checked for having some data URI, not for a particular address.
        assertNotNull(privacy.getData());

        activity.findViewById(R.id.more).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev"));
    }

    @Test
    public void linkWithNoAppToOpenItShowsToast() {
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. The screen must handle that and show the toast rather than crash.
        shadowOf(app()).checkActivities(true);
        SettingActivity activity = start();
        activity.findViewById(R.id.rate).performClick();
        assertEquals(activity.getString(R.string.impossible_to_find_application), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reminderSwitchAsksPermissionThenSetsAndCancelsTheDailyAlarm() {
        // The reminder is stored at 20:30 so the scheduled alarm can be matched exactly later.
        quranPrefs().edit().putInt("KEY_CUSTOM_QURAN_REMINDER_H", 20).putInt("KEY_CUSTOM_QURAN_REMINDER_M", 30).commit();
        SettingActivity activity = start();
        SwitchCompat reminder = activity.findViewById(R.id.customQuranReminderSwitch);

        // Without the permission, the first click only requests it: the switch falls back to off
        // and nothing is scheduled.
        reminder.performClick();
        assertFalse(reminder.isChecked());
        assertEquals(NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(reminderAlarm());

        shadowOf(app()).grantPermissions(NOTIFICATIONS);
        // Robolectric does not deliver the result by itself, so the test grants the permission and
        // then calls the callback by hand with request code 1 and result 0 (granted).
        activity.onRequestPermissionsResult(1, new String[]{NOTIFICATIONS}, new int[]{0});
        assertTrue(reminder.isChecked());
        assertTrue(quranPrefs().getBoolean("KEY_CUSTOM_QURAN_REMINDER", false));
        assertDaily(reminderAlarm(), 20, 30);
        // Exactly one alarm in total shows the grant scheduled the reminder once and nothing else.
        assertEquals(1, alarms().getScheduledAlarms().size());

        // A second click turns the reminder off, clears the flag and cancels the alarm.
        reminder.performClick();
        assertFalse(quranPrefs().getBoolean("KEY_CUSTOM_QURAN_REMINDER", true));
        assertNull(reminderAlarm());
    }

    @Test
    public void deniedPermissionKeepsReminderOff() {
        SettingActivity activity = start();
        SwitchCompat reminder = activity.findViewById(R.id.customQuranReminderSwitch);
        reminder.performClick();
        // A result of -1 is a denial. The switch stays off, nothing is stored or scheduled, and
        // the fixed toast text below is shown.
        activity.onRequestPermissionsResult(1, new String[]{NOTIFICATIONS}, new int[]{-1});
        assertFalse(reminder.isChecked());
        assertFalse(quranPrefs().getBoolean("KEY_CUSTOM_QURAN_REMINDER", true));
        assertEquals("Notification permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(reminderAlarm());
    }

    @Test
    public void timeDialogStoresTimeShowsItAndMovesTheAlarm() {
        // Granting before start lets the switch click schedule right away, with no permission
        // round trip.
        shadowOf(app()).grantPermissions(NOTIFICATIONS);
        quranPrefs().edit().putInt("KEY_CUSTOM_QURAN_REMINDER_H", 7).putInt("KEY_CUSTOM_QURAN_REMINDER_M", 0).commit();
        SettingActivity activity = start();
        activity.findViewById(R.id.customQuranReminderSwitch).performClick();
        assertDaily(reminderAlarm(), 7, 0);

        // The dialog label starts from the stored 7:00 and follows the picker live: setting 21 and
        // 5 shows "9 : 05 PM" before anything is confirmed.
        activity.findViewById(R.id.time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView label = dialog.findViewById(R.id.tvBaqarahTime);
        assertEquals("7 : 00 AM", label.getText().toString());
        TimePicker picker = dialog.findViewById(R.id.simpleTimePicker);
        picker.setHour(21);
        picker.setMinute(5);
        assertEquals("9 : 05 PM", label.getText().toString());
        dialog.findViewById(R.id.tvPositiveButton).performClick();
        // Idling runs the work posted by the positive button, the dismissal and the rescheduling,
        // before the checks.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(21, quranPrefs().getInt("KEY_CUSTOM_QURAN_REMINDER_H", 0));
        assertEquals(5, quranPrefs().getInt("KEY_CUSTOM_QURAN_REMINDER_M", 0));
        assertEquals("Alarm At: 9 : 05 PM", ((TextView) activity.findViewById(R.id.alarmAt)).getText().toString());
        // Still one alarm means the 7:00 reminder was moved to 21:05, not joined by a second one.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertDaily(reminderAlarm(), 21, 5);
    }

    @Test
    public void cancelledTimeDialogStoresNothing() {
        // Only the hour is stored, so the minute reads as 0 and the label is "7 : 00 AM".
        quranPrefs().edit().putInt("KEY_CUSTOM_QURAN_REMINDER_H", 7).commit();
        SettingActivity activity = start();
        activity.findViewById(R.id.time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TimePicker) dialog.findViewById(R.id.simpleTimePicker)).setHour(9);
        // Cancel drops the picked hour 9: the preference and label keep 7. No alarm exists,
        // because the switch was never turned on in this test.
        dialog.findViewById(R.id.tvNegativeButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(7, quranPrefs().getInt("KEY_CUSTOM_QURAN_REMINDER_H", 0));
        assertEquals("Alarm At: 7 : 00 AM", ((TextView) activity.findViewById(R.id.alarmAt)).getText().toString());
        assertNull(reminderAlarm());
    }

    @Test
    public void firedReminderAlarmPostsItsNotification() {
        shadowOf(app()).grantPermissions(NOTIFICATIONS);
        SettingActivity activity = start();
        activity.findViewById(R.id.customQuranReminderSwitch).performClick();
        // Firing the alarm through the shadow alarm manager delivers its intent to AlarmReceiver.
        // The posted notification uses id 6, the same number as the alarm's request code.
        alarms().fireAlarm(reminderAlarm());
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(6));
    }
}
