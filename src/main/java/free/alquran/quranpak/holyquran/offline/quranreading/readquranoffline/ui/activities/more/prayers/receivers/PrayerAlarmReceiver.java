/*
 * Handles a fired prayer alarm. It posts a notification for the prayer index carried in the
 * broadcast and, unless the alarm state is 0, sets the alarm for the same prayer on the next day.
 * The state chooses a notification channel and its sound. The title is built from
 * PrayerTimeActivity's name array, a saved city and the prayer's saved time text. The next trigger
 * time comes from the adhan library for tomorrow's date, so one alarm per prayer keeps repeating
 * daily while its state is non-zero.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayers.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlinx.datetime.Clock;
import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import kotlin.collections.ArraysKt;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.data.DateComponents;
import kotlin.collections.CollectionsKt;
import androidx.core.app.NotificationCompat;
import unnamed.PrayerParams;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.CalculationMethod;

public final class PrayerAlarmReceiver extends BroadcastReceiver {


    public String lastTime = "06:00";

    /**
     * Indexed by prayer_index in the same order as the time list below: fajr, sunrise, dhuhr, asr,
     * maghrib, isha. An index with no entry falls back to a generic text.
     */
    public final String[] prayerMessages = new String[]{"He who performs the dawn prayer (Fajr) will be under the protection of ALLAH (Sahih Muslim, Hadith# 657)", "Sufficient for us is Allah, and [He is] the best Disposer of affairs.", "Do not let the worldly life keep you away from pleasing ALLAH", "Salah is a gift from Allah, don't treat it as a burden", "Proceed to Salah and hand over your worries to ALLAH", "Stay strong to defeat your Nafs by offering Isha Prayer on time"};

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();

        // -1 marks a broadcast without a prayer index, which is ignored. A missing alarm_state
        // reads as 0, meaning no reschedule.
        int prayerIndex = intent.getIntExtra("prayer_index", -1);
        int alarmState = intent.getIntExtra("alarm_state", 0);

        if (prayerIndex != -1) {

            String prayerKey = PrayerTimeActivity.prayerKeys[prayerIndex];
            prayerKey.getClass();

            SharedPreferences prefs = context.getSharedPreferences("Quran_Pref", 0);
            prefs.getClass();
            // The displayed time is the string saved under this prayer's key, not the alarm's own
            // trigger time.
            lastTime = String.valueOf(prefs.getString(prayerKey, (String) null));


            String prayerMessage = (String) ArraysKt.getOrNull(prayerMessages, prayerIndex);
            String messageText = prayerMessage != null ? prayerMessage : "It's time for prayer.";

            Uri adhanSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/azan");
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            Intent clickIntent = new Intent(context, PrayerTimeActivity.class);

            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, prayerIndex, clickIntent, PendingIntent.FLAG_IMMUTABLE);

            Object systemService = context.getSystemService("notification");
            systemService.getClass();

            NotificationManager notificationManager = (NotificationManager) systemService;
            String channelId;

            // Each sound mode gets its own channel id because a channel's sound cannot change once
            // the channel exists; recreating an existing id keeps its first settings. State 1 is
            // silent, 2 uses the default notification sound and 3 the raw azan resource. Any other
            // state, such as 0, gets a channel left with the platform default.
            switch (alarmState) {
                case 1:
                    channelId = "silent_channel";
                    break;
                case 2:
                    channelId = "default_sound_channel";
                    break;
                case 3:
                    channelId = "adhan_sound_channel";
                    break;
                default:
                    channelId = "default_notification_channel";
                    break;
            }
            // Importance 4 is IMPORTANCE_HIGH. Like the sound, the vibration and lights settings
            // take effect only when this channel id is first created.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Prayer Notifications", 4);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(true);

            switch (alarmState) {
                case 1:
                    notificationChannel.setSound((Uri) null, (AudioAttributes) null);
                    break;
                case 2:
                    notificationChannel.setSound(defaultSoundUri, (AudioAttributes) null);
                    break;
                case 3:
                    // Content type 4 is CONTENT_TYPE_SONIFICATION and usage 4 is USAGE_ALARM, so
                    // the adhan plays through the alarm audio stream.
                    AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(4).build();

                    notificationChannel.setSound(adhanSoundUri, audioAttributes);
                    break;
            }
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
            // prayerIndex also indexes PrayerTimeActivity's image, name and key arrays, so entry i
            // of each is taken for the same prayer.
            int iconRes = PrayerTimeActivity.prayerImages[prayerIndex];

            notificationBuilder.setSmallIcon(iconRes);
            notificationBuilder.setContentText(messageText);


            String prayerName = PrayerTimeActivity.prayerNames[prayerIndex];
            String string = context.getString(R.string.time_in);

            SharedPreferences prefs2 = context.getSharedPreferences("Quran_Pref", 0);
            prefs2.getClass();

            // The title joins the prayer name, the time_in string and the saved city with spaces,
            // then adds " is " and lastTime.
            notificationBuilder.setContentTitle(prayerName + " " + string + " " + prefs2.getString("KEY_CITY_NAME", (String) null) + " is " + lastTime);
            notificationBuilder.setContentIntent(pendingIntent);


            notificationBuilder.setAutoCancel(true);

            Notification notification = notificationBuilder.build();
            // The notification id is prayerIndex, so a new alarm for the same prayer replaces its
            // notification if that is still showing.
            notificationManager.notify(prayerIndex, notification);


            // schedule the same prayer alarm again for tomorrow
            if (alarmState != 0) {


                // Takes tomorrow's local date in the system time zone, so the times are computed
                // for the day the next alarm fires.
                LocalDate tomorrow = LocalDateJvmKt.plus(TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()).getDate(), new DatePeriod(0, 0, 1));

                DateComponents dateComponents = new DateComponents(tomorrow.getYear(), tomorrow.getMonthNumber(), tomorrow.getDayOfMonth());


                SharedPreferences prefs3 = context.getSharedPreferences("Quran_Pref", 0);

                prefs3.getClass();

                float lat = prefs3.getFloat("KEY_LAT", 0.0f);

                SharedPreferences prefs4 = context.getSharedPreferences("Quran_Pref", 0);

                prefs4.getClass();

                Coordinates coordinates = new Coordinates(lat, prefs4.getFloat("KEY_LON", 0.0f));

                CalculationMethod calculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE;


                PrayerAdjustments adjustmentsConfig = new PrayerAdjustments();

                // Uses the Muslim World League parameters with a fresh PrayerAdjustments, at the
                // saved coordinates, which are 0.0 when unsaved.
                PrayerTimes prayerTimes = new PrayerTimes(coordinates, dateComponents, PrayerParams.withAdjustments(calculationMethod.getParameters(), adjustmentsConfig));
                // The list order fixes what prayerIndex 0 to 5 means; sunrise sits at index 1.
                List prayerTimesList = CollectionsKt.listOf(prayerTimes.fajr, prayerTimes.sunrise, prayerTimes.dhuhr, prayerTimes.asr, prayerTimes.maghrib, prayerTimes.isha);

                long defaultDiff = 0;
                String timeDiffKey = "time_diff_" + prayerIndex;

                SharedPreferences sharedPreferences4 = context.getSharedPreferences("Quran_Pref", 0);
                sharedPreferences4.getClass();
                // A per-prayer offset in milliseconds. It is 0 when nothing is saved, in which
                // case the computed time is used as it is.
                long timeDiff = sharedPreferences4.getLong(timeDiffKey, defaultDiff);


                long epochMilliseconds = (((Date) prayerTimesList.get(prayerIndex)).getTime()) + timeDiff;

                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(new Date(epochMilliseconds));

                int hourField = 11;
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE in the default time zone; only these
                // two are kept from the computed time.
                int hour = calendar2.get(hourField);
                int minute = calendar2.get(12);

                Calendar calendar3 = Calendar.getInstance();
                // Starts from now and moves ahead one day (field 5 is DAY_OF_MONTH). It then sets
                // the hour and minute and zeroes seconds (13) and milliseconds (14). Example:
                // dhuhr computed at 12:31:40 plus a 300000 ms offset gives 12:36:40, so the alarm
                // is set for tomorrow at 12:36:00.
                calendar3.add(5, 1);
                calendar3.set(11, hour);
                calendar3.set(12, minute);
                calendar3.set(13, 0);
                calendar3.set(14, 0);

                Object systemService2 = context.getSystemService("alarm");
                systemService2.getClass();
                AlarmManager alarmManager = (AlarmManager) systemService2;

                Intent nextIntent = new Intent(context, PrayerAlarmReceiver.class);
                nextIntent.putExtra("prayer_index", prayerIndex);
                nextIntent.putExtra("alarm_state", alarmState);

                // Uses the same request code and target as the boot receiver's alarm for this
                // index, and FLAG_UPDATE_CURRENT replaces it in place. Type 0, RTC_WAKEUP, fires
                // at the wall-clock time even in Doze.
                PendingIntent alarmIntent = PendingIntent.getBroadcast(context, prayerIndex, nextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                alarmManager.setExactAndAllowWhileIdle(0, calendar3.getTimeInMillis(), alarmIntent);
            }
        }
    }
}
