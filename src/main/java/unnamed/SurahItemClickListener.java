/*
 * Handles a tap on a surah index row by starting ReadQuranActivity from the index activity. The
 * tapped row's adapter position is passed as the extra "pos".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/** A row of the surah index opens the reader at that surah ("pos" = the surah's row). */
public final class SurahItemClickListener implements AdapterView.OnItemClickListener {
    public final SurahIndexActivity activity;
    public final int kind;

    public SurahItemClickListener(SurahIndexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ReadQuranActivity.class);
        // The position is passed unchanged, counting from 0 at the first row. Any offset between
        // row and surah number is left to the reader.
        intent.putExtra("pos", position);
        activity.startActivity(intent);
    }
}
