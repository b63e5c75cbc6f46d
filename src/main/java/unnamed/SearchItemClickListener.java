package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.Arrays;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.ActivityQuranInfoBinding;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/**
 * A picked search suggestion (a surah name) opens the reader at that surah, the same way as a
 * surah number typed into the search field.
 */
public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final ActivityQuranInfoBinding handler;

    public SearchItemClickListener(ArrayAdapter adapter, ActivityQuranInfoBinding handler) {
        this.adapter = adapter;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is filtered by the typed text, so the name is looked up in the full list.
        int index = Arrays.asList(handler.suggestions).indexOf(adapter.getItem(position));
        if (index >= 0) {
            Intent intent = new Intent(handler.activity, ReadQuranActivity.class);
            intent.putExtra("gopage", String.valueOf(index + 1));
            intent.putExtra("calling-activity", 1002);
            handler.activity.startActivity(intent);
        }
        handler.closeSearch();
    }
}
