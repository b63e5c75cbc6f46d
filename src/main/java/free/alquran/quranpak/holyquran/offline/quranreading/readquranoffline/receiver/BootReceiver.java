package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;

/**
 * Posts a single notification on the boot broadcast, titled and worded from the intent's
 * titleExtra and messageExtra, when the intent carries either of them.
 */
public final class BootReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {

        intent.getClass(); // Ensure intent is not null

        // Any other action is ignored.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            context.getClass(); // Ensure context is not null

            Object systemService = context.getSystemService(NotificationManager.class);
            systemService.getClass();

            NotificationManager notificationManager = (NotificationManager) systemService;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel1");
            builder.setSmallIcon(R.drawable.icon);

            String titleExtra = intent.getStringExtra("titleExtra");
            builder.setContentTitle(titleExtra);

            String messageExtra = intent.getStringExtra("messageExtra");
            builder.setContentText(messageExtra);
            if (titleExtra == null && messageExtra == null) {
                return;
            }

            // The channel must exist before anything is posted on it (API 26 and later).
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(new NotificationChannel("channel1", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            Notification notification = builder.build();
            notification.getClass();
            // Id 1 is also AlarmReceiver's first reminder id, so either notification replaces the
            // other while it is shown.
            notificationManager.notify(1, notification);
        }
    }
}
