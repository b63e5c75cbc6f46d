package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Back buttons of the screens (bookmarks 0, alerts 1, favourites 3, juz index 4, must-know 6,
 * Quran info 8, reciters 9, sajdahs 10, verses 11): the same as the system back, so a back
 * callback the screen registered runs first, otherwise the screen closes.
 * Kind 2: the "no" button of the exit sheet closes the sheet; so do the cancel buttons of the
 * settings reminder and custom alert time dialogs.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((Dialog) this.target).dismiss();
                break;
            default:
                ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
