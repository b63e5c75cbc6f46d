package unnamed;

import android.content.DialogInterface;

/** Kind 0: a dialog's "cancel" button closes the dialog. */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
