/*
 * Runnable that hands its stored bundle and string to the owner's callback when run, calling
 * deliverExtras when mode is 0 and deliverMessage otherwise.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTask implements Runnable {
    public final String key;
    public final Bundle bundle;
    public final QuranNavigator owner;
    public final int mode;

    public BundleTask(QuranNavigator owner, String message, Bundle bundle, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = message;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.callback.deliverExtras(bundle, key);
                break;

            // Every nonzero mode, negative values included, takes this branch.
            default:
                owner.callback.deliverMessage(bundle, key);
                break;
        }
    }
}
