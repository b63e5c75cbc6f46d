/*
 * Adapts a no-argument callback into a dialog button listener so that pressing the button runs it.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog button that runs its callback. */
public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> callback;

    public CallbackClickListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which-button arguments are ignored, so one instance behaves the same on
        // any button.
        this.callback.invoke();
    }
}
