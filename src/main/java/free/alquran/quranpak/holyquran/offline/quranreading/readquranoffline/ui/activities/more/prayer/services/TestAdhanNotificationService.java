/*
 * Handles a broadcast by posting one test notification that plays the adhan3 raw sound. Tapping it
 * opens the prayer time screen, with that screen's declared parent stack behind it. onReceive
 * builds the resource URI prefix from the package name before showing the notification, and the
 * notification depends on that field. Any error while building or posting it is dropped.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;

public class TestAdhanNotificationService extends BroadcastReceiver {
    /**
     * Empty until onReceive sets it. If showTestNotification runs first, the sound URI is just
     * "adhan3".
     */
    private String resourceUriPrefix = "";

    public void showTestNotification(Context context) {

        try {
            Intent intent = new Intent(context, PrayerTimeActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Places the activity's declared parent below it, so Back from the opened screen leads
            // to the parent.
            stackBuilder.addParentStack(PrayerTimeActivity.class);
            stackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri adhanUri = Uri.parse(resourceUriPrefix + "adhan3");
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CH_ID")
                    .setSmallIcon(R.drawable.islamic_app_ic)
                    .setContentTitle(context.getResources().getString(R.string.test_notification))
                    .setContentText(context.getResources().getString(R.string.adhan_is_playing))
                    .setAutoCancel(true)
                    .setSound(adhanUri)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (adhanUri != null) {
                mBuilder.setPriority(Notification.PRIORITY_HIGH);
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build();
                // Uses the fixed channel id "CH_ID". Once the channel exists, a later setSound on
                // a new object with that id does not change its sound.
                NotificationChannel notificationChannel = new NotificationChannel("CH_ID", "Testing_Audio", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(adhanUri, audioAttributes);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Id 0 means each new test notification replaces the previous one.
            notificationManager.notify(0, mBuilder.build());
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        resourceUriPrefix = "android.resource://" + context.getPackageName() + "/raw/";
        showTestNotification(context);
    }
}
