package unnamed;

import android.content.Context;

/** Reads a value from a named preferences file. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static int getInt(Context context, String fileName, int mode, String key, int defaultValue) {
        return context.getSharedPreferences(fileName, mode).getInt(key, defaultValue);
    }
}
