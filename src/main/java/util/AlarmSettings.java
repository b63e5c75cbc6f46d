package util;

import android.content.Context;
import android.content.SharedPreferences;

/** Silent-mode settings of the prayer alarms. */
public class AlarmSettings {
    /** Minutes before a prayer when the ringer goes to vibrate. */
    public static final String KEY_MINUTES_BEFORE = "KEY_SILENT_ON_OFFSET";
    /** Minutes after a prayer when the ringer goes back to normal. */
    public static final String KEY_MINUTES_AFTER = "KEY_SILENT_OFF_OFFSET";
    // Request-code bases, apart from the adhan (999 + i) and pre-adhan (699 + i) alarms.
    public static final int SILENT_ON_REQUEST_CODE = 799;
    public static final int SILENT_OFF_REQUEST_CODE = 899;

    private final SharedPreferences preferences;

    public AlarmSettings(Context context) {
        preferences = context.getSharedPreferences("AlarmSettings", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
