/*
 * Turns the messages that download threads post into notification changes and list bookkeeping on
 * the main thread. Each message carries its DownloadRequest as obj and the notification id in
 * arg1, and arg2 holds the percent for progress updates.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;

/**
 * Main-thread side of the downloads: 1002 updates the progress notification, 1001 takes the
 * request off the list and posts the completion notification, 1005 takes it off and shows the
 * failure.
 */
public final class DownloadNotifier extends Handler {
    public final DownloadService service;

    public DownloadNotifier(DownloadService service) {
        // Tied to the main looper, so worker threads can post to it while the notifications and
        // the service's list are changed only on the main thread.
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        DownloadRequest task = (DownloadRequest) msg.obj;
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        switch (msg.what) {
            case 1002:
                // A request built through the two-argument DownloadThread constructor has no
                // builder and gets no progress or failure notification.
                if (task.builder != null) {
                    task.builder.setProgress(100, msg.arg2, false);
                    task.builder.setContentText(task.track.title + " - " + msg.arg2 + " %");
                    manager.notify(msg.arg1, task.builder.build());
                }
                break;
            case 1001:
                // The request leaves the service's list before the completion notification is
                // posted.
                service.downloads.remove(task);
                DownloadService.showCompletionNotification(service, task, msg.arg1);
                break;
            case 1005:
                service.downloads.remove(task);
                if (task.builder != null) {
                    // Progress 0 of 0 removes the bar, leaving the error icon and text.
                    task.builder.setProgress(0, 0, false);
                    task.builder.setSmallIcon(android.R.drawable.stat_notify_error);
                    task.builder.setContentText(task.track.title + " - " + service.getString(R.string.download_failed));
                    manager.notify(msg.arg1, task.builder.build());
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
