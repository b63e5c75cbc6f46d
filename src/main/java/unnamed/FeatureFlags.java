package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Remote Config switches (ad slots, flows); the defaults are set at startup in StartupCoroutine. */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isEnabled(Context context, String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
