/*
 * Adapts a Kotlin one-argument function into a LiveData observer, passing each Boolean straight
 * through, null included.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each connectivity change on to a callback. */
public final class NetworkListener implements Observer<Boolean> {
    public final Function1 callback;

    public NetworkListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Boolean connected) {
        callback.invoke(connected);
    }
}
