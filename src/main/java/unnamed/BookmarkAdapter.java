package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/**
 * Rows of the bookmark list: surah, juz, date and printed page of each bookmark. "Open" hands the
 * row to clickListener (the screen opens the reader there), "Remove" asks before deleting it.
 */
public final class BookmarkAdapter extends ArrayAdapter<Bookmark> {
    /** The list shown last. */
    public static List<Bookmark> items;
    public final Context context;
    public final int resource;
    public AdapterView.OnItemClickListener clickListener;

    public BookmarkAdapter(Context context, int resource, List<Bookmark> bookmarks) {
        super(context, resource, bookmarks);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(resource, parent, false);
        Bookmark bookmark = getItem(position);
        ((TextView) row.findViewById(R.id.bookmarkSurahNo)).setText(bookmark.surahNo);
        ((TextView) row.findViewById(R.id.bookmarkSurahName)).setText(bookmark.surahName);
        ((TextView) row.findViewById(R.id.bookmarkParaName)).setText(bookmark.paraName);
        ((TextView) row.findViewById(R.id.bookmarkDate)).setText(bookmark.dateTime);
        // pageNumber is the reader's pager index; the pages run from the back of the book.
        ((TextView) row.findViewById(R.id.bookmarkPage)).setText(context.getString(R.string.page_no_) + (848 - bookmark.pageNumber));
        row.findViewById(R.id.bookmarkOpen).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(null, v, position, position);
            }
        });
        row.findViewById(R.id.bookmarkRemove).setOnClickListener(new ClickActions(position, 0, this));
        return row;
    }
}
