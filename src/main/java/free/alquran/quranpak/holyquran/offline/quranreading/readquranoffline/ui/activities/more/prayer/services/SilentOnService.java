/*
 * Handles alarm broadcasts that switch the ringer to vibrate a configured number of minutes before
 * each prayer. Each one reschedules itself for the next day. onReceive sets the calculator, the
 * alarm settings, the context and the prayer index. It then sets tomorrow's alarm and only after
 * that silences the phone. Target times are the prayer time minus KEY_MINUTES_BEFORE.
 * scheduleForTime handles a first schedule and rolls over to tomorrow once today's time has
 * passed.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import util.AlarmSettings;
import util.PrayerTimeCalculator;

import java.util.Calendar;
import java.util.Date;

public class SilentOnService extends BroadcastReceiver {
    PrayerTimeCalculator prayerTimes;

    private AlarmSettings alarmSettings;
    private int prayerIndex = 0;
    private Context context;

    private void setRingerVibrate() {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The ringer only changes when the app holds notification policy access. Without it,
        // nothing happens.
        if (notificationManager.isNotificationPolicyAccessGranted()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        }
    }

    /**
     * Only SecurityException is caught. Any other exception reaches onReceive, which runs after
     * the reschedule.
     */
    private void trySilence() {
        try {
            setRingerVibrate();
        } catch (SecurityException ex) {
            // permission missing, ignore
        }
    }

    private void scheduleAlarm(Calendar calendar, int pos) {
        Intent downloader = new Intent(context, SilentOnService.class);
        downloader.putExtra("position", pos);
        PendingIntent recurringDownload = PendingIntent.getBroadcast(context,
                AlarmSettings.SILENT_ON_REQUEST_CODE + pos, downloader, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setExact fires at the requested time. On Android 12 and later it needs the exact-alarm
        // permission; without it an inexact alarm is set instead.
        try {
            alarms.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), recurringDownload);
        } catch (SecurityException ex) {
            // The fallback inexact alarm still fires, but the system may defer it.
            alarms.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), recurringDownload);
        }
    }

    /**
     * Today's time is used if it is still ahead. Otherwise tomorrow's prayer time minus the offset
     * is used. For example, at 12:30 with "12:20" and an offset of 10, tomorrow's "12:21" becomes
     * "12:11". This also replaces the shared prayerTimes field.
     */
    private void scheduleForTime(String time, int pos, int requestCodeBase) {
        String timeArray[] = time.split(":");
        int hour = Integer.parseInt(timeArray[0]);
        int minute = Integer.parseInt(timeArray[1]);
        Calendar exactTime = Calendar.getInstance();
        Calendar presetTime = (Calendar) exactTime.clone();
        presetTime.set(Calendar.HOUR_OF_DAY, hour);
        presetTime.set(Calendar.MINUTE, minute);
        presetTime.set(Calendar.SECOND, 0);
        presetTime.set(Calendar.MILLISECOND, 0);
        if (presetTime.compareTo(exactTime) <= 0) {
            presetTime.add(Calendar.DATE, 1);
            prayerTimes = new PrayerTimeCalculator(context, presetTime.getTime());
            String[] times = prayerTimes.getPrayerTimes();
            String prayerTime = shiftTime(alarmSettings.getInt(AlarmSettings.KEY_MINUTES_BEFORE, 0), times[pos]);
            hour = Integer.parseInt(prayerTime.split(":")[0]);
            minute = Integer.parseInt(prayerTime.split(":")[1]);
            presetTime.set(Calendar.HOUR_OF_DAY, hour);
            presetTime.set(Calendar.MINUTE, minute);
            presetTime.set(Calendar.SECOND, 0);
            presetTime.set(Calendar.MILLISECOND, 0);
        }
        scheduleAlarm(presetTime, pos);
    }

    /**
     * Always targets tomorrow's prayer time minus the offset, without checking whether it is past.
     */
    private void scheduleNextDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        prayerTimes.setDate(calendar.getTime());
        String prayerTime = shiftTime(alarmSettings.getInt(AlarmSettings.KEY_MINUTES_BEFORE, 0),
                prayerTimes.getPrayerTimes()[prayerIndex]);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTime.split(":")[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(prayerTime.split(":")[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        scheduleAlarm(calendar, prayerIndex);
    }

    private void silenceNow() {
        trySilence();
    }

    /**
     * Subtracts minutes and borrows from the hours. For example, shiftTime(10, "12:05") gives mins
     * -5, hours 12 - 1 = 11 and mins 55, so the result is "11:55". Hours are not wrapped below 0.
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

    /**
     * Reads prayerTimes, alarmSettings and the context field, so those must be set beforehand as
     * onReceive sets them.
     */
    public void scheduleForPrayer(int pos) {
        String[] times = prayerTimes.getPrayerTimes();
        String prayerTime = shiftTime(alarmSettings.getInt(AlarmSettings.KEY_MINUTES_BEFORE, 0), times[pos]);
        prayerTime = prayerTime.split(":")[0] + ":" + prayerTime.split(":")[1];
        scheduleForTime(prayerTime, pos, AlarmSettings.SILENT_ON_REQUEST_CODE);
    }

    /**
     * Rescheduling comes before silencing, so a ringer failure that is not caught does not stop
     * the next day's alarm.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        prayerTimes = new PrayerTimeCalculator(context, new Date());
        alarmSettings = new AlarmSettings(context);
        this.context = context;
        if (intent != null) {
            prayerIndex = intent.getIntExtra("position", 0);
        }
        scheduleNextDay();
        silenceNow();
    }
}
