/*
 * Checks the bookmark screen against a FreshDatabase rule, whose bookmarks() DAO the tests fill
 * before starting BookmarkActivity with a plain intent. Rows are built through the list adapter's
 * getView, so each test inspects and clicks views the adapter produces. Opening a row, by its open
 * button or by an item click, must start ReadQuranActivity with the stored page in callpage2.
 * Removing a row asks for confirmation and must update both the table and the adapter, with the
 * empty-state views shown once nothing is left.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.FreshDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Bookmark;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {

    /**
     * The rule supplies the database the screen reads, and the tests add bookmarks through its
     * bookmarks() DAO before calling start().
     */
    @Rule
    public final FreshDatabase database = new FreshDatabase();

    /** Home's bookmark button sends this intent. */
    private static BookmarkActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookmarkActivity.class);
        return Robolectric.buildActivity(BookmarkActivity.class, intent).setup().get();
    }

    /**
     * A null convertView makes the adapter build a fresh row for the position, with the click
     * handling it attaches, which the tests then click directly.
     */
    private static View row(BookmarkActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listViewBookmarkd);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStoredBookmarksAndARowOpensTheReaderAtItsPage() {
        // Two bookmarks are stored, with pages 800 and 440; the 440 one is expected at position 1.
        database.bookmarks().add(new Bookmark(0, 800, "2", "Al-Baqarah", "Alif Lam Meem", "01-05-2024"));
        database.bookmarks().add(new Bookmark(0, 440, "17", "Al-Isra", "Subhanallazi", "02-05-2024"));
        BookmarkActivity activity = start();
        ListView list = activity.findViewById(R.id.listViewBookmarkd);

        assertEquals(2, list.getAdapter().getCount());
        View second = row(activity, 1);
        assertEquals("Al-Isra", text(second, R.id.bookmarkSurahName));
        assertEquals("Subhanallazi", text(second, R.id.bookmarkParaName));
        // The label shows 408 after the page prefix, while the reader is opened with the stored
        // 440.
        assertEquals(activity.getString(R.string.page_no_) + "408", text(second, R.id.bookmarkPage));
        assertEquals(View.GONE, activity.findViewById(R.id.noData).getVisibility());

        second.findViewById(R.id.bookmarkOpen).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadQuranActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(440, intent.getIntExtra("callpage2", -1));
        assertEquals(1004, intent.getIntExtra("calling-activity", -1));

        // An item click on row 0 must also open the reader, with that row's page of 800.
        list.performItemClick(row(activity, 0), 0, 0);
        assertEquals(800, shadowOf(activity).getNextStartedActivity().getIntExtra("callpage2", -1));
    }

    @Test
    public void removeDeletesTheRowAndTheLastRemovalShowsTheEmptyState() {
        database.bookmarks().add(new Bookmark(0, 800, "2", "Al-Baqarah", "Alif Lam Meem", "01-05-2024"));
        database.bookmarks().add(new Bookmark(0, 440, "17", "Al-Isra", "Subhanallazi", "02-05-2024"));
        BookmarkActivity activity = start();
        ListView list = activity.findViewById(R.id.listViewBookmarkd);

        // left is the count expected after each removal, first 1 and then 0; row 0 is removed each
        // time because the list shifts up.
        for (int left = 1; left >= 0; left--) {
            row(activity, 0).findViewById(R.id.bookmarkRemove).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Confirming with the positive button and then idling lets the delete and the list
            // refresh finish before counting.
            ShadowLooper.idleMainLooper();
            assertEquals(left, database.bookmarks().getBookMarkList().size());
            assertEquals(left, list.getAdapter().getCount());
        }
        // Removing the last bookmark must show both empty-state views.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataText).getVisibility());
    }

    @Test
    public void withoutBookmarksTheEmptyStateShows() {
        BookmarkActivity activity = start();
        assertEquals(0, ((ListView) activity.findViewById(R.id.listViewBookmarkd)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataText).getVisibility());
    }
}
