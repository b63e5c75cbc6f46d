/*
 * Tests the sajdah screen. Its list holds 15 rows, each showing a surah name, its type, verse and
 * juz, and a page number. A row click starts ReadQuranActivity at that page's pager index. The
 * back view finishes the screen.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SajdahsActivityTest {

    /** Home's sajdah button opens the screen with this intent. */
    private static SajdahsActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SajdahsActivity.class);
        return Robolectric.buildActivity(SajdahsActivity.class, intent).setup().get();
    }

    @Test
    public void fifteenRowsOpenTheReaderAtTheirPage() {
        SajdahsActivity activity = start();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(15, list.getAdapter().getCount());
        // Index 14 is the last row: Al-'Alaq, verse 19 in juz 30, shown on page 840.
        View row = list.getAdapter().getView(14, null, list);
        assertEquals("Al-'Alaq", ((TextView) row.findViewById(R.id.text)).getText().toString());
        assertEquals("Makki - Verse No: 19 - Juz: 30", ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals("840", ((TextView) row.findViewById(R.id.SurahNumber)).getText().toString());

        // The click passes the built row view with position 14, and the page 840 from that row
        // turns into pager index 8 (848 - 840) below.
        list.performItemClick(row, 14, 14);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadQuranActivity.class.getName(), intent.getComponent().getClassName());
        // pager index of the shown page: the reader counts from the back of the book
        assertEquals(848 - 840, intent.getIntExtra("callpage2", -1));
        // 1004 is the same calling-activity value the juz screen sends.
        assertEquals(1004, intent.getIntExtra("calling-activity", -1));
    }

    @Test
    public void backFinishesTheScreen() {
        SajdahsActivity activity = start();
        // The back view only finishes the screen and starts no other activity.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
