/*
 * Shows the favourite surahs as a list. Each row is filled from parallel surah arrays at the
 * favourite's stored position, not at its list position. The caller passes the arrays, and they
 * must share one index order. A favourite whose position falls outside them makes getView throw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.FavouriteSuraActivity;

/**
 * Rows of the favourite surahs, drawn like the surah index rows from the surah tables at each
 * favourite's position.
 */
public final class SuraAdapter extends ArrayAdapter<FavouriteSurah> {
    public final FavouriteSuraActivity activity;
    public final Integer[] iconIds;
    public final Integer[] surahNumbers;
    public final String[] surahNames;
    public final Integer[] pageNumbers;
    public final Integer[] ayahCounts;

    public SuraAdapter(FavouriteSuraActivity activity, List<FavouriteSurah> suras, Integer[] iconIds, Integer[] surahNumbers,
                       String[] surahNames, Integer[] pageNumbers, Integer[] ayahCounts) {
        super(activity, R.layout.surahlist_item, suras);
        this.activity = activity;
        this.iconIds = iconIds;
        this.surahNumbers = surahNumbers;
        this.surahNames = surahNames;
        this.pageNumbers = pageNumbers;
        this.ayahCounts = ayahCounts;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a fresh row from surahlist_item.
        View row = LayoutInflater.from(activity).inflate(R.layout.surahlist_item, parent, false);
        // For example, the third favourite in the list with stored position 17 reads iconIds[17],
        // surahNumbers[17], surahNames[17], pageNumbers[17] and ayahCounts[17], not index 2.
        int i = getItem(position).position;
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(iconIds[i]);
        ((TextView) row.findViewById(R.id.SurahNameEng)).setText(surahNumbers[i] + "." + surahNames[i]);
        ((TextView) row.findViewById(R.id.type)).setText(activity.getString(R.string.page_no_) + pageNumbers[i]);
        ((TextView) row.findViewById(R.id.NumberOfAyah)).setText("Ayat: " + ayahCounts[i]);
        ((ImageView) row.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_fill);
        // The Makki/Madani mark is kept to the surah index.
        row.findViewById(R.id.iconType).setVisibility(View.GONE);
        // Every returned row shows the filled favourite icon, since all items here are favourites.
        return row;
    }
}
