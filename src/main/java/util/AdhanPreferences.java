package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The adhan sound chosen per prayer, as PrayerTimeAdhan stores it: file "PRAYER_TIME_ADHAN", key =
 * prayer name (Fajr, Sunrise, Duhr, Asr, Maghrib, Isha), value = row number "0".."13".
 */
public class AdhanPreferences {
    private final SharedPreferences preferences;

    public AdhanPreferences(Context context) {
        preferences = context.getSharedPreferences("PRAYER_TIME_ADHAN", Context.MODE_PRIVATE);
    }

    public String getString(String prayerName, String defaultChoice) {
        return preferences.getString(prayerName, defaultChoice);
    }

    public String lookup(String prayerName, String defaultChoice) {
        return getString(prayerName, defaultChoice);
    }
}
