/*
 * Tests the surah list screen under the same AudioSession setting. Searching and then tapping a
 * row builds a one-track playlist in AppRegistry and starts PlayerActivity. A row's download
 * button hands the surah to the download service bound by the rule, which reports progress and
 * results in notification 771 and in toasts. The download tests check the file that savedFile
 * locates, and they wait for the service's downloads collection to empty because the transfer runs
 * off the main thread.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.app;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.idleUntil;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.row;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.savedFile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.AudioSession;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppRegistry;
import unnamed.TrackInfo;

@RunWith(RobolectricTestRunner.class)
public class VersesActivityTest {
    @Rule
    public final AudioSession audio = new AudioSession();

    private VersesActivity open() {
        return Robolectric.buildActivity(VersesActivity.class, new Intent()).setup().get();
    }

    private static RecyclerView list(VersesActivity activity) {
        return activity.findViewById(R.id.verses_recycler_view);
    }

    private static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    private static String text(Notification notification) {
        // Returns null while the notification is not yet posted, so idleUntil conditions can poll
        // it before the download reports anything.
        return notification == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void searchKeepsMatchingSurahsAndATapPlaysTheTappedOne() throws Exception {
        VersesActivity activity = open();
        RecyclerView list = list(activity);
        // With no filter, the list holds all 114 surahs.
        assertEquals(114, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.verses_Search)).setText("yus");
        // Typing "yus" leaves the single match Yusuf. The count is polled through the main looper
        // until the adapter shows the filtered list.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The row's name text is expected with a leading space.
        assertEquals(" Yusuf", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        row(list, 0).findViewById(R.id.item).performClick();

        // The tap replaces the playlist with one track for surah 12. TrackInfo.url is static and
        // is built from the audio_base_url the server stored, the reciter's folder and the
        // three-digit surah number.
        TrackInfo track = (TrackInfo) AppRegistry.getInstance().songs.get(0);
        assertEquals(1, AppRegistry.getInstance().songs.size());
        assertEquals(12, track.surahNumber);
        assertEquals(audio.server.base + "mishary_rashid_alafasy/012.mp3", TrackInfo.url);
        assertTrue(AppRegistry.playlistReady);
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowDownloadSavesTheSurahFromTheServerWithNotifications() throws Exception {
        audio.server.serve("mishary_rashid_alafasy/001.mp3", 40000);
        // Set before the tap, so the server sends 20000 of the 40000 bytes and then blocks. This
        // holds the download at exactly 50 % for the notification check.
        audio.server.halfway = new CountDownLatch(1);
        VersesActivity activity = open();
        // isBound shows that the screen received the DownloadService binder the rule registered.
        assertTrue(activity.isBound);
        row(list(activity), 0).findViewById(R.id.download).performClick();
        assertEquals("Downloading Al-Fatiha started", ShadowToast.getTextOfLatestToast());

        idleUntil(() -> "Al-Fatiha - 50 %".equals(text(notification(771))));
        assertEquals("Reciter: Mishary Rashid Alafasy", notification(771).extras.getString(Notification.EXTRA_TITLE));
        // A second tap while the transfer is held back only shows a toast and does not start
        // another download.
        row(list(activity), 0).findViewById(R.id.download).performClick();
        assertEquals("This recitation is already downloading", ShadowToast.getTextOfLatestToast());

        // Releasing the latch sends the second half, so the download completes and the saved bytes
        // can be compared with the served ones.
        audio.server.halfway.countDown();
        File saved = savedFile(audio.reciter.id, "001.mp3");
        idleUntil(() -> saved.exists() && audio.downloads.downloads.isEmpty());
        assertArrayEquals(audio.server.files.get("mishary_rashid_alafasy/001.mp3"), Files.readAllBytes(saved.toPath()));
        assertEquals("Download of Al-Fatiha completed", notification(771).extras.getString(Notification.EXTRA_TITLE));
        row(list(activity), 0).findViewById(R.id.download).performClick();
        assertEquals("The file Al-Fatiha is already downloaded", ShadowToast.getTextOfLatestToast());
        // Three taps but only one started download: the service's counter stays at 1.
        assertEquals(1, audio.downloads.counter);
    }

    @Test
    public void failedDownloadLeavesNoFileAndSaysSo() throws Exception {
        VersesActivity activity = open();
        row(list(activity), 0).findViewById(R.id.download).performClick();

        // Nothing is served, so the server answers 404 and the download fails. The reciter's
        // folder exists (list() would return null otherwise) but holds no file, so no partial file
        // is kept.
        idleUntil(() -> audio.downloads.downloads.isEmpty());
        assertEquals(0, savedFile(audio.reciter.id, "001.mp3").getParentFile().list().length);
        assertEquals("Al-Fatiha - Download failed", text(notification(771)));
    }
}
