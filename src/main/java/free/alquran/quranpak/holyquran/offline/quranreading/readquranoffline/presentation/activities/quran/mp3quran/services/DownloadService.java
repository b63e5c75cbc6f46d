/*
 * Runs surah downloads as a bound service. Clients get DownloadBinder from onBind and call
 * startDownload, which ensures the low-importance notification channel and builds an in-progress
 * notification that opens PlayerActivity. It then hands the request, builder, manager and count to
 * a DownloadThread on a new thread. showNotification posts a progress notification and stores its
 * builder in the request, and showCompletionNotification posts the finished message. isDownloading
 * reports whether a track is already in downloads, and START_STICKY lets the system recreate the
 * service after killing it.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.util.Log;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;

import java.util.ArrayList;

import unnamed.DownloadBinder;
import unnamed.DownloadNotifier;
import unnamed.DownloadRequest;
import unnamed.DownloadThread;
import androidx.core.app.NotificationCompat;
import unnamed.TrackInfo;

public class DownloadService extends Service {

    /**
     * One channel ID is shared by the progress and completion notifications.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "example_notification_channel";
    public final DownloadNotifier notifier = new DownloadNotifier(this);
    /**
     * Holds DownloadRequest entries; isDownloading casts and scans them.
     */
    public final ArrayList downloads = new ArrayList();
    public int counter = 0;
    public final DownloadBinder binder = new DownloadBinder(this);
    public final ArrayList pending = new ArrayList();

    public static void showCompletionNotification(DownloadService mainService, DownloadRequest downloadRequest1, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) mainService.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mainService, NOTIFICATION_CHANNEL_ID);

        builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        // The title is the track title placed between two localized strings.
        builder.setContentTitle(
                mainService.getResources().getString(R.string.download_complete_pre) +
                        " " + downloadRequest1.track.title + " " + mainService.getResources().getString(R.string.download_complete_after)
        );
        builder.setContentText("Download complete");

        Intent notificationIntent = new Intent(mainService, PlayerActivity.class);
        // CLEAR_TOP removes activities above an existing PlayerActivity, and SINGLE_TOP hands the
        // intent to that instance instead of starting a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every notification here uses request code 0 with the same PlayerActivity intent, so they
        // resolve to one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mainService, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        // Any exception from notify is caught and logged, so a failed completion notice does not
        // propagate to the caller.
        try {
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception e) {
            Log.e("DownloadService", "DeadSystemException while showing completion notification: " + e.getMessage());
        }
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public final void startDownload(int surahCount, DownloadRequest downloadRequest1) {
        String id = NOTIFICATION_CHANNEL_ID;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // NotificationChannel needs API 26 or later. Creating it again with an existing ID makes
        // no second channel and only updates its name and description.
        NotificationChannel notificationChannel = new NotificationChannel(id, "My Notifications", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("Channel description");
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        mBuilder.setContentTitle("Download in progress");
        mBuilder.setContentText("Downloading...");
        Intent notificationIntent = new Intent(this, PlayerActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP); // Activity will not be re-created if it's already in the task stack
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setAutoCancel(true);
        // split takes a regex in which "." matches any character. For example, "reciter1.jpg"
        // gives "reciter1". getIdentifier returns 0 when no drawable has that name.
        int resourceId = getResources().getIdentifier(downloadRequest1.track.imageName.split(".jpg")[0], "drawable", getPackageName());
        // This replaces the "Download in progress" title set above with the reciter line.
        mBuilder.setContentTitle(getResources().getString(R.string.reciters_pre) + " " + downloadRequest1.track.reciterName);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), resourceId));

        // The download runs on its own thread, off the main thread that calls into the service.
        DownloadThread task = new DownloadThread(this, downloadRequest1, mBuilder, mNotifyManager, surahCount);
        new Thread(task).start();
    }


    /**
     * Posts the progress notification of a download that the caller runs on its own
     * DownloadThread; the thread updates it through the request's builder.
     */
    public final void showNotification(int notificationId, DownloadRequest downloadRequest) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("Channel description");
        notificationManager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        builder.setContentTitle(getResources().getString(R.string.reciters_pre) + " " + downloadRequest.track.reciterName);
        builder.setContentText(downloadRequest.track.title);
        // Max 100, value 0 and indeterminate, so the bar animates with no fixed position.
        builder.setProgress(100, 0, true);
        int resourceId = getResources().getIdentifier(downloadRequest.track.imageName.split(".jpg")[0], "drawable", getPackageName());
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), resourceId));
        Intent notificationIntent = new Intent(this, PlayerActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE));
        builder.setAutoCancel(true);
        downloadRequest.builder = builder;
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Matches on folderId and surahNumber together, so the same surah in another folder counts as
     * a different track. An empty list gives false.
     */
    public final Boolean isDownloading(TrackInfo trackInfo) {
        for (int i = 0; i < downloads.size(); i++) {
            DownloadRequest downloadRequest = (DownloadRequest) downloads.get(i);
            if (trackInfo.folderId == downloadRequest.track.folderId && trackInfo.surahNumber == downloadRequest.track.surahNumber) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onDestroy() {
        // Removes the service from the foreground state along with its notification.
        stopForeground(true);
    }
}
