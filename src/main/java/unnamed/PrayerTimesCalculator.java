package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Today's six prayer times (fajr, sunrise, dhuhr, asr, maghrib, isha) in epoch milliseconds, by the
 * Muslim World League method, as the prayer alarm receiver computes them.
 */
public final class PrayerTimesCalculator {

    /** The calculated times, without the user's edits. */
    public static List<Long> getCalculatedTimes(double latitude, double longitude) {
        PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude), DateComponents.from(new Date()),
                PrayerParams.withAdjustments(CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters(), new PrayerAdjustments()));
        Date[] dates = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
        List<Long> millis = new ArrayList<>();
        for (Date date : dates) {
            // The library keeps the milliseconds of the moment of computing; whole minutes are kept.
            millis.add(date.getTime() / 60000 * 60000);
        }
        return millis;
    }

    /** The calculated times, each moved by the offset the user set for it ("time_diff_<i>"). */
    public static List<Long> getPrayerTimes(Context context, double latitude, double longitude) {
        SharedPreferences prefs = context.getSharedPreferences("Quran_Pref", 0);
        List<Long> times = getCalculatedTimes(latitude, longitude);
        for (int i = 0; i < times.size(); i++) {
            times.set(i, times.get(i) + prefs.getLong("time_diff_" + i, 0L));
        }
        return times;
    }
}
