package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prayer settings as text: the city name ("SettingCityName") and the minutes of "PreAdhanTime".
 * The city is the place that the prayer times screen stored as KEY_CITY_NAME in "Quran_Pref".
 */
public class AppPreferences {
    private final SharedPreferences preferences;
    private final SharedPreferences quranPref;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("PrayerSettings", Context.MODE_PRIVATE);
        quranPref = context.getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        if (key.equals("SettingCityName")) {
            return quranPref.getString("KEY_CITY_NAME", "");
        }
        return preferences.getString(key, "");
    }

    /** A numeric setting; "0" (off) when it was never set. */
    public String getSetting(String key) {
        return preferences.getString(key, "0");
    }
}
