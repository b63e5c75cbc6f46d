/*
 * Handles a time picked for one prayer: it computes today's prayer times at the stored coordinates
 * and stores the minute-aligned offset of the pick from that prayer's calculated time. When that
 * prayer's alarm is on, it replaces its exact alarm with one at the owner's listed time plus the
 * offset. The owner supplies the context, the listed times and the alarm states, all indexed by
 * prayerIndex; the context must be a PrayerTimeActivity, which is recreated at the end.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TimePicker;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayers.receivers.PrayerAlarmReceiver;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlin.collections.ArraysKt;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

public final class PrayerTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final PrayerAlarmAdapter owner;
    /**
     * Index into the six-slot times list: 0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 maghrib, 5 isha; it
     * is also the alarm's request code and the preference key suffix.
     */
    public final int prayerIndex;

    public PrayerTimeSetListener(PrayerAlarmAdapter owner, int prayerIndex) {
        this.owner = owner;
        this.prayerIndex = prayerIndex;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Today's date with the picked hour and minute, and seconds and milliseconds zeroed.
        Calendar selected = Calendar.getInstance();
        selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selected.set(Calendar.MINUTE, minute);
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        long selectedMillis = selected.getTimeInMillis();
        Date[] prayerInstants = new Date[6];
        Context context = this.owner.context;
        // Coordinates default to 0.0, 0.0 when no location has been stored.
        double latitude = context.getSharedPreferences("Quran_Pref", 0).getFloat("KEY_LAT", 0.0f);
        double longitude = context.getSharedPreferences("Quran_Pref", 0).getFloat("KEY_LON", 0.0f);
        Coordinates coordinates = new Coordinates(latitude, longitude);
        Instant now = Clock.System.INSTANCE.now();
        // The date is taken in the device's time zone so the calculation uses the local day.
        LocalDateTime localNow = TimeZoneKt.toLocalDateTime(now, TimeZone.Companion.currentSystemDefault());
        DateComponents today = new DateComponents(localNow.getYear(), localNow.getMonthNumber(), localNow.getDayOfMonth());
        CalculationParameters params = PrayerParams.withAdjustments(CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters(), new PrayerAdjustments());
        PrayerTimes schedule = new PrayerTimes(coordinates, today, params);
        prayerInstants[0] = schedule.fajr;
        prayerInstants[1] = schedule.sunrise;
        prayerInstants[2] = schedule.dhuhr;
        prayerInstants[3] = schedule.asr;
        prayerInstants[4] = schedule.maghrib;
        prayerInstants[5] = schedule.isha;
        List todayTimes = ArraysKt.toList(prayerInstants);
        // offset of the picked time from today's calculated prayer time
        // (the library's times carry the milliseconds of the moment of computing: whole minutes are compared)
        long difference = selectedMillis - ((Date) todayTimes.get(this.prayerIndex)).getTime() / 60000 * 60000;
        context.getSharedPreferences("Quran_Pref", 0).edit().putLong("time_diff_" + this.prayerIndex, difference).apply();
        // The offset is applied to the owner's listed time for this prayer, not to the time just
        // calculated.
        long alarmMillis = ((Number) this.owner.prayerTimes.get(this.prayerIndex)).longValue() + difference;
        int alarmState = this.owner.alarmStates[this.prayerIndex];
        // A zero state means the alarm is off: only the offset is saved and nothing is scheduled.
        if (alarmState != 0) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            // FLAG_CANCEL_CURRENT yields a fresh intent for the same receiver and request code;
            // alarm matching ignores extras, so cancelling it removes the earlier alarm for this
            // prayer.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, this.prayerIndex, new Intent(context, PrayerAlarmReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (broadcast != null) {
                alarmManager.cancel(broadcast);
                broadcast.cancel();
            }
            Date date = new Date(alarmMillis);
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            Intent intent = new Intent(context, PrayerAlarmReceiver.class);
            intent.putExtra("prayer_index", this.prayerIndex);
            intent.putExtra("alarm_state", alarmState);
            String[] hijriMonths = PrayerTimeActivity.hijriMonths;
            PendingIntent broadcast2 = PendingIntent.getBroadcast(context, this.prayerIndex, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // A time already past is moved to the same time tomorrow (field 5 is Calendar.DATE).
            if (calendar.before(Calendar.getInstance())) {
                calendar.add(5, 1);
            }
            // Type 0 is RTC_WAKEUP: a wall-clock time that wakes the device, fired even in idle
            // mode.
            alarmManager2.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), broadcast2);
        }
        ((PrayerTimeActivity) context).recreate();
    }
}
