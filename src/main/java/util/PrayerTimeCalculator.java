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

    /**
     * The place is KEY_LATITUDE / KEY_LONGITUDE; while those are unset, the place the prayer
     * times screen stored (KEY_LAT / KEY_LON).
     */
    public void setDate(Date date) {
        AlarmSettings settings = new AlarmSettings(context);
        SharedPreferences quranPref = context.getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
        double latitude = Double.parseDouble(settings.getStringData(AlarmSettings.KEY_LATITUDE,
                String.valueOf(quranPref.getFloat("KEY_LAT", 0f))));
        double longitude = Double.parseDouble(settings.getStringData(AlarmSettings.KEY_LONGITUDE,
                String.valueOf(quranPref.getFloat("KEY_LON", 0f))));
        times = new PrayerTimes(new Coordinates(latitude, longitude), DateComponents.from(date),
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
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
