package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app settings in the "Quran_Pref" preferences file, the same file the
 * screens also open directly with getSharedPreferences("Quran_Pref", 0).
 */
public final class Serializers {
    public static final String PREFS_NAME = "Quran_Pref";

    private Serializers() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static boolean hasKey(Context context, String key) {
        return contains(context, key);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    // The value comes first here, unlike the other setters.
    public static void putInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
