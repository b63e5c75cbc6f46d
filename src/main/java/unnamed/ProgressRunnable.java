/*
 * Refreshes the player's duration labels and seek bar from the service's MediaPlayer. It then
 * always hands off to PlayerFragment.updatePlayerState.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

/** Kind 13: the player's 100 ms poll. Times and seek bar from the playing track, then the state. */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final PlayerFragment fragment;

    public ProgressRunnable(int kind, PlayerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MyMediaPlayerService service = fragment.mediaService;
        // The track is read only while the service is bound, prepared and holding a player, and
        // the view binding still exists. This keeps getDuration and getCurrentPosition off a
        // player that is not ready and off a destroyed view.
        if (fragment.serviceConnected && service != null && service.prepared && service.mediaPlayer != null
                && fragment.binding != null) {
            MediaPlayer player = service.mediaPlayer;
            long total = player.getDuration();
            long current = player.getCurrentPosition();
            // Both labels go through the same converter, so total and elapsed times share one
            // format.
            fragment.binding.totalDurationLabel.setText(fragment.timeHelper.milliSecondsToTimer(total));
            fragment.binding.currentDurationLabel.setText(fragment.timeHelper.milliSecondsToTimer(current));
            ((SeekBar) fragment.binding.progressBar).setProgress(fragment.timeHelper.getProgressPercentage(current, total));
        }
        // Runs even when the refresh was skipped, so the state logic still gets each poll while
        // nothing is prepared.
        PlayerFragment.updatePlayerState(fragment);
    }
}
