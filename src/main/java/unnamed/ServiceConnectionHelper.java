/*
 * Tracks in activity.bound whether the player screen's service connection is live. The binder is
 * never read, so the screen learns only that a connection exists.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;

/** Kind 1: the player screen's connection to DownloadService; it keeps the screen's bound flag. */
public final class ServiceConnectionHelper implements ServiceConnection {
    public final int kind;
    public final PlayerActivity activity;

    public ServiceConnectionHelper(int kind, PlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Any connection sets the flag. onServiceDisconnected below clears it when the service's
        // process goes away.
        activity.bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.bound = false;
    }
}
