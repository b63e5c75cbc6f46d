/*
 * Bound service that tracks downloads and reports their progress in notifications. startDownload
 * records a DownloadItem in items, gives it an id, shows a progress notification under that id and
 * starts a DownloadThread with the item and this service. Each progress notification has its own
 * thread, which polls the item once a second and, at 100, posts a completion notification under
 * the same id. PlayerActivity reaches the instance through LocalBinder, and handler takes messages
 * whose arg1 is an item id.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.w_2;
import androidx.core.app.NotificationCompat;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.player.PlayerActivity;

import downloader.DownloadThread;

import models.DownloadInfo;

import models.DownloadItem;

import java.util.ArrayList;

public class DownloadService extends Service {
    private final IBinder binder = new LocalBinder();
    /**
     * Dispatches on msg.what. For 1001, 1002 and 1005, arg1 is matched against item ids. For 1001,
     * a match has its status set to 1000. For 1002 and 1005, a match gets a progress notification
     * with arg1 as its id.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    int last = queue.size() - 1;
                    if (last >= 0) {
                        w_2.a(queue.get(last));
                        throw null;
                    }
                    break;
                }
                case 1001:
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getId() == msg.arg1) {
                            int last = queue.size() - 1;
                            if (last >= 0) {
                                w_2.a(queue.get(last));
                                throw null;
                            }
                            items.get(i).setStatus(1000);
                        }
                    }
                    break;
                case 1002:
                case 1005:
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getId() == msg.arg1) {
                            if (queue.size() > 0) {
                                w_2.a(queue.get(0));
                                throw null;
                            }
                            showProgressNotification(msg.arg1, items.get(i));
                        }
                    }
                    break;
            }
        }
    };
    public final ArrayList<DownloadItem> items = new ArrayList<>();
    public final ArrayList queue = new ArrayList<>();
    /**
     * Counter behind the ids: each download gets nextId + 771, so the first is 771 and the second
     * 772, and the same value serves as its notification id.
     */
    int nextId = 0;

    /**
     * Posted under the same id as the progress notification, so it replaces that entry instead of
     * adding another. A tap opens PlayerActivity with CLEAR_TOP and SINGLE_TOP, which brings back
     * an existing instance instead of stacking a new one.
     */
    private void showCompletionNotification(DownloadItem item, int notificationId) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "example_notification_channel")
                .u(android.R.drawable.stat_sys_download_done)
                .j(getResources().getString(2131820710) + " " + item.getInfo().name + " " + getResources().getString(2131820709))
                .i("Download complete");

        Intent intent = new Intent(this, PlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.h(pendingIntent);
        builder.e(true);

        // Notify failures are logged here and not rethrown to the polling thread that calls this.
        try {
            notificationManager.notify(notificationId, builder.b());
        } catch (Exception e) {
            Log.e("DownloadService", "DeadSystemException while showing completion notification: " + e.getMessage());
        }
    }

    public void showProgressNotification(int notificationId, final DownloadItem item) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every call, and recreating an existing id does not duplicate
        // it. Both builders use this id, and completion notifications are posted only after this
        // method has run.
        NotificationChannel channel = new NotificationChannel("example_notification_channel", "My Notifications", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Channel description");
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        final NotificationManager notificationManager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "example_notification_channel")
                .u(android.R.drawable.stat_sys_download)
                .j("Download in progress")
                .i("Downloading...");
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.h(pendingIntent);
        builder.e(true);
        // The drawable name is the image name cut at ".jpg", so "cover.jpg" gives "cover";
        // getIdentifier returns 0 when no drawable has that name.
        int image_resource = getResources().getIdentifier(item.getInfo().imageName.split(".jpg")[0], "drawable", getPackageName());
        builder.j(getResources().getString(2131820936) + " " + item.getInfo().title).n(BitmapFactory.decodeResource(this.getResources(), image_resource));
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    // Each pass gives the builder 100 and the current progress and rewrites the
                    // text, so progress 40 ends the text with "- 40 %". Only progress reaching 100
                    // breaks out to the completion step; a notify failure or an exception returns
                    // without it.
                    while (true) {
                        if (item.getProgress() >= 100) {
                            break;
                        }
                        builder.s(100, item.getProgress(), false);
                        String notificationText = getResources().getString(2131820714) + " " + item.getInfo().name + " - " + item.getProgress() + " %";
                        builder.i(notificationText);
                        try {
                            notificationManager2.notify(notificationId, builder.b());
                        } catch (Exception e) {
                            Log.e("DownloadService", "DeadSystemException while notifying progress: " + e.getMessage());
                            return;
                        }
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e2) {
                    Log.e("DownloadService", "Exception while notifying progress: " + e2.getMessage());
                    return;
                }
                if (item.getProgress() >= 100) {
                    try {
                        showCompletionNotification(item, notificationId);
                    } catch (Exception e) {
                        Log.e("DownloadService", "Exception while notifying progress: " + e.getMessage());
                    }
                }
            }
        };
        new Thread(r).start();
    }

    /**
     * Compares both itemId and groupId with every tracked item. Because startDownload adds an item
     * before its thread starts, this is true as soon as a download has begun, not only once it
     * finishes.
     */
    public Boolean isDownloaded(DownloadInfo downloadInfo) {
        for (int i = 0; i < items.size(); i++) {
            DownloadInfo downloadInfo2 = items.get(i).getInfo();
            if (downloadInfo.itemId == downloadInfo2.itemId && downloadInfo.groupId == downloadInfo2.groupId) {
                return true;
            }
        }
        return false;
    }

    public void startDownload(DownloadInfo item) {
        DownloadItem d = new DownloadItem();
        d.setInfo(item);
        d.setId(nextId + 771);
        d.setStatus(-1);
        items.add(d);
        Toast.makeText(this, "Download started in background", Toast.LENGTH_SHORT).show();
        showProgressNotification(nextId + 771, d);
        nextId++;

        // The thread starts only after the item is in items and its notification is up, so id
        // lookups and isDownloaded already see it.
        new DownloadThread(d, this).start();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * onBind returns this to in-process clients, which call getService to reach the service object
     * directly.
     */
    public class LocalBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the foreground notification, if there is one.
        stopForeground(true);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the possibly
        // null intent is not read.
        return START_STICKY;
    }
}
