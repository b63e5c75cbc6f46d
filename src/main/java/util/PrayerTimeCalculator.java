package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The six times of one day (0 Fajr, 1 Sunrise, 2 Duhr, 3 Asr, 4 Maghrib, 5 Isha) by the Muslim World
 * League method, in the device time zone.
 */
public class PrayerTimeCalculator {
    private final Context context;
    private PrayerTimes times;

    public PrayerTimeCalculator(Context context, Date date) {
        this.context = context;
        setDate(date);
    }

    /** The place is the one the prayer times screen stored (KEY_LAT / KEY_LON), as the prayer alarm receiver reads it. */
    public void setDate(Date date) {
        SharedPreferences quranPref = context.getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
        Coordinates place = new Coordinates(quranPref.getFloat("KEY_LAT", 0f), quranPref.getFloat("KEY_LON", 0f));
        times = new PrayerTimes(place, DateComponents.from(date), CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
    }

    /** 24-hour "H:mm" texts. */
    public String[] getPrayerTimes() {
        return format("H:mm", Locale.US);
    }

    /** The texts shown to the user, "hh:mm a". */
    public String[] getDisplayTimes() {
        return format("hh:mm a", Locale.getDefault());
    }

    private String[] format(String pattern, Locale locale) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
        Date[] dates = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
        String[] texts = new String[dates.length];
        for (int i = 0; i < dates.length; i++) {
            texts[i] = formatter.format(dates[i]);
        }
        return texts;
    }
}
