package util;

import android.content.Context;
import android.content.SharedPreferences;

/** Prayer settings as text: the city name ("SettingCityName") and the minutes of "PreAdhanTime". */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("PrayerSettings", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /** A numeric setting; "0" (off) when it was never set. */
    public String getSetting(String key) {
        return preferences.getString(key, "0");
    }
}
