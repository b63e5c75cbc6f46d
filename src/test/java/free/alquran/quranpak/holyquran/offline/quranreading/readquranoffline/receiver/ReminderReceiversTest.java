/*
 * Robolectric tests for the receivers that post reminder notifications. Each test sends a
 * broadcast, runs the main looper so that it is delivered, then inspects the posted notification
 * through ShadowNotificationManager: its id, channel and title, and the intent saved inside its
 * content PendingIntent. AlarmReceiver chooses its surah or reading reminder from a string "ID"
 * extra; NotificationReceiver posts the Friday reminder; BootReceiver acts only on the plain
 * boot-completed action. The last page read is taken from the "page" int in the "mFile"
 * preferences file.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiversTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NotificationManager manager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    private static void broadcast(Intent intent) {
        app().sendBroadcast(intent);
        // Robolectric queues broadcasts on the main looper, so without idling the receiver has not
        // run yet and no notification exists.
        ShadowLooper.idleMainLooper();
    }

    private static Intent alarm(String id) {
        // The id is sent as a string, which the receiver turns into the notification id;
        // alarmWithoutANumericIdPostsNothing covers what happens when no number can be read from
        // it.
        return new Intent(app(), AlarmReceiver.class).putExtra("ID", id);
    }

    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    private static Intent tapIntent(Notification notification) {
        // Reads the intent stored inside the content PendingIntent and fails unless it targets the
        // reader activity, so every caller gets a reader intent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ReadQuranActivity.class.getName(), tap.getComponent().getClassName());
        return tap;
    }

    @Test
    public void eachSurahAlertPostsItsNotificationOpeningItsPage() {
        // Alarm ids 1 to 5 index these arrays at id - 1; for example id 2 expects "Surah Yaseen"
        // opening page 237.
        int[] pages = {781, 237, 61, 103, 108};
        String[] titles = {"Surah Al- Baqara", "Surah Yaseen", "Surah Mulk", "Surah Waqiah", "Surah RAHMAN"};
        for (int id = 1; id <= 5; id++) {
            broadcast(alarm(String.valueOf(id)));
            Notification notification = notifications().getNotification(id);
            assertNotNull("id " + id, notification);
            assertEquals("10001", notification.getChannelId());
            // contains() is used because the title wraps the surah name in more text; the title
            // itself is the assertion message.
            assertTrue(title(notification), title(notification).contains(titles[id - 1]));
            Intent tap = tapIntent(notification);
            assertEquals(pages[id - 1], tap.getIntExtra("callpage2", -1));
            assertEquals(1004, tap.getIntExtra("calling-activity", -1));
        }
        // All five surah alerts use the one channel "10001", which must exist once they have been
        // posted.
        assertNotNull(manager().getNotificationChannel("10001"));
    }

    @Test
    public void quranReminderOpensTheLastPageReadUnderItsOwnTitle() {
        // The reading reminder reads the last page from "mFile" when it fires, not when the alarm
        // was set.
        app().getSharedPreferences("mFile", 0).edit().putInt("page", 250).commit();
        broadcast(alarm("6"));
        Notification notification = notifications().getNotification(6);
        assertEquals("Read Quran Reminder", title(notification));
        Intent tap = tapIntent(notification);
        // This reminder passes the page as "callpage" with code 1001, not as "callpage2" with 1004
        // like the surah alerts.
        assertEquals(250, tap.getIntExtra("callpage", -1));
        assertEquals(1001, tap.getIntExtra("calling-activity", -1));

        // After more reading the next reminder opens the page read last.
        app().getSharedPreferences("mFile", 0).edit().putInt("page", 300).commit();
        // The same id 6 replaces the earlier notification, so getNotification(6) returns the new
        // one, which carries page 300.
        broadcast(alarm("6"));
        assertEquals(300, tapIntent(notifications().getNotification(6)).getIntExtra("callpage", -1));
    }

    @Test
    public void alarmWithoutANumericIdPostsNothing() {
        // One intent has no "ID" extra at all and one has a non-numeric id; the size check covers
        // both broadcasts together.
        broadcast(new Intent(app(), AlarmReceiver.class));
        broadcast(alarm("six"));
        assertEquals(0, notifications().size());
    }

    @Test
    public void fridayReminderPostedAfterTheDailyOneOpensAlKahf() {
        app().getSharedPreferences("mFile", 0).edit().putInt("page", 55).commit();
        broadcast(alarm("6"));
        // The Friday reminder takes its notification id, title and message from the intent extras;
        // it is posted after the daily reminder to show both live side by side.
        broadcast(new Intent(app(), NotificationReceiver.class)
                .putExtra("notificationId", 2).putExtra("title", "Recite Surah Kahf").putExtra("message", "Surah Al-Kahf"));
        Notification notification = notifications().getNotification(2);
        assertEquals("Recite Surah Kahf", title(notification));
        assertEquals("my_channel_id", notification.getChannelId());
        assertNotNull(manager().getNotificationChannel("my_channel_id"));
        Intent tap = tapIntent(notification);
        // The Friday reminder always opens page 440 with code 1004, whatever page the daily
        // reminder stored above.
        assertEquals(440, tap.getIntExtra("callpage2", -1));
        assertEquals(1004, tap.getIntExtra("calling-activity", -1));
    }

    @Test
    public void bootReceiverPostsOnBootCompletedOnly() {
        // onReceive is called directly because a broadcast would be filtered by the manifest; this
        // checks that the receiver itself ignores the locked-boot action.
        new BootReceiver().onReceive(app(), new Intent("android.intent.action.LOCKED_BOOT_COMPLETED").putExtra("titleExtra", "Quran"));
        assertEquals(0, notifications().size());
        // The system's own boot broadcast carries no text, so nothing empty is posted.
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(0, notifications().size());
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).putExtra("titleExtra", "Quran"));
        // The boot notification uses id 1 on "channel1", with the title taken from "titleExtra".
        Notification notification = notifications().getNotification(1);
        assertEquals("Quran", title(notification));
        assertEquals("channel1", notification.getChannelId());
        assertNotNull(manager().getNotificationChannel("channel1"));
    }
}
