/*
 * Connects VersesActivity to DownloadService: on connect it takes the service out of
 * DownloadBinder and marks the activity bound, and on disconnect it only clears that flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;

/** Kind 2: the verse list's connection to DownloadService. */
public final class DownloadServiceConnection implements ServiceConnection {
    public final int kind;
    public final VersesActivity activity;

    public DownloadServiceConnection(int kind, VersesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        activity.downloadService = ((DownloadBinder) binder).service;
        activity.isBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // downloadService keeps its last value, so isBound is what tells whether the connection is
        // live.
        activity.isBound = false;
    }
}
