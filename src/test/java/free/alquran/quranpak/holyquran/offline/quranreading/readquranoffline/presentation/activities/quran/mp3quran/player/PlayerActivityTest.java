/*
 * Tests the recitation player end to end under Robolectric: every test taps a surah row in the
 * verses list through playFromList, which opens PlayerActivity with the intent that tap started,
 * then watches the bound player service and the screen. The AudioSession rule runs first; it
 * resets the shared app state, starts the local audio server and binds the download service.
 * bindPlayer then binds the player service the same way, so the activity's bind reaches that
 * instance and the tests can read its MediaPlayer and state. Where a test expects playback at
 * once, the file is served or saved before playFromList, because loading begins as the player
 * opens.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.idleUntil;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.playFromList;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.playable;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.playerService;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.savedFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.AudioSession;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule
    public final AudioSession audio = new AudioSession();

    /**
     * Bound before each test so that PlayerActivity's bind gets this instance. Its mediaPlayer is
     * Robolectric's shadowed player, and the tests read that player's data source, state and
     * position.
     */
    private MyMediaPlayerService player;

    @Before
    public void bindPlayer() {
        // Rules wrap @Before methods, so this runs after AudioSession's before() has reset Home's
        // state and chosen the reciter.
        player = playerService();
    }

    /** Clicks the view and lets the player handle what it posted (a seek completes on the looper). */
    private static void click(PlayerActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean playing() {
        // The service reports its state as a map, with 1 under "playing" while playing and 0 when
        // paused (the pause test checks this). Calling equals on Integer 1 keeps a missing key
        // false instead of failing on unboxing null.
        return Integer.valueOf(1).equals(player.getPlayerState().get("playing"));
    }

    private static String text(PlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(PlayerActivity activity, int id) {
        // Compares the resource id the drawable was created from, so an icon swap such as pause to
        // play is checked by resource rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappedSurahPlaysFromTheAudioServer() throws Exception {
        // 960000 bytes at the helper's 16000 bytes per second registers 60000 ms with the shadow
        // player, which is why the total duration label reads 1:00.
        String url = audio.server.serve("mishary_rashid_alafasy/002.mp3", 960000);
        // Position 1 is the second surah, Al-Baqarah, so the player requests 002.mp3 from the
        // reciter's folder.
        PlayerActivity activity = playFromList(1);

        idleUntil(this::playing);
        // Playing from the server means the data source is the served URL, not a local path.
        assertEquals(DataSource.toDataSource(url), shadowOf(player.mediaPlayer).getDataSource());
        assertEquals("Al-Baqarah", text(activity, R.id.surahNameEng));
        assertEquals("Mishary Rashid Alafasy", text(activity, R.id.songTitle1));
        assertEquals("1:00", text(activity, R.id.songTotalDurationLabel));
        assertEquals(R.drawable.playerpause, image(activity, R.id.btnPlay));
    }

    @Test
    public void buttonsPauseSeekAndRepeat() throws Exception {
        audio.server.serve("mishary_rashid_alafasy/002.mp3", 960000);
        PlayerActivity activity = playFromList(1);
        idleUntil(this::playing);

        click(activity, R.id.btnPlay);
        assertEquals(0, player.getPlayerState().get("playing"));
        assertEquals(R.drawable.playerplay, image(activity, R.id.btnPlay));
        click(activity, R.id.btnPlay);
        assertTrue(playing());

        SeekBar seekBar = activity.findViewById(R.id.songProgressBar);
        seekBar.setProgress(50);
        // setProgress does not fire the stop-tracking callback, so the test calls the fragment's
        // handler itself, as a finished drag would. Progress 50 seeks to 30000 ms of the 60000 ms
        // track.
        activity.fragment.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, player.mediaPlayer.getCurrentPosition());
        // Forward moves 5000 ms ahead (30000 to 35000), and each backward click moves 5000 ms
        // back, so two backward clicks land on 25000.
        click(activity, R.id.btnForward);
        assertEquals(35000, player.mediaPlayer.getCurrentPosition());
        click(activity, R.id.btnBackward);
        click(activity, R.id.btnBackward);
        assertEquals(25000, player.mediaPlayer.getCurrentPosition());

        click(activity, R.id.btnRepeat);
        assertTrue(player.repeat);
        assertEquals(R.drawable.playerrepeatsel, image(activity, R.id.btnRepeat));
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playTappedWhileLoadingWaitsForTheSurah() throws Exception {
        String url = audio.server.serve("mishary_rashid_alafasy/002.mp3", 960000);
        // Replaces the info that serve registered for the same source: 60000 ms long with a 30000
        // ms preparation delay. The player therefore stays in PREPARING long enough for the play
        // tap to arrive during preparation.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 30000));
        PlayerActivity activity = playFromList(1);
        // A device's MediaPlayer reports start() before preparing ends as an error.
        shadowOf(player.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        idleUntil(() -> shadowOf(player.mediaPlayer).getState() == ShadowMediaPlayer.State.PREPARING);
        // Play is tapped mid-preparation. Under EMULATE, a start() at this point would raise the
        // player's error, and the check below expects no dialog, so the app has to hold the
        // request until preparation ends.
        click(activity, R.id.btnPlay);

        // 31 s of looper time passes the 30000 ms preparation delay, so preparation completes and
        // the held play can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(playing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadedSurahPlaysItsFile() throws Exception {
        // Writes a 160000-byte file where the app saves surah 002 and registers it as 10000 ms of
        // audio. Nothing is served for 002, so reaching the playing state shows the player chose
        // the saved file.
        File saved = savedFile(audio.reciter.id, "002.mp3");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[160000]);
        playable(saved.getAbsolutePath(), 160000);
        playFromList(1);

        idleUntil(this::playing);
        assertEquals(DataSource.toDataSource(saved.getAbsolutePath()), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void surahThatCannotLoadShowsTheErrorAndRetries() throws Exception {
        // Position 2 is surah 003, which the server does not serve and the shadow player has no
        // info for, so loading fails and the player shows its Playback error dialog.
        playFromList(2);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Playback error", shadowOf(dialog).getTitle().toString());

        // The file is served before the positive button is clicked, so the retry loads it afresh
        // and reaches playing.
        audio.server.serve("mishary_rashid_alafasy/003.mp3", 160000);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(this::playing);
    }

    @Test
    public void playerDownloadsTheSurahAndThenSharesIt() throws Exception {
        audio.server.serve("mishary_rashid_alafasy/002.mp3", 960000);
        PlayerActivity activity = playFromList(1);
        idleUntil(this::playing);

        // With no saved file yet, share only shows a dialog titled Share. After the download
        // below, the same click starts a chooser instead.
        activity.findViewById(R.id.rl_share).performClick();
        assertEquals("Share", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        // The download card hands the surah to the bound download service. The wait ends once the
        // file exists and the service's downloads collection is empty again.
        activity.findViewById(R.id.downloadCard).performClick();
        File saved = savedFile(audio.reciter.id, "002.mp3");
        idleUntil(() -> saved.exists() && audio.downloads.downloads.isEmpty());
        assertEquals(960000, saved.length());
        // A second tap on an already saved surah only shows a toast naming the surah.
        activity.findViewById(R.id.downloadCard).performClick();
        assertEquals("The file Al-Baqarah is already downloaded", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rl_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".mp3provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + audio.reciter.id + "/002.mp3"));
    }
}
