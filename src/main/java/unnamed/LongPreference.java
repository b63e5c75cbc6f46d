/*
 * getValue reads the key from the source's SharedPreferences on its first call, using defaultValue
 * when the key is absent, then returns the cached copy. setValue writes through with apply and
 * updates the cache at once.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

/**
 * A long value kept in shared preferences, read once and then cached.
 */
public final class LongPreference {

    public final PreferenceSource prefs;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public LongPreference(PreferenceSource prefs, String key, long defaultValue) {
        // Rejects a null source; the key goes through ArgumentChecks.checkNotEmpty before it is
        // stored.
        this.prefs = Objects.requireNonNull(prefs);
        ArgumentChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getValue() {
        if (!loaded) {
            loaded = true;
            value = prefs.getPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    public void setValue(long value) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        this.value = value;
    }
}
