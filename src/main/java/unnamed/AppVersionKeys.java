package unnamed;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

/** App-version keys of the language list's animated hint, one per package, made once. */
public final class AppVersionKeys {
    public static final ConcurrentHashMap<String, Key> keysByPackage = new ConcurrentHashMap<>();

    private AppVersionKeys() {
    }
}
