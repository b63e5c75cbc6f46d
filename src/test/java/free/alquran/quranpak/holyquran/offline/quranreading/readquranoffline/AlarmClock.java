package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * The clock of the alarm tests: a default time zone fixed for each test, so the wall-clock times
 * the app schedules are checked without daylight-saving shifts, and the alarms Android holds.
 */
public final class AlarmClock extends ExternalResource {
    private final String zone;
    private TimeZone saved;

    public AlarmClock(String zone) {
        this.zone = zone;
    }

    @Override
    protected void before() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
    }

    @Override
    protected void after() {
        TimeZone.setDefault(saved);
    }

    public static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** The alarm whose live broadcast goes to the receiver under the request code, or null. */
    public static ScheduledAlarm alarmFor(Class<?> receiver, int requestCode) {
        ScheduledAlarm found = null;
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            ShadowPendingIntent operation = shadowOf(alarm.operation);
            if (!operation.isCanceled() && operation.getRequestCode() == requestCode
                    && receiver.getName().equals(operation.getSavedIntent().getComponent().getClassName())) {
                found = alarm;
            }
        }
        return found;
    }

    /** Hour and minute of the time as minutes of the day. */
    public static int minuteOfDay(long millis) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        return at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE);
    }

    /** Minute of the day of an alarm, after checking that it falls on the given day from today. */
    public static int minuteOn(int daysAhead, ScheduledAlarm alarm) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(day.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        return minuteOfDay(alarm.triggerAtTime);
    }

    /** A minute of the day within low..high. */
    public static void assertBetween(String what, int low, int high, int minute) {
        assertTrue(what + " " + minute / 60 + ":" + minute % 60, minute >= low && minute <= high);
    }

    /** A daily wall-clock alarm at hour:minute, due within the next day. */
    public static void assertDaily(ScheduledAlarm alarm, int hour, int minute) {
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        assertTrue(alarm.triggerAtTime > now - 60_000 && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
    }
}
