/*
 * Dialog button handler that stops and resets the media player service of a PlayerFragment, but
 * only when the device is connected. Without a connection it cancels the dialog and shows an error
 * dialog instead; with a connection but no bound service it does nothing and leaves the dialog
 * open.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

public final class StopPlaybackListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final PlayerFragment host;

    public StopPlaybackListener(Context context, PlayerFragment playerFragment) {
        this.context = context;
        this.host = playerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so any button wired to this listener acts the same.
        boolean isConnected = WindowInsetsHelper.isConnected(this.context);
        PlayerFragment playerFragment = this.host;
        if (!isConnected) {
            dialog.cancel();
            BaseActivity2 baseActivity = playerFragment.playerActivity;
            // getClass() here only forces a NullPointerException if the activity is null.
            baseActivity.getClass();
            String string = baseActivity.getResources().getString(R.string.interent_error_title);
            BaseActivity2 baseActivity2 = playerFragment.playerActivity;
            baseActivity2.getClass();
            String string2 = baseActivity2.getResources().getString(R.string.interent_error);
            playerFragment.showErrorDialog(baseActivity, string, string2);
            return;
        }
        if (playerFragment.serviceConnected) {
            dialog.cancel();
            MyMediaPlayerService myMediaPlayerService = playerFragment.mediaService;
            if (myMediaPlayerService != null) {
                // The load task is cancelled with interruption and each field is nulled after use,
                // so a repeated click does not cancel or release the same object twice.
                AsyncTask asyncTask = myMediaPlayerService.loadTask;
                if (asyncTask != null) {
                    asyncTask.cancel(true);
                    myMediaPlayerService.loadTask = null;
                }
                MediaPlayer mediaPlayer = myMediaPlayerService.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    myMediaPlayerService.mediaPlayer = null;
                }
                myMediaPlayerService.hasTrack = false;
            }
            // mediaService is re-read and null-checked before each call, since the fragment may
            // have none.
            MyMediaPlayerService myMediaPlayerService2 = playerFragment.mediaService;
            if (myMediaPlayerService2 != null) {
                myMediaPlayerService2.resetPlayer();
            }
            MyMediaPlayerService myMediaPlayerService3 = playerFragment.mediaService;
            if (myMediaPlayerService3 != null) {
                myMediaPlayerService3.togglePlayback();
            }
        }
    }
}
