/*
 * Removes one bookmark when the dialog's confirm button is pressed. The host is cast to
 * BookmarkAdapter and the item at position is read. Its page number is then deleted from the
 * database, the item leaves the adapter, and an emptied list turns on the screen's no-data views.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.AppsDao;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.BookmarkActivity;

/**
 * "Remove" of the bookmark confirm dialog (ClickActions kind 0): deletes the bookmark at position
 * from the database and from the list; an emptied list shows the screen's empty state.
 */
public final class RemoveBookmarkClick implements DialogInterface.OnClickListener {
    public final Object host;
    public final int position;
    public final View view;
    public final int kind;

    public RemoveBookmarkClick(Object host, int position, View view, int kind) {
        this.host = host;
        this.position = position;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookmarkAdapter adapter = (BookmarkAdapter) host;
        // The bookmark is read before remove. After removal the positions shift, and position
        // would point at another row or past the end.
        Bookmark bookmark = adapter.getItem(position);
        AppsDao dao = DatabaseProvider.getDatabase(adapter.context).dao();
        // When the DAO is null, the database delete is skipped but the row still leaves the list.
        if (dao != null) {
            dao.delete(bookmark.pageNumber);
        }
        adapter.remove(bookmark);
        // The empty state is shown only when the adapter's context is a BookmarkActivity. From any
        // other context, an emptied list changes nothing more.
        if (adapter.isEmpty() && adapter.context instanceof BookmarkActivity) {
            BookmarkListBinding binding = ((BookmarkActivity) adapter.context).binding;
            binding.noData.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.VISIBLE);
        }
    }
}
