/*
 * Kotlin two-argument function that schedules one prayer alarm. Given a position and an option, it
 * reads that position's millisecond timestamp from the list and passes the position, a Date and
 * the option to the activity's scheduleAlarm.
 */
package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrayerTimeInvoker implements Function2 {
    public final PrayerTimeActivity activity;
    public final List timestamps;

    public PrayerTimeInvoker(PrayerTimeActivity prayerTimeActivity, List list) {
        this.activity = prayerTimeActivity;
        this.timestamps = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = (Integer) obj;
        int option = (Integer) obj2;
        // An index outside the list throws IndexOutOfBoundsException before anything is scheduled.
        Date date = new Date(((Number) this.timestamps.get(index)).longValue());
        this.activity.scheduleAlarm(index, date, option);
        return Unit.INSTANCE;
    }
}
