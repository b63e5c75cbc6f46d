package unnamed;

import android.view.View;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;

/**
 * Delayed steps of the language picker. Kind 0 (3 s after creation): the progress indicator
 * gives way to the select button. Kind 1 (after the next screen was opened): the picker closes.
 */
public final class DeferredRunnable implements Runnable {
    public final LanguagesActivity activity;
    public final int kind;

    public DeferredRunnable(LanguagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.activity.binding.progress.setVisibility(View.GONE);
            this.activity.binding.select.setVisibility(View.VISIBLE);
        } else {
            this.activity.finish();
        }
    }
}
