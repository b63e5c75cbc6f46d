/*
 * Drives the prayer alarm and boot receivers under Robolectric, with a clock rule built for the
 * Asia/Riyadh zone and Mecca's coordinates stored as the saved place. Each test sends a broadcast
 * and then idles the main looper so the receiver runs. It then reads back the posted notification,
 * and the alarm the receiver scheduled next, through the shadow notification and alarm managers.
 * The first test fires the alarm receiver directly in three modes. The second fires the boot
 * receiver and checks that only prayers with a stored state get re-armed.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayers.receivers;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.assertBetween;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.minuteOfDay;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.minuteOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrayerAlarmReceiverTest {
    /**
     * The zone given to the clock rule matches the Mecca coordinates stored in setUp, and the
     * minute windows asserted below are written as local times there.
     */
    @Rule
    public final AlarmClock clock = new AlarmClock("Asia/Riyadh");

    @Before
    public void setUp() {
        // The place the prayer times screen stored: Mecca.
        app().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE).edit()
                .putFloat("KEY_LAT", 21.4225f).putFloat("KEY_LON", 39.8262f).commit();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Finds the alarm scheduled for PrayerAlarmReceiver under a request code; the tests use the
     * prayer index as that code and expect null where nothing was armed.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmFor(int requestCode) {
        return AlarmClock.alarmFor(PrayerAlarmReceiver.class, requestCode);
    }

    /**
     * Sends the same two extras the receiver reads, the prayer index and the mode, then idles the
     * main looper so onReceive and anything it posts have run before the caller asserts.
     */
    private static void fire(int prayerIndex, int alarmState) {
        Intent intent = new Intent(app(), PrayerAlarmReceiver.class);
        intent.putExtra("prayer_index", prayerIndex);
        intent.putExtra("alarm_state", alarmState);
        app().sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void postsThePrayerInItsModeAndReArmsTomorrow() {
        // KEY_D holds the time text the title shows, and time_diff_2 is a 600 000 ms (ten minute)
        // offset for prayer index 2 that the next alarm must include.
        app().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE).edit()
                .putString("KEY_D", "12:21 PM").putString("KEY_CITY_NAME", "Makkah").putLong("time_diff_2", 10 * 60_000L).commit();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        // Index 2 is dhuhr in mode 3, which posts on the adhan channel whose sound is the app's
        // raw azan resource.
        fire(2, 3);

        Notification notification = shadowOf(manager).getNotification(2);
        assertNotNull(notification);
        assertEquals("adhan_sound_channel", notification.getChannelId());
        assertEquals(Uri.parse("android.resource://" + app().getPackageName() + "/raw/azan"),
                manager.getNotificationChannel("adhan_sound_channel").getSound());
        assertEquals("Dhuhr Time in Makkah is 12:21 PM", notification.extras.getString(Notification.EXTRA_TITLE));
        // Tomorrow's dhuhr at Mecca (12:05 to 12:38 over the year) plus the stored ten minutes.
        ShadowAlarmManager.ScheduledAlarm next = alarmFor(2);
        assertNotNull(next);
        // The re-armed alarm keeps mode 3 in its saved intent, so the next firing posts the same
        // way.
        assertEquals(3, shadowOf(next.operation).getSavedIntent().getIntExtra("alarm_state", -1));
        // Worked window: 12:05 to 12:38 plus 10 minutes gives 735 to 768 minutes after midnight,
        // on the next day.
        assertBetween("dhuhr", 12 * 60 + 15, 12 * 60 + 48, minuteOn(1, next));

        // Silent mode: its own channel without sound. Mode 0 posts but arms nothing.
        fire(4, 1);
        assertEquals("silent_channel", shadowOf(manager).getNotification(4).getChannelId());
        assertNull(manager.getNotificationChannel("silent_channel").getSound());
        fire(5, 0);
        assertNotNull(shadowOf(manager).getNotification(5));
        assertNull(alarmFor(5));
    }

    @Test
    public void bootReArmsTheEnabledAlarmsFromTheStoredPlace() {
        // Only indices 0 (fajr) and 4 (maghrib) get a stored state, with modes 3 and 1, and every
        // other index must stay unarmed.
        app().getSharedPreferences("PrayerAlarmPrefs", Context.MODE_PRIVATE).edit()
                .putInt("alarm_state_0", 3).putInt("alarm_state_4", 1).commit();

        // The boot broadcast is aimed at BootReceiver and has no prayer extras, so the times must
        // come from the stored Mecca place and the per-index states.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app(), BootReceiver.class);
        app().sendBroadcast(boot);
        ShadowLooper.idleMainLooper();

        long now = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm fajr = alarmFor(0);
        ShadowAlarmManager.ScheduledAlarm maghrib = alarmFor(4);
        assertNotNull(fajr);
        assertNotNull(maghrib);
        assertEquals(3, shadowOf(fajr.operation).getSavedIntent().getIntExtra("alarm_state", -1));
        assertEquals(1, shadowOf(maghrib.operation).getSavedIntent().getIntExtra("alarm_state", -1));
        // Each re-armed alarm must be the next occurrence, strictly within the coming 24 hours (86
        // 400 000 ms), never one already passed.
        assertTrue(fajr.triggerAtTime > now && fajr.triggerAtTime < now + 24 * 3600_000L);
        assertTrue(maghrib.triggerAtTime > now && maghrib.triggerAtTime < now + 24 * 3600_000L);
        // Fajr 3:55 to 5:45 is minutes 235 to 345, and maghrib 17:30 to 19:15 is minutes 1050 to
        // 1155.
        assertBetween("fajr", 3 * 60 + 55, 5 * 60 + 45, minuteOfDay(fajr.triggerAtTime));
        assertBetween("maghrib", 17 * 60 + 30, 19 * 60 + 15, minuteOfDay(maghrib.triggerAtTime));
        for (int i : new int[]{1, 2, 3, 5}) {
            assertNull(alarmFor(i));
        }
    }
}
