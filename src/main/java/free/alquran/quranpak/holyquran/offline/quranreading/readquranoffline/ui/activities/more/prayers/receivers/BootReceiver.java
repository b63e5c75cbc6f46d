/*
 * After a device restart, rebuilds the prayer alarms from saved settings, since AlarmManager
 * alarms do not survive a reboot. It computes today's prayer times from the latitude and longitude
 * saved in "Quran_Pref". For each index it reads alarm_state_i from "PrayerAlarmPrefs": 0 cancels
 * that alarm, and any other value sets an exact wake-up alarm that hands the index and state to
 * PrayerAlarmReceiver.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayers.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrayerTimesCalculator;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        context.getClass();
        intent.getClass();

        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {

            SharedPreferences preferences = context.getSharedPreferences("PrayerAlarmPrefs", 0);

            SharedPreferences prefs = context.getSharedPreferences("Quran_Pref", 0);
            prefs.getClass();
            // Without saved coordinates, latitude and longitude both default to 0.0, and the times
            // are computed for that point.
            float lat = prefs.getFloat("KEY_LAT", 0.0f);

            SharedPreferences prefs2 = context.getSharedPreferences("Quran_Pref", 0);
            prefs2.getClass();
            float lng = prefs2.getFloat("KEY_LON", 0.0f);

            List prayerTimesList = PrayerTimesCalculator.getPrayerTimes(context, lat, lng);
            int size = prayerTimesList.size();

            for (int i = 0; i < size; i++) {


                int alarmState = preferences.getInt("alarm_state_" + i, 0);

                Date date = new Date(((Number) prayerTimesList.get(i)).longValue());


                Intent alarmReceiverIntent = new Intent(context, PrayerAlarmReceiver.class);
                alarmReceiverIntent.putExtra("prayer_index", i);
                alarmReceiverIntent.putExtra("alarm_state", alarmState);

                // Request code i with PrayerAlarmReceiver as target is the same pair
                // PrayerAlarmReceiver uses when it reschedules. That lets this call replace or
                // cancel that alarm instead of adding a second one; extras play no part in that
                // match.
                PendingIntent alarmIntent = PendingIntent.getBroadcast(context, i, alarmReceiverIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                Object systemService = context.getSystemService("alarm");
                systemService.getClass();

                AlarmManager alarmManager = (AlarmManager) systemService;

                if (alarmState == 0) {
                    alarmManager.cancel(alarmIntent);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);

                    // Example: a time of 05:10 today, seen at a 07:00 boot, moves to 05:10
                    // tomorrow. A time still ahead today is kept as it is.
                    if (calendar.before(Calendar.getInstance())) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1); // Add a day if time has passed
                    }


                    // Type 0 is RTC_WAKEUP, so the wall-clock time wakes the device, and the
                    // AllowWhileIdle variant also fires during Doze.
                    alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), alarmIntent);


                }
            }
        }
    }
}
