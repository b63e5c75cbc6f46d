/*
 * Turns a reminder broadcast into a notification. onReceive parses the string extra "ID" into
 * notificationId, stores the context, and calls showNotification, which reads those two fields.
 * The id picks both the screen the notification opens and its text. Ids 1 to 5 open
 * ReadQuranActivity at a fixed callpage2 value. Id 6 opens it at the page last saved under "page"
 * in the "mFile" preferences, and any other id opens StartActivity. The notification is posted on
 * channel "10001" under that same id, so a later broadcast with the same id replaces the one still
 * showing.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash.StartActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;
import kotlin.text.StringsKt;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * Ids are 1-based: id n shows titles[n - 1] and messages[n - 1]. messages holds six entries
     * like titles, one for each id 1 to 6.
     */
    public final String[] titles = {"Recite the last two verses of Surah Al- Baqara regularly", "Recite Surah Yaseen, the heart of Quran", "Recite Surah Mulk every night", "Recite Surah Waqiah for prosperity", "Recite Surah RAHMAN for unlimited blessings of Allah", "Read Quran Reminder"};
    public final String[] messages = {"When the Messenger of Allah (\ufdfa) was taken on the Night Journey (Lailat al Miraj), at Sidrah Al-Muntaha, He was given three gifts from Allah and one of them was last verses of Surah Al-Baqarah\n(An-Nihayah)", "Prophet Muhammad (PBUH) said, \u201cOne who recites Surah Yaseen in the morning, Allah Almighty will be responsible for fulfilling all his needs.\nOne who recites Surah Yaseen in the morning or night, Allah Almighty would remove all his sins.\u201d", "Prophet Muhammad \ufdfa (PBUH) said: \u201cWhoever reads Soorat al-Mulk every night, Allah will protect him from the torment of the grave\u201d\n(Abd-Allaah ibn Mas\u2019ood)", "\u201cSurah Waqiah is the surah of wealth, so recite it and teach it to your children.\u201d", "Surah Al-Rahman renowned for its infinite generosity on the health and wealth of mankind.  It witnessed, Surah Rahman has miraculous effects on sick and ailing people. Cancer, diabetes, hepatitis C, kidney disease, heart problems.", "Recite from point where left off Quran Reading"};
    /**
     * Set by onReceive before showNotification runs. Every read in showNotification checks it and
     * throws UninitializedPropertyAccessException while it is still null, so showNotification must
     * not be called on an instance that has not yet received a broadcast.
     */
    public Context context;
    /**
     * Parsed from the "ID" extra in onReceive. It selects the target screen, the text entries and
     * the notification id, and it stays 0 until a numeric ID arrives.
     */
    public int notificationId;

    /**
     * Builds the target intent first and wraps it in one PendingIntent, which serves both the tap
     * and the View action. It then sets text, icons, priority and channel before notify. Example:
     * id 3 opens ReadQuranActivity with callpage2 61 and calling-activity 1004, and shows
     * titles[2] with messages[2].
     */
    public final void showNotification() {

        final int id = notificationId;
        final Context context = this.context;

        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context1");
            throw null;
        }

        Log.e("working", "getIntent: " + id);

        int page1;

        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context1");
            throw null;
        }

        // Only id 6 uses this value, but it is fetched for every id. When no page has been saved
        // yet it reads 0, and that 0 is what reaches the activity.
        SharedPreferences sharedPreferences = context2.getSharedPreferences("mFile", 0);
        page1 = sharedPreferences.getInt("page", 0);


        Intent intent;

        // Ids 1 to 5 all send notificationID, a fixed callpage2 and calling-activity 1004, and
        // they differ only in the page value. Id 6 uses the other key callpage with
        // calling-activity 1001. Zero, negative ids and ids above 6 fall to the default.
        switch (id) {
            case 1:
                Context context3 = this.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context1");
                    throw null;
                }
                intent = new Intent(context3, ReadQuranActivity.class);


                intent.putExtra("notificationID", id);
                intent.putExtra("callpage2", 781);
                intent.putExtra("calling-activity", 1004);
                break;
            case 2:
                Context context6 = this.context;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context1");
                    throw null;
                }
                intent = new Intent(context6, ReadQuranActivity.class);


                intent.putExtra("notificationID", id);
                intent.putExtra("callpage2", 237);
                intent.putExtra("calling-activity", 1004);
                break;
            case 3:
                Context context8 = this.context;
                if (context8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context1");
                    throw null;
                }
                intent = new Intent(context8, ReadQuranActivity.class);


                intent.putExtra("notificationID", id);
                intent.putExtra("callpage2", 61);
                intent.putExtra("calling-activity", 1004);
                break;
            case 4:
                Context context10 = this.context;
                if (context10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context1");
                    throw null;
                }
                intent = new Intent(context10, ReadQuranActivity.class);


                intent.putExtra("notificationID", id);
                intent.putExtra("callpage2", 103);
                intent.putExtra("calling-activity", 1004);
                break;
            case 5:
                Context context12 = this.context;
                if (context12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context1");
                    throw null;
                }
                intent = new Intent(context12, ReadQuranActivity.class);


                intent.putExtra("notificationID", id);
                intent.putExtra("callpage2", 108);
                intent.putExtra("calling-activity", 1004);
                break;
            case 6:
                Context context14 = this.context;
                if (context14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context1");
                    throw null;
                }
                intent = new Intent(context14, ReadQuranActivity.class);


                intent.putExtra("notificationID", id);
                // With a saved page of 120 this extra carries 120; with nothing saved it carries
                // 0.
                intent.putExtra("callpage", page1);
                intent.putExtra("calling-activity", 1001);
                break;
            default:
                Context context16 = this.context;
                if (context16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context1");
                    throw null;
                }
                // Ids outside 1 to 6, such as 0 or 7, open StartActivity with only notificationID
                // and no page extra.
                intent = new Intent(context16, StartActivity.class);


                intent.putExtra("notificationID", id);
                break;
        }


        // The request code is the id, so each reminder keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT gives it this notification's extras (the page may have moved since
        // the last one). FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Context context19 = this.context;
        if (context19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context1");
            throw null;
        }

        Object systemService = context19.getSystemService("notification");
        // getClass throws NullPointerException here if the service lookup returned null, before
        // the cast runs.
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;

        Context context20 = this.context;
        if (context20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context1");
            throw null;
        }
        // Channel id "10001" must match the NotificationChannel created below, or the notification
        // is not shown on API 26 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context20, "10001");


        // Same 1-based mapping as the switch above: id 3 reads titles[2] and messages[2]; any other
        // id reads the last, general entry.
        int i = this.notificationId;
        int index = (i >= 1 && i <= this.titles.length) ? i - 1 : this.titles.length - 1;
        builder.setContentTitle(this.titles[index]);
        builder.setContentText(messages[index]);


        builder.setSmallIcon(R.drawable.icon);

        Context context21 = this.context;
        if (context21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context1");
            throw null;
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context21.getResources(), R.drawable.icon));

        // 1 is NotificationCompat.PRIORITY_HIGH, which devices below API 26 use in place of
        // channel importance.
        builder.setPriority(1);

        builder.setContentIntent(pendingIntent);


        builder.setAutoCancel(true);

        // The View action reuses the content PendingIntent, so it opens the same screen with the
        // same extras as tapping the notification body.
        NotificationCompat.Action action = new NotificationCompat.Action(android.R.drawable.ic_menu_view, "View  ", pendingIntent);
        builder.addAction(action);

        // Creating a channel that already exists does not change its vibration or lights, so those
        // settings only take effect the first time.
        // Channels exist from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            // IMPORTANCE_HIGH lets the notification appear as a heads-up banner. The name users
            // see in system settings is the literal "NOTIFICATION_CHANNEL_NAME".
            NotificationChannel channel = new NotificationChannel(
                    "10001",
                    (CharSequence) "NOTIFICATION_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_HIGH
            );

            channel.enableVibration(false);
            channel.enableLights(true);

            notificationManager.createNotificationChannel(channel);
        }



        Notification notification = builder.build();

        notification.getClass();

        notification.flags |= Notification.FLAG_AUTO_CANCEL; // cancelled when the user taps it


        // The local id equals notificationId, so posting id 3 twice leaves a single notification
        // showing the newer content.
        notificationManager.notify(id, notification);
    }


    /**
     * The "ID" extra arrives as a string. A missing extra, or text that is not a whole number such
     * as "abc", leaves notificationId unchanged and posts nothing. "4" sets notificationId to 4
     * and posts titles[3].
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Log.e("working", "getIntent: working");

            context.getClass(); // Ensure context is not null
            // Stored on the instance because showNotification takes no parameters and reads the
            // context from this field.
            this.context = context;

            intent.getClass(); // Ensure intent is not null
            String idExtra = intent.getStringExtra("ID");

            if (idExtra != null) {

                Integer parsedId = StringsKt.toIntOrNull(idExtra);

                if (parsedId != null) {
                    this.notificationId = parsedId.intValue();


                    intent.getBooleanExtra("CHKFAJAR", false);

                    showNotification();
                }
            }
        } catch (NumberFormatException e) {
            Log.e("working", "getIntent: error");

        }
    }
}
