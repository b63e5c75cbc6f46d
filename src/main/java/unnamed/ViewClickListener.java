package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;

/**
 * Buttons of the prayer-time screen (0 back, 1 reset the edited times) and of the language
 * picker (0 the progress overlay, which only takes the click; 1 the confirm button).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ViewClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity instanceof LanguagesActivity) {
            if (this.kind == 1) {
                ((LanguagesActivity) this.activity).showConfirmDialog();
            }
            return;
        }
        PrayerTimeActivity prayerTimeActivity = (PrayerTimeActivity) this.activity;
        switch (this.kind) {
            case 0:
                prayerTimeActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default: {
                // Drops the offsets set with the time picker; the screen then computes the
                // times again and sets the alarms to them.
                SharedPreferences.Editor editor = prayerTimeActivity.getSharedPreferences("Quran_Pref", 0).edit();
                for (int i = 0; i < PrayerTimeActivity.prayerNames.length; i++) {
                    editor.remove("time_diff_" + i);
                }
                editor.apply();
                prayerTimeActivity.recreate();
                break;
            }
        }
    }
}
