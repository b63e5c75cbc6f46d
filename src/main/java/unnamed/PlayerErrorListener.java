/*
 * On a MediaPlayer error, clears the service's loading and prepared flags, then has each
 * registered player fragment show its error.
 */
package unnamed;

import android.media.MediaPlayer;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

/** A track failed to load or play: every player screen shows its error dialog. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MyMediaPlayerService service;

    public PlayerErrorListener(MyMediaPlayerService service) {
        this.service = service;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        service.loading = false;
        service.prepared = false;
        // Walks from last to first, so a listener that removes itself during the call does not
        // make the loop skip another.
        for (int i = service.listeners.size() - 1; i >= 0; i--) {
            service.listeners.get(i).showPlaybackError();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
