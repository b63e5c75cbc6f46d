/*
 * Cancels the sheet dialog when the sheet reports state 5. Slide events and all other states are
 * ignored.
 */
package unnamed;

import android.view.View;

public final class DismissSheetCallback extends SheetCallback {
    public final SheetDialog dialog;

    public DismissSheetCallback(SheetDialog sheetDialog) {
        super();
        this.dialog = sheetDialog;
    }

    @Override
    public final void onSlide(View view) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == 5) {
            this.dialog.cancel();
        }
    }
}
