/*
 * Handles reminder broadcasts that fire a set number of minutes before each prayer. Each one posts
 * a notification and sets the same reminder again for the next day. onReceive fills the shared
 * fields and takes the prayer index and the title from the extras. It then shows the notification
 * and reschedules. The offset comes from the "PreAdhanTime" setting: the prayer time minus that
 * many minutes becomes the next alarm. A setting of 0 schedules nothing, which ends the daily
 * chain.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import util.AdhanPreferences;
import util.PrayerTimeCalculator;
import util.AppPreferences;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.MoreFeaturesActivity;

import java.util.Calendar;
import java.util.Date;

public class PreNamazNotificationService extends BroadcastReceiver {
    private AppPreferences appPreferences;
    private AdhanPreferences adhanSettings;
    PrayerTimeCalculator prayerTimes;
    Context context;
    private int prayerIndex = 0;
    private String message = "";
    /**
     * Labels sent as the "Massage" extra, which becomes the notification title when the alarm
     * fires.
     */
    private final String[] prayerLabels = new String[]{"Fajr","SunRise", "Dhuhr", "Asar", "Magrib", "Isha"};
    private final String[] prayerNames = new String[]{
            "Fajr","Sunrise", "Duhr", "Asr", "Maghrib", "Isha"};

    private Uri buildAdhanUri() {
        String prefix = "android.resource://" + context.getPackageName() + "/raw/";
        Uri defaultAdhanUri = Uri.parse(prefix + "sound");
        // With nothing stored, the default is the index itself as a string. Fajr gets "0", which
        // gives raw/adhan0. Index 2 gets "2", which gives raw/sound.
        String adhanChoice = adhanSettings.getString(prayerNames[prayerIndex], prayerIndex + "");
        if (adhanChoice.matches("2")) {
            return defaultAdhanUri;
        }
        return Uri.parse(prefix + "adhan" + adhanChoice);
    }

    private final String[] reminders = new String[]{
            "He who perform the dawn prayer (Fajr) will be under the protection of ALLAH (Sahih Muslim, Hadith# 657)",
            "Sufficient for us is Allah, and [He is] the best Disposer of affairs.",
            "Do not get the worldly life keep you away from Pleasing ALLAH",
            "Salah is a gift from Allah, don't treat it as a burden",
            "Proceed to Salah and handover your worries to ALLAH",
            "Stay strong to defeat your Nafs by offering Isha Prayer on time"
    };
    private void scheduleAlarm(Calendar calendar, int pos, Context context) {
        Intent downloader = new Intent(context, PreNamazNotificationService.class);
        downloader.putExtra("position", pos);
        downloader.putExtra("Massage", prayerLabels[pos]);
        // Request codes start at 699, apart from the 999 codes used for prayer-time alarms.
        // FLAG_UPDATE_CURRENT writes the new extras into an existing matching PendingIntent.
        PendingIntent recurringDownload = PendingIntent.getBroadcast(context,
                699 + pos, downloader, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), recurringDownload);

    }

    /**
     * Always targets tomorrow at the given hour and minute. For example, "4:53" gives tomorrow at
     * 04:53:00.000.
     */
    private void scheduleForTime(String time, int pos, Context context) {
        String timeArray[] = time.split(":");
        int hour = Integer.parseInt(timeArray[0]);
        int minute = Integer.parseInt(timeArray[1]);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1); // add 1 day
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        scheduleAlarm(calendar, pos, context);
    }

    private void scheduleNextDay(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        prayerTimes.setDate(calendar.getTime());
        scheduleForPrayer(prayerIndex, context);

    }

    /**
     * Subtracts minutes and carries into the hours. For example, shiftTime(10, "05:03") gives mins
     * -7, hours 5 + (0 - 1) = 4 and mins -7 + 60 = 53, so the result is "4:53". Minutes are not
     * zero-padded, and hours are not wrapped at 0 or 24.
     */
    public static String shiftTime(int minutes, String time) {
        String[] timeArray = time.split(":");
        int hours = Integer.parseInt(timeArray[0]);
        int mins = Integer.parseInt(timeArray[1]) - minutes;
        if (mins >= 60) {
            hours += mins / 60;
            mins %= 60;
        }

        if (mins < 0) {
            hours += (mins / 60) - 1;
            mins = (mins % 60) + 60;
        }
        return hours + ":" + mins;
    }

    public void scheduleForPrayer(int pos, Context context) {
        String[] times = prayerTimes.getPrayerTimes();
        // The stored setting must parse as an integer, or a NumberFormatException is thrown. A
        // value of 0 sets no alarm, so the reminder stops repeating after this one.
        int minutes = Integer.parseInt(appPreferences.getSetting("PreAdhanTime"));
        if (minutes != 0) {
            String prayerTime = shiftTime(minutes, times[pos]);
            prayerTime = prayerTime.split(":")[0] + ":" + prayerTime.split(":")[1];
            scheduleForTime(prayerTime, pos, context);
        }
    }

    /**
     * Nothing here is caught. If an exception is thrown, onReceive never reaches scheduleNextDay.
     */
    public void showNotification(Context context) {
        Intent intent = new Intent(context, MoreFeaturesActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity
                (context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri adhanUri = buildAdhanUri();
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "10001" + adhanUri.getLastPathSegment())
                        .setContentTitle(message)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.islamic_app_ic))
                        .setContentText(reminders[prayerIndex])
                        .setSmallIcon(R.drawable.islamic_app_ic)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setSound(adhanUri);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // One id per prayer in the 699 range, separate from the prayer-time ids.
        // One channel per sound, as a channel keeps the sound it was created with.
        int NOTIFICATION_ID = 699 + prayerIndex;
        NotificationChannel notificationChannel = new NotificationChannel("10001" + adhanUri.getLastPathSegment(), "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

        // Configure the notification channel.
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(true);
        if (adhanUri != null) {
            mBuilder.setPriority(Notification.PRIORITY_HIGH);
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM).build();
            notificationChannel.setSound(adhanUri,audioAttributes);
        }

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = mBuilder.build();
            notificationManager.notify(NOTIFICATION_ID, notification);
        }

    }
    /**
     * showNotification and the reschedule both read the fields set here, so these assignments have
     * to come first.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        appPreferences=new AppPreferences(context);
        prayerTimes = new PrayerTimeCalculator(context, new Date());
        this.context = context;
        adhanSettings=new AdhanPreferences(context);
        if (intent != null) {
            prayerIndex = intent.getIntExtra("position", 0);
            message = intent.getStringExtra("Massage");
        }
        showNotification(context);
        scheduleNextDay(context);
    }

}
