/*
 * Posts a reminder whose title and text come from the broadcast's "title" and "message" extras,
 * under the id in its "notificationId" extra. Tapping it or its View action always opens
 * ReadQuranActivity with callpage2 440, notificationID 6 and calling-activity 1004, whatever the
 * broadcast carried.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import androidx.core.app.NotificationCompat;

public final class NotificationReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass(); // Ensure context is not null
        intent.getClass(); // Ensure intent is not null

        // Defaults to 0 when the extra is absent. Two broadcasts with the same id replace each
        // other's notification rather than stacking.
        int notificationId = intent.getIntExtra("notificationId", 0);
        String message = intent.getStringExtra("message");
        String title = intent.getStringExtra("title");

        Intent readIntent = new Intent(context, ReadQuranActivity.class);
        // The notificationID passed on to the activity is the fixed 6, not the id read above.
        readIntent.putExtra("notificationID", 6);
        readIntent.putExtra("callpage2", 440);
        readIntent.putExtra("calling-activity", 1004);
        // Request code 440, the Friday page, keeps this PendingIntent apart from AlarmReceiver's
        // (request codes 1 to 6 with the same ReadQuranActivity target), and FLAG_UPDATE_CURRENT
        // gives it these extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 440, readIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;

        // The builder's channel id must equal the one created below, so that the notification is
        // shown on API 26 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_id");

        builder.setSmallIcon(R.drawable.icon);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setContentIntent(pendingIntent);
        // 1 is PRIORITY_HIGH, used on devices below API 26 and matching the channel's
        // IMPORTANCE_HIGH.
        builder.setPriority(1);

        builder.setAutoCancel(true);

        NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.icon, "View  ", pendingIntent);
        builder.addAction(action);

        // The channel must exist before anything is posted on it (API 26 and later).
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("my_channel_id", "Friday reminder", NotificationManager.IMPORTANCE_HIGH));
        }
        notificationManager.notify(notificationId, builder.build());
    }
}
