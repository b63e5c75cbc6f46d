/*
 * Robolectric tests for the language picker. Before each test the preferences hold what the start
 * screen writes on a first run: English, with -1 as the chosen row. open() advances the main
 * looper three seconds and checks that the select button has appeared before any test taps it.
 * Each test then checks what the picker stores (the row index, the language code, the first-use
 * flag and the reader page) and which screen it opens next.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.help.HelpActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguagesActivityTest {

    private static SharedPreferences quranPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    /** What the start screen stores before it opens the picker on a first run. */
    @Before
    public void seedAsStartScreenDoes() {
        // commit() is synchronous, so the picker reads these values when it is created.
        quranPrefs().edit().putString("language", "en").putInt("selectedRadioButton", -1).commit();
    }

    /** Opens the picker as the start screen does and waits until its select button shows. */
    private static LanguagesActivity open() {
        LanguagesActivity activity = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        // The select button appears only after posted work has run, so the looper is advanced by
        // three seconds of clock time first.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.binding.select.getVisibility());
        return activity;
    }

    @Test
    public void rowTapStoresTheLanguageAndTheScreenComesBackInIt() {
        LanguagesActivity activity = open();
        RecyclerView list = activity.binding.recyclerView;
        // The list is measured and laid out at a fixed 1080 by 2400 size so its rows exist as
        // children for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        assertEquals(9, list.getAdapter().getItemCount());
        // Child 1 is the Arabic row, which is why the stored index checked below is 1.
        View arabicRow = list.getChildAt(1);
        assertEquals(activity.getString(R.string.arabic), ((TextView) arabicRow.findViewById(R.id.title)).getText().toString());

        arabicRow.performClick();

        assertEquals(1, quranPrefs().getInt("selectedRadioButton", -1));
        assertEquals("ar", quranPrefs().getString("language", null));
        // A new picker reads the stored code and applies it to its own resources, so its first
        // locale is Arabic.
        LanguagesActivity again = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        assertEquals("ar", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void selectWithNothingChosenAsksForALanguage() {
        LanguagesActivity activity = open();
        activity.binding.select.performClick();

        assertEquals(activity.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast());
        // Nothing is started, and the first-use flag is not written, while no row is chosen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(quranPrefs().contains("KEY_FIRST_USE"));
    }

    @Test
    public void firstChoiceMarksFirstUseSeedsTheReaderAndOpensHelp() {
        // Row 0 is chosen beforehand, so select goes ahead, and with no first-use flag it takes
        // the first-run path.
        quranPrefs().edit().putInt("selectedRadioButton", 0).commit();
        LanguagesActivity activity = open();
        activity.binding.select.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(quranPrefs().getBoolean("KEY_FIRST_USE", false));
        // The first run also writes page 848 to the reader's preference file.
        assertEquals(848, RuntimeEnvironment.getApplication().getSharedPreferences("mFile", Context.MODE_PRIVATE).getInt("page", 0));
        // The picker finishes on a short delay, so the looper is advanced 200 ms before checking.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterChoiceOpensHome() {
        // With the first-use flag already set, select skips help and the reader page seed.
        quranPrefs().edit().putInt("selectedRadioButton", 0).putBoolean("KEY_FIRST_USE", true).commit();
        LanguagesActivity activity = open();
        activity.binding.select.performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("mFile", Context.MODE_PRIVATE).contains("page"));
    }
}
