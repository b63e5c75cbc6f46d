/*
 * Connects the player fragment to one of two services, and kind decides which fragment fields a
 * connection sets. Kind 0 stores the download service and its bound flag. Any other kind stores
 * the media service, marks it connected, adds the fragment as a listener, starts a pending
 * playlist from its first song, and posts the progress runnable.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

/**
 * The player fragment's connections. Kind 0: DownloadService. Kind 1: MyMediaPlayerService; the
 * fragment is registered as a listener, a playlist just picked in the verse list starts playing,
 * and the progress poll begins.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
    public final PlayerFragment fragment;
    public final int kind;

    public ServiceConnectionHandler(PlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (kind == 0) {
            fragment.downloadService = ((DownloadBinder) binder).service;
            fragment.downloadBound = true;
            return;
        }
        MyMediaPlayerService service = ((MyMediaPlayerService.LocalBinder) binder).getService();
        fragment.mediaService = service;
        fragment.serviceConnected = true;
        service.listeners.add(fragment);
        if (AppRegistry.playlistReady) {
            // The flag is cleared before playing, so a later reconnect does not restart the same
            // playlist.
            AppRegistry.playlistReady = Boolean.FALSE;
            // Playback starts at index 0, the first song of the new playlist.
            service.songIndex = 0;
            service.playSong();
        }
        // The progress runnable is posted on every media connection, whether or not a playlist was
        // pending.
        fragment.handler.post(fragment.progressRunnable);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnect only clears the flag. The stored service reference and the fragment's
        // listener entry stay.
        if (kind == 0) {
            fragment.downloadBound = false;
        } else {
            fragment.serviceConnected = false;
        }
    }
}
