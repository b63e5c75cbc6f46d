/*
 * Pairs an activity and a lifecycle owner with a launcher slot that is filled from outside. As the
 * result callback, it only writes the outcome to the log.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

/** Holds a screen's notification-permission request; its result is only logged. */
public final class PermissionHelper implements ActivityResultCallback<Boolean> {
    public final Activity activity;
    public final LifecycleOwner owner;
    /**
     * Starts out null and is assigned by the code that registers the request. Unlike the other
     * fields, it is not final.
     */
    public ActivityResultLauncher<String> launcher;

    public PermissionHelper(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        Log.i("PermissionHelper", "notification permission granted: " + granted);
    }
}
