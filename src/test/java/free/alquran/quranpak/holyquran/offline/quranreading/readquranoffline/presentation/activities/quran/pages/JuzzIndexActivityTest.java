/*
 * Tests the juz index screen. It lists 30 juz, and each row shows the juz name, its number and its
 * starting page. A row click opens a dialog of quarter radio buttons. Its Go button either starts
 * ReadQuranActivity at the chosen quarter's pager index and closes the dialog, or, with nothing
 * chosen, shows a toast and keeps the dialog open. start builds the screen from an explicit
 * intent, and openRow clicks a row through the ListView and returns the dialog it showed.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JuzzIndexActivityTest {

    /** Home's juz button sends this intent; a row opens its quarter dialog. */
    private static Dialog openRow(JuzzIndexActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        // performItemClick needs a row view, so one is built from the adapter. The dialog the
        // click shows is then read back as the latest dialog.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return ShadowDialog.getLatestDialog();
    }

    private static JuzzIndexActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JuzzIndexActivity.class);
        return Robolectric.buildActivity(JuzzIndexActivity.class, intent).setup().get();
    }

    @Test
    public void thirtyRowsAndTheChosenQuarterOpensTheReaderAtItsPage() {
        JuzzIndexActivity activity = start();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(30, list.getAdapter().getCount());
        // Position 1 is juz 2, Sayaqool, which starts on page 29. The page label is the localized
        // page_no_ string followed by the number.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Sayaqool", ((TextView) row.findViewById(R.id.text)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.SurahNumber)).getText().toString());
        assertEquals(activity.getString(R.string.page_no_) + "29", ((TextView) row.findViewById(R.id.type)).getText().toString());

        Dialog dialog = openRow(activity, 1);
        assertTrue(dialog.isShowing());
        assertEquals("2. Sayaqool", ((TextView) dialog.findViewById(R.id.juzzTitle)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.quarter3)).performClick();
        dialog.findViewById(R.id.go).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadQuranActivity.class.getName(), intent.getComponent().getClassName());
        // 806 is the pager index the reader receives for this quarter. 1004 is the same
        // calling-activity value the sajdah screen sends.
        assertEquals(806, intent.getIntExtra("callpage2", -1));
        assertEquals(1004, intent.getIntExtra("calling-activity", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void goWithoutAChoiceAsksForOne() {
        JuzzIndexActivity activity = start();
        // Row 29 is the last juz, and Go is pressed with no radio button checked.
        Dialog dialog = openRow(activity, 29);
        dialog.findViewById(R.id.go).performClick();

        assertEquals(activity.getString(R.string.please_select_an_option), ShadowToast.getTextOfLatestToast());
        // No reader is started, and the dialog stays open so a quarter can still be chosen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }
}
