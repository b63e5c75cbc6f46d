/*
 * Opens the reader when a sajdah row is tapped, passing that row's page from the activity's
 * sajdahPagesFromEnd array.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SajdahsActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/** A row of the sajdah list opens the reader at the page of that sajdah. */
public final class ListItemClickHandler implements AdapterView.OnItemClickListener {
    public final SajdahsActivity activity;
    public final int kind;

    public ListItemClickHandler(SajdahsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ReadQuranActivity.class);
        // Row n reads entry n, so the list must follow the array's order; the page travels as
        // callpage2, not as the home screen's callpage.
        intent.putExtra("callpage2", activity.sajdahPagesFromEnd[position].intValue());
        // 1004 tags the sajdah list as the opener.
        intent.putExtra("calling-activity", 1004);
        activity.startActivity(intent);
    }
}
