/*
 * Handles alarm broadcasts that each name one prayer by index. For each one it posts an adhan
 * notification and then sets that prayer's alarm again for the next day. onReceive first fills the
 * shared fields (context, preferences, prayer time calculator, message array, prayer index and
 * message from the extras), and the later calls read them. The sound is chosen per prayer from the
 * adhan settings and maps to a raw resource. Each new alarm carries the same index and that
 * index's entry of the message array, so the cycle repeats every day.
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
import android.content.res.Resources;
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

public class NamazNotificationService extends BroadcastReceiver {

    Context context;
    private PrayerTimeCalculator prayerTimes;
    private AppPreferences appPreferences;
    private AdhanPreferences adhanSettings;

    /**
     * Index from 0 to 5 into prayerNames, reminders and the display times. It comes from the
     * "position" extra and defaults to 0.
     */
    private int prayerIndex = 0;
    private String message = "";
    /**
     * Filled in onReceive from the namaz_massages array. scheduleAlarm indexes it by pos, so it
     * must be loaded first and hold an entry for every index that gets scheduled.
     */
    private String[] messages = null;
    /**
     * A medley of reminders for each prayer. The Xth reminder is mapped to the Xth prayer.
     */
    private final String[] reminders = new String[]{
            "He who perform the dawn prayer (Fajr) will be under the protection of ALLAH (Sahih Muslim, Hadith# 657)",
            "Sufficient for us is Allah, and [He is] the best Disposer of affairs.",
            "Do not get the worldly life keep you away from Pleasing ALLAH",
            "Salah is a gift from Allah, don't treat it as a burden",
            "Proceed to Salah and handover your worries to ALLAH",
            "Stay strong to defeat your Nafs by offering Isha Prayer on time"
    };
    /**
     * Keys into the adhan settings, in the same order as the indices of the prayer times. Index 1
     * is Sunrise.
     */
    private final String[] prayerNames = new String[]{
            "Fajr","Sunrise", "Duhr", "Asr", "Maghrib", "Isha"};

    private Uri buildAdhanUri() {
        String prefix = "android.resource://" + context.getPackageName() + "/raw/";
        Uri defaultAdhanUri = Uri.parse(prefix + "sound");
        String adhanChoice = adhanSuffix(prayerIndex, prayerNames);
        if (adhanChoice.matches("2")) {
            return defaultAdhanUri;
        }
        return Uri.parse(prefix + "adhan" + adhanChoice);
    }

    /**
     * Reads the stored choice for the prayer. When nothing is stored it falls back to that
     * prayer's default: Fajr 4, Sunrise 1, Duhr 2, Asr 3, Maghrib 5, Isha 2. An index outside 0 to
     * 5 skips every branch and returns "", so the name never gets indexed.
     */
    private String adhanSuffix(int prayerIndex, String[] prayerNames) {
        String adhanChoice = "";
        if (prayerIndex == 0) {
            adhanChoice = adhanSettings.getString(prayerNames[prayerIndex], "4");
        }
        if (prayerIndex == 1) {
            adhanChoice = adhanSettings.getString(prayerNames[prayerIndex], "1");
        }
        if (prayerIndex == 2) {
            adhanChoice = adhanSettings.getString(prayerNames[prayerIndex], "2");
        }
        if (prayerIndex == 3) {
            adhanChoice = adhanSettings.getString(prayerNames[prayerIndex], "3");
        }
        if (prayerIndex == 4) {
            adhanChoice = adhanSettings.getString(prayerNames[prayerIndex], "5");
        }
        if (prayerIndex == 5) {
            adhanChoice = adhanSettings.getString(prayerNames[prayerIndex], "2");
        }
        return adhanChoice;
    }

    /**
     * Request code 999 plus pos keeps each prayer's PendingIntent apart. Setting an alarm again
     * with an equal PendingIntent replaces that prayer's earlier alarm instead of adding a second
     * one.
     */
    private void scheduleAlarm(Calendar calendar, int pos, Context context) {
        Intent downloader = new Intent(context, NamazNotificationService.class);
        downloader.putExtra("position", pos);
        downloader.putExtra("Massage", messages[pos]);
        PendingIntent recurringDownload = PendingIntent.getBroadcast(context,
                999 + pos, downloader, android.app.PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set() lets the system batch the alarm, so it can fire some time after the requested
        // moment.
        alarms.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), recurringDownload);
    }

    /**
     * Expects "H:M" and always targets tomorrow. For example, "5:07" gives tomorrow at
     * 05:07:00.000, whatever the time of day when this runs.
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

    /**
     * Moves the calculator to tomorrow so its times match the day that scheduleForTime targets.
     */
    private void scheduleNextDay(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1); // add 1 day
        prayerTimes.setDate(calendar.getTime()); // calculate for next day
        scheduleForPrayer(prayerIndex, context);
    }

    /**
     * This method gets the index of a prayer time and schedules it. See the prayer time
     * indices in {@link PrayerTimeCalculator#getPrayerTimes()}
     *
     * @param pos index
     */
    public void scheduleForPrayer(int pos, Context context) {
        String[] times = prayerTimes.getPrayerTimes();
        // Keeps only the first two colon-separated fields, so "13:05:30" would become "13:05". The
        // time needs at least one colon.
        String prayerTime = times[pos].split(":")[0] + ":" + times[pos].split(":")[1];
        scheduleForTime(prayerTime, pos, context);
    }

    /**
     * Any exception is caught and dropped. A failure here means no notification, but onReceive
     * still goes on to reschedule.
     */
    public void showNotification(Context context) {
        try {
            Resources resources = context.getResources();
            Intent intent = new Intent(context, MoreFeaturesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            PendingIntent pendingIntent = PendingIntent
                    .getActivity(context, 999, intent, android.app.PendingIntent.FLAG_IMMUTABLE); //request code
            Uri adhanUri = buildAdhanUri();
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, "10001" + adhanUri.getLastPathSegment())
                            .setContentTitle(message + " "+resources.getString(R.string.of)+" "+appPreferences.getString("SettingCityName") + " "+resources.getString(R.string.time)+" "+ prayerTimes.getDisplayTimes()[prayerIndex])
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.islamic_app_ic))
                            .setContentText(reminders[prayerIndex])
                            .setSmallIcon(R.drawable.islamic_app_ic)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setSound(adhanUri);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Posting again for the same prayer replaces its earlier notification, while
            // notifications for different prayers stay side by side.
            int NOTIFICATION_ID = 999 + prayerIndex;

            // The id must match the builder's. Android keeps the sound of a channel that already
            // exists, so each adhan sound has its own channel ("10001adhan4", "10001sound"...).
            NotificationChannel notificationChannel = new NotificationChannel("10001" + adhanUri.getLastPathSegment(), "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(true);
            // Priority only counts before notification channels exist. From Android 8 on, the
            // channel's importance decides.
            mBuilder.setPriority(Notification.PRIORITY_HIGH);
            if (adhanUri != null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build();
                notificationChannel.setSound(adhanUri,audioAttributes);
            }
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);

                Notification notification = mBuilder.build();
                notificationManager.notify(NOTIFICATION_ID, notification);
            }

        } catch (Exception ignored) {

        }

    }

    /**
     * The fields have to be set before showNotification and scheduleNextDay, because both read
     * them. If the extra is missing, message becomes null.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        appPreferences = new AppPreferences(context);
        this.context = context;
        // Starts from today's date. scheduleNextDay then moves the calculator to tomorrow.
        prayerTimes = new PrayerTimeCalculator(context, new Date());
        adhanSettings = new AdhanPreferences(context);
        messages = context.getResources().getStringArray(R.array.namaz_massages);
        if (intent != null) {

            prayerIndex = intent.getIntExtra("position", 0);
            message = intent.getStringExtra("Massage");
        }
        showNotification(context);
        scheduleNextDay(context);
    }

}
