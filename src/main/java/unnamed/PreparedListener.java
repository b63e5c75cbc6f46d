/*
 * Starts the prepared player and marks the service as loaded and ready. It then resets the play
 * button and restarts the progress poll on each attached PlayerFragment.
 */
package unnamed;

import android.media.MediaPlayer;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

/** The track is ready: playback starts and every player screen drops its loading popup. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MyMediaPlayerService service;

    public PreparedListener(MyMediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        service.loading = false;
        // Set before the loop, so the poll posted below finds the track prepared and reads its
        // times.
        service.prepared = true;
        for (int i = service.listeners.size() - 1; i >= 0; i--) {
            PlayerFragment fragment = service.listeners.get(i);
            if (fragment.loadingPopup != null) {
                fragment.loadingPopup.dismiss();
            }
            fragment.updatePlayButton(true);
            // Removing first stops a poll that is already queued from running alongside the newly
            // posted one.
            fragment.handler.removeCallbacks(fragment.progressRunnable);
            fragment.handler.post(fragment.progressRunnable);
        }
    }
}
