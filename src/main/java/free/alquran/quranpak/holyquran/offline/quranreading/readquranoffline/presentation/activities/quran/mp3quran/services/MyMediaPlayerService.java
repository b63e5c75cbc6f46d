/*
 * Keeps one MediaPlayer and a playlist of TrackInfo taken from AppRegistry, and plays through it
 * by index. playSong selects the track at songIndex, has each listening PlayerFragment show its
 * loading popup and starts a LoadTask. PreparedListener and PlayerErrorListener are attached to
 * the player for its callbacks. togglePlayback pauses or resumes and updates the fragments' play
 * buttons, or calls playSong when no track is loaded. onCompletion replays or advances, and
 * onDestroy cancels the task and releases the player.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppRegistry;
import unnamed.PlayerErrorListener;
import unnamed.LoadTask;
import android.os.Binder;
import unnamed.PlayerFragment;
import unnamed.PreparedListener;
import unnamed.TrackInfo;

public class MyMediaPlayerService extends Service implements MediaPlayer.OnCompletionListener {
    public static String recitationName;
    public final LocalBinder binder = new LocalBinder(this);
    public int songIndex = 0;
    public LoadTask loadTask = null;
    public MediaPlayer mediaPlayer = null;
    public TrackInfo currentSong = null;
    public boolean hasTrack = false;
    /**
     * When true, onCompletion replays the same songIndex; getPlayerState reports it as repeat 1.
     */
    public boolean repeat = false;
    public boolean loading = false;
    /** The MediaPlayer holds a prepared track: its position and duration can be read. */
    public boolean prepared = false;
    /**
     * Fragments told about state changes. Each loop over the list runs from the last entry, so one
     * removing itself during a call does not make the loop skip another.
     */
    public final ArrayList<PlayerFragment> listeners = new ArrayList();
    /**
     * List taken from AppRegistry.getInstance().songs; playSong reads it again when it is null or
     * empty.
     */
    public ArrayList<TrackInfo> playlist;

    public MyMediaPlayerService() {
        // Calling resetPlayer in the constructor means mediaPlayer is set from the start.
        resetPlayer();
        playlist = (ArrayList<TrackInfo>) AppRegistry.getInstance().songs;
    }

    public final void resetPlayer() {
        if (this.mediaPlayer != null) {
            // The pending load is cancelled and the old player released before a new one replaces
            // it. hasTrack is cleared because the new player holds no track.
            if (this.loadTask != null) {
                this.loadTask.cancel(true);
                this.loadTask = null;
            }
            if (this.mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            this.hasTrack = false;
        }
        // Each new player gets all three listeners again; without them, completion, preparation
        // and errors would not reach the service.
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        this.mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
    }

    public final void playSong() {
        try {
            if (playlist == null) {
                playlist = (ArrayList<TrackInfo>) AppRegistry.getInstance().songs;
            }

            // An out-of-range index wraps to 0 first; for example, index 5 with 3 tracks plays
            // track 0.
            if (songIndex >= playlist.size()) {
                songIndex = 0;
            }

            // An empty list is read again from the registry once. If it is still empty, nothing plays and only a log
            // entry is written.
            if (playlist.isEmpty()) {
                AppRegistry instance = AppRegistry.getInstance();
                playlist = (ArrayList<TrackInfo>) instance.songs;
            }

            if (!playlist.isEmpty()) {
                currentSong = playlist.get(songIndex);
                hasTrack = true;
                loading = false;
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    PlayerFragment pf = (PlayerFragment) listeners.get(i);
                    pf.showLoadingPopup();
                }
                // The player screen releases the player when it closes.
                if (mediaPlayer == null) {
                    resetPlayer();
                }
                // Each call stores its new LoadTask, so resetPlayer and onDestroy can cancel it.
                loadTask = new LoadTask(0, this);
                loadTask.execute(new Void[0]);
            } else {
                // Handle the case where the list is still empty after refilling
                Log.e("MyMediaPlayerService", "songsList is empty even after refill.Handle the case where the list is still empty");
            }
        } catch (IndexOutOfBoundsException e) {
            // An index error is logged, and no playback starts.
            Log.e("MyMediaPlayerService", "IndexOutOfBoundsException: " + e.getMessage());
        }
    }

    public final void togglePlayback() {
        if (this.hasTrack) {
            // While playing, it pauses and sets the buttons to off. Otherwise it starts only when
            // no load is in progress, so during loading the call does nothing.
            if (this.mediaPlayer.isPlaying()) {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.pause();
                    for (int i = this.listeners.size() - 1; i >= 0; i--) {
                        ((PlayerFragment) this.listeners.get(i)).updatePlayButton(false);
                    }
                }
            } else if (this.mediaPlayer != null && !this.loading) {
                this.mediaPlayer.start();
                for (int i2 = this.listeners.size() - 1; i2 >= 0; i2--) {
                    ((PlayerFragment) this.listeners.get(i2)).updatePlayButton(true);
                }
            }
            return;
        }
        // With no track yet, the toggle starts the track at the current index.
        playSong();
    }

    /**
     * The playing value is -1 without a track, 1 while playing and 0 when paused; shuffle is
     * always 0 and repeat is 1 or 0. For example, paused with repeat on gives playing 0, shuffle
     * 0, repeat 1.
     */
    public final HashMap getPlayerState() {
        HashMap state = new HashMap();
        if (!this.hasTrack) {
            state.put("playing", -1);
        } else if (this.mediaPlayer.isPlaying()) {
            state.put("playing", 1);
        } else {
            state.put("playing", 0);
        }
        int i = this.repeat ? 1 : 0;
        state.put("shuffle", 0);
        state.put("repeat", Integer.valueOf(i));
        return state;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Same cleanup as resetPlayer, but no new player is created.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
            this.loadTask = null;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.hasTrack = false;
        super.onDestroy();
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Repeat replays songIndex; otherwise it advances, and after the last track it goes back
        // to 0. For example, with 3 tracks index 1 becomes 2 and index 2 becomes 0.
        if (this.repeat) {
            playSong();
        } else if (this.songIndex < this.playlist.size() - 1) {
            this.songIndex++;
            playSong();
        } else {
            this.songIndex = 0;
            playSong();
        }

        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            ((PlayerFragment) this.listeners.get(i)).getClass();
        }
    }

    /** A playlist was picked while the player is open: it plays from its first track. */
    public final void handlePendingRequest() {
        playlist = (ArrayList<TrackInfo>) AppRegistry.getInstance().songs;
        songIndex = 0;
        playSong();
    }

    /** No track is loaded: the player screens show the play button. */
    public final void handleInvalidState() {
        loading = false;
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).updatePlayButton(false);
        }
    }

    /** Pauses a playing track. */
    public final void stopPlayback() {
        // Goes through togglePlayback so the fragments also get updatePlayButton(false).
        if (mediaPlayer != null && hasTrack && mediaPlayer.isPlaying()) {
            togglePlayback();
        }
    }

    /** Closes the player screens. */
    public final void exitPlayer() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            // getActivity() is null for a detached fragment, so only attached fragments close
            // their activity.
            if (listeners.get(i).getActivity() != null) {
                listeners.get(i).getActivity().finish();
            }
        }
    }

    /** Play / pause. */
    public final void play() {
        togglePlayback();
    }

    /** The next track of the playlist, after the last one the first. */
    public final void playNext() {
        if (playlist != null && !playlist.isEmpty()) {
            // Modulo wrap: index 2 of 3 becomes 0. With a null or empty playlist the index is kept
            // and playSong reloads the list.
            songIndex = (songIndex + 1) % playlist.size();
        }
        playSong();
    }

    /** Binder of the service: hands the bound screen (or a receiver's peekService) the service. */
    public static final class LocalBinder extends Binder {
        private final MyMediaPlayerService service;

        public LocalBinder(MyMediaPlayerService service) {
            this.service = service;
        }

        public MyMediaPlayerService getService() {
            return service;
        }
    }
}
