/*
 * Handles alarm broadcasts that set the ringer back to normal a configured number of minutes after
 * each prayer. Each one reschedules itself for the next day. onReceive sets the calculator, the
 * alarm settings, the context and the prayer index. It then schedules tomorrow's alarm, and only
 * after that changes the ringer. Every target time is the prayer time plus KEY_MINUTES_AFTER,
 * computed by shiftTime. scheduleForTime handles a first schedule: when today's time has already
 * passed, it works out tomorrow's time instead.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import util.AlarmSettings;
import util.PrayerTimeCalculator;

import java.util.Calendar;
import java.util.Date;

public class SilentOffService extends BroadcastReceiver {
    PrayerTimeCalculator prayerTimes;

    private AlarmSettings alarmSettings;
    private int prayerIndex = 0;
    private Context context;

    /**
     * Adds minutes and carries into the hours. For example, shiftTime(15, "13:50") gives mins 65,
     * which becomes hours 14 and mins 5, so the result is "14:5". The output is not zero-padded,
     * and hours are not wrapped at 24.
     */
    public static String shiftTime(int minutes, String time) {
        String[] timeArray = time.split(":");
        int hours = Integer.parseInt(timeArray[0]);
        int mins = Integer.parseInt(timeArray[1]) + minutes;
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

    private void scheduleAlarm(Calendar calendar, int pos) {
        Intent downloader = new Intent(context, SilentOffService.class);
        downloader.putExtra("position", pos);
        // Each prayer gets its own request code, offset from SILENT_OFF_REQUEST_CODE.
        // FLAG_UPDATE_CURRENT writes the new extras into an existing PendingIntent.
        PendingIntent recurringDownload = PendingIntent.getBroadcast(context,
                AlarmSettings.SILENT_OFF_REQUEST_CODE + pos, downloader, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // On Android 12 and later without the exact-alarm permission, this falls back to an
        // inexact alarm that may still fire in Doze. From Android 6 it uses an exact alarm that is
        // allowed in Doze. Older versions use a plain exact alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarms.canScheduleExactAlarms()) {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), recurringDownload);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), recurringDownload);
        } else {
            alarms.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), recurringDownload);
        }
    }

    /**
     * The alarm goes off today if the time is still ahead. If the time is now or past, it moves to
     * tomorrow and uses tomorrow's shifted prayer time instead. For example, at 14:00 with
     * "13:45", it recomputes tomorrow's time from times[pos]. This also replaces the shared
     * prayerTimes field.
     */
    private void scheduleForTime(String time, int pos) {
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
            String prayerTime = shiftTime(alarmSettings.getInt(AlarmSettings.KEY_MINUTES_AFTER, 0), times[pos]);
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
     * Has no past-time check: it always sets tomorrow's shifted prayer time. The ringer change
     * after it does not depend on this.
     */
    private void scheduleNextDay(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1); // add 1 day
        prayerTimes.setDate(calendar.getTime()); // calculate for next day
        String prayerTime = shiftTime(alarmSettings.getInt(AlarmSettings.KEY_MINUTES_AFTER, 0),
                prayerTimes.getPrayerTimes()[prayerIndex]);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTime.split(":")[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(prayerTime.split(":")[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        scheduleAlarm(calendar, prayerIndex);
    }

    /**
     * Reads prayerTimes, alarmSettings and the context field, so those must be set beforehand as
     * onReceive sets them. The context parameter is not passed on.
     */
    public void scheduleForPrayer(int pos, Context context) {
        String[] times = prayerTimes.getPrayerTimes();
        String prayerTime = shiftTime(alarmSettings.getInt(AlarmSettings.KEY_MINUTES_AFTER, 0), times[pos]);
        prayerTime = prayerTime.split(":")[0] + ":" + prayerTime.split(":")[1];
        scheduleForTime(prayerTime, pos);
    }

    /**
     * Any exception is dropped, and the ringer then stays as it was.
     */
    private void setRingerNormal() {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        } catch (Exception ignored) {
        }

    }

    /**
     * context must be stored before scheduleNextDay, because scheduleAlarm uses the field.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        prayerTimes = new PrayerTimeCalculator(context, new Date());
        alarmSettings = new AlarmSettings(context);
        this.context = context;
        if (intent != null) {
            prayerIndex = intent.getIntExtra("position", 0);
        }
        scheduleNextDay(context);
        setRingerNormal();
    }
}
