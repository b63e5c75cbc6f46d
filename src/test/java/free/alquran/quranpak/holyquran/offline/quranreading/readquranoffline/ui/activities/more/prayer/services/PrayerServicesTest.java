/*
 * Robolectric tests for the broadcast receivers behind prayer alerts: the adhan, the pre-adhan
 * reminder, the silent-mode switches and the test adhan. The AlarmClock rule is created with the
 * zone "Asia/Riyadh", setUp stores Mecca's coordinates in "Quran_Pref", and the tests check each
 * next alarm against Mecca's prayer times. Each receiver reads "position" and "Massage" extras,
 * posts a notification with an id offset from the position, and schedules its own next alarm with
 * a request code built the same way. The helpers minuteOn, minuteOfDay and assertBetween from
 * AlarmClock check that next trigger's time lies in a range.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.alarmFor;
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
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrayerServicesTest {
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

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void send(Class<?> receiver, int position, String message) {
        Intent intent = new Intent(app(), receiver);
        intent.putExtra("position", position);
        // The extra key is spelled "Massage", the same key the test later reads back from the
        // rescheduled intent.
        intent.putExtra("Massage", message);
        app().sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    private static Uri raw(String name) {
        return Uri.parse("android.resource://" + app().getPackageName() + "/raw/" + name);
    }

    @Test
    public void adhanPostsWithTheChosenSoundAndReArmsTomorrow() {
        // Asr's chosen sound is "7".
        app().getSharedPreferences("PRAYER_TIME_ADHAN", Context.MODE_PRIVATE).edit().putString("Asr", "7").commit();
        app().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE).edit().putString("KEY_CITY_NAME", "Makkah").commit();

        send(NamazNotificationService.class, 3, "Asr");

        // Adhan notifications use id 999 + position, so Asr at position 3 is 1002.
        Notification notification = shadowOf(notifications()).getNotification(999 + 3);
        assertNotNull(notification);
        // The channel id is "10001adhan" followed by the choice, so each sound has its own channel
        // and Asr with choice "7" uses the adhan7 sound.
        assertEquals("10001adhan7", notification.getChannelId());
        assertEquals(raw("adhan7"), notifications().getNotificationChannel("10001adhan7").getSound());
        String title = notification.extras.getString(Notification.EXTRA_TITLE);
        assertTrue(title, title.startsWith("Asr of Makkah time "));
        // The re-armed alarm uses the notification's code, 999 + 3, so it replaces any earlier
        // alarm for the same prayer.
        ShadowAlarmManager.ScheduledAlarm next = alarmFor(NamazNotificationService.class, 999 + 3);
        assertNotNull(next);
        Intent nextIntent = shadowOf(next.operation).getSavedIntent();
        assertEquals(3, nextIntent.getIntExtra("position", -1));
        // The next alarm carries the message from the namaz_massages array at the prayer's
        // position, not the "Asr" passed in.
        assertEquals(app().getResources().getStringArray(R.array.namaz_massages)[3], nextIntent.getStringExtra("Massage"));
        // Asr at Mecca lies between 15:00 and 15:55 all year.
        assertBetween("asr", 15 * 60, 15 * 60 + 55, minuteOn(1, next));

        // Isha with nothing chosen plays choice "2", the default sound.
        send(NamazNotificationService.class, 5, "Isha");
        String isha = shadowOf(notifications()).getNotification(999 + 5).getChannelId();
        // The Isha channel's id is read from the notification rather than built from a choice,
        // since none was stored.
        assertEquals(raw("sound"), notifications().getNotificationChannel(isha).getSound());
    }

    @Test
    public void preAdhanPostsAndReArmsItselfBeforeTomorrowsPrayer() {
        // The offset is stored as the string "30", in minutes.
        app().getSharedPreferences("PrayerSettings", Context.MODE_PRIVATE).edit().putString("PreAdhanTime", "30").commit();

        send(PreNamazNotificationService.class, 2, "Dhuhr");

        // Pre-adhan notifications use id 699 + position, so Dhuhr at position 2 is 701.
        Notification notification = shadowOf(notifications()).getNotification(699 + 2);
        assertEquals("Dhuhr", notification.extras.getString(Notification.EXTRA_TITLE));
        ShadowAlarmManager.ScheduledAlarm next = alarmFor(PreNamazNotificationService.class, 699 + 2);
        assertNotNull(next);
        assertEquals("Dhuhr", shadowOf(next.operation).getSavedIntent().getStringExtra("Massage"));
        // Half an hour before dhuhr (12:05 to 12:38 at Mecca).
        assertBetween("pre-dhuhr", 11 * 60 + 35, 12 * 60 + 8, minuteOn(1, next));
        // The pre-adhan receiver schedules only its own next alarm, not the adhan itself.
        assertNull(alarmFor(NamazNotificationService.class, 999 + 2));

        // Pre-adhan off ("0"): the reminder still shows, the chain stops.
        app().getSharedPreferences("PrayerSettings", Context.MODE_PRIVATE).edit().putString("PreAdhanTime", "0").commit();
        // Position 4 gives notification id 703, and no pre-adhan alarm may remain for that code
        // once the offset is "0".
        send(PreNamazNotificationService.class, 4, "Magrib");
        assertNotNull(shadowOf(notifications()).getNotification(699 + 4));
        assertNull(alarmFor(PreNamazNotificationService.class, 699 + 4));
    }

    @Test
    public void silentOnAndOffSwitchTheRingerAndReArmThemselves() {
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        app().getSharedPreferences("AlarmSettings", Context.MODE_PRIVATE).edit()
                .putInt("KEY_SILENT_ON_OFFSET", 10).putInt("KEY_SILENT_OFF_OFFSET", 20).commit();
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        // Without notification policy access the ringer stays as it is.
        send(SilentOnService.class, 0, null);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        shadowOf(notifications()).setNotificationPolicyAccessGranted(true);
        send(SilentOnService.class, 0, null);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // Silent-on re-arms under request code 799, silent-off under 899.
        ShadowAlarmManager.ScheduledAlarm on = alarmFor(SilentOnService.class, 799);
        assertNotNull(on);
        assertTrue(on.triggerAtTime > System.currentTimeMillis());
        // Ten minutes before fajr (03:55 to 05:45 at Mecca).
        assertBetween("silent on", 3 * 60 + 45, 5 * 60 + 35, minuteOfDay(on.triggerAtTime));

        send(SilentOffService.class, 0, null);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        ShadowAlarmManager.ScheduledAlarm off = alarmFor(SilentOffService.class, 899);
        assertNotNull(off);
        assertTrue(off.triggerAtTime > System.currentTimeMillis());
        // Twenty minutes after fajr, whose range of 03:55 to 05:45 gives 04:15 to 06:05.
        assertBetween("silent off", 4 * 60 + 15, 6 * 60 + 5, minuteOfDay(off.triggerAtTime));
        // Neither silent service may schedule an adhan alarm.
        assertNull(alarmFor(NamazNotificationService.class, 999));
    }

    @Test
    public void testAdhanNotificationOpensThePrayerTimesScreen() {
        send(TestAdhanNotificationService.class, 0, null);

        // The test adhan posts id 0 on channel "CH_ID", whose sound is the adhan3 raw resource.
        Notification notification = shadowOf(notifications()).getNotification(0);
        assertNotNull(notification);
        assertEquals("CH_ID", notification.getChannelId());
        assertEquals(raw("adhan3"), notifications().getNotificationChannel("CH_ID").getSound());
        PendingIntent open = notification.contentIntent;
        Intent[] intents = shadowOf(open).getSavedIntents();
        // The PendingIntent may carry several intents; the last one is the activity that is
        // opened, which must be the prayer times screen.
        assertEquals(PrayerTimeActivity.class.getName(), intents[intents.length - 1].getComponent().getClassName());
    }
}
