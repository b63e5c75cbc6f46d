/*
 * Checks that the widget action broadcasts reach a playing MyMediaPlayerService through
 * peekService, and that they drive pause, resume, skip and close. A BroadcastReceiver shadow
 * replaces peekService so that, once the test sets it, it answers with the player's binder. The
 * AudioSession rule's server supplies the recording the player loads. Each broadcast is followed
 * by idling the main looper so the receiver and the service have acted before the assertions.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.app;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.idleUntil;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.playFromList;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.playerService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.AudioSession;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import unnamed.LoadTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlarmReceiverTest.ShadowPeekService.class)
public class AlarmReceiverTest {
    /**
     * Each broadcast appends a suffix such as WIDGET_PLAY to this prefix to form the full action.
     */
    private static final String ACTION = "free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.intent.action.";

    /**
     * Robolectric's peekService always answers null. Android answers with the binder of a service
     * that something holds bound: here the player service while its screen is open.
     */
    @Implements(BroadcastReceiver.class)
    public static class ShadowPeekService extends ShadowBroadcastReceiver {
        /**
         * Static, because Robolectric makes a shadow per receiver instance; it is cleared in
         * tearDown so a binder set by one test does not reach another.
         */
        static IBinder boundPlayer;

        @Implementation
        protected IBinder peekService(Context context, Intent service) {
            // Only an intent naming MyMediaPlayerService gets the binder, and it gets null while
            // boundPlayer is unset; any other service gets null.
            return MyMediaPlayerService.class.getName().equals(service.getComponent().getClassName()) ? boundPlayer : null;
        }
    }

    @Rule
    public final AudioSession audio = new AudioSession();

    private MyMediaPlayerService player;

    @Before
    public void setUp() {
        audio.server.serve("mishary_rashid_alafasy/002.mp3", 960000);
        player = playerService();
    }

    @After
    public void tearDown() {
        ShadowPeekService.boundPlayer = null;
    }

    private void broadcast(String action) {
        app().sendBroadcast(new Intent(ACTION + action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean playing() {
        // Calling equals on Integer.valueOf(1) makes a missing playing entry count as not playing
        // instead of throwing.
        return Integer.valueOf(1).equals(player.getPlayerState().get("playing"));
    }

    @Test
    public void playerActionsPauseSkipAndClose() throws Exception {
        PlayerActivity activity = playFromList(1);
        idleUntil(this::playing);
        // The binder is exposed only after playback is confirmed, as for a service held bound
        // while its screen is open.
        ShadowPeekService.boundPlayer = player.binder;

        // WIDGET_PLAY toggles: the first press pauses (playing 0) and the second resumes.
        broadcast("WIDGET_PLAY");
        assertEquals(0, player.getPlayerState().get("playing"));
        broadcast("WIDGET_PLAY");
        assertTrue(playing());

        LoadTask loaded = player.loadTask;
        broadcast("WIDGET_ACTION_NEXT");
        // A different loadTask instance shows that NEXT started a new load instead of keeping the
        // current one.
        assertNotSame(loaded, player.loadTask);
        idleUntil(this::playing);

        // EXIT must pause, finish the open PlayerActivity, and stop the player service.
        broadcast("WIDGET_EXIT");
        assertEquals(0, player.getPlayerState().get("playing"));
        assertTrue(activity.isFinishing());
        assertEquals(MyMediaPlayerService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }
}
