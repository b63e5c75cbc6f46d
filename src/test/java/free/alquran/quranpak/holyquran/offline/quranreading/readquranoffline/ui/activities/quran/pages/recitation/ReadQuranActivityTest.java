/*
 * Robolectric tests of the Quran page reader. They cover which pager index each caller's extras
 * open, and the last index kept under "page" in the mFile preferences, from which the home
 * screen's resume button restarts. They also cover the page-info dialog adding and removing
 * bookmarks in the database, the colour and night-mode choices kept in Quran_Pref and painted onto
 * the pages, and both ways of closing. Pager indices run opposite to page numbers: in every case
 * pinned here, index plus page is 848. For example, index 440 is page 408 and index 845 is page 3.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.FreshDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.utils.CustomViewPager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.getstream.photoview.PhotoView;
import unnamed.Bookmark;

@RunWith(RobolectricTestRunner.class)
public class ReadQuranActivityTest {

    /**
     * JUnit wraps every test in this rule. database.bookmarks() gives the tests direct access to
     * the stored bookmark rows.
     */
    @Rule
    public final FreshDatabase database = new FreshDatabase();

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Carries no extras. Each test adds the extras that stand for one caller.
     */
    private static Intent reader() {
        return new Intent(app(), ReadQuranActivity.class);
    }

    private static ReadQuranActivity open(Intent intent) {
        return Robolectric.buildActivity(ReadQuranActivity.class, intent).setup().get();
    }

    private static CustomViewPager pager(Activity activity) {
        return activity.findViewById(R.id.pager);
    }

    /**
     * Gives -1 when the reader has stored no page yet, so a missing write cannot pass as index 0.
     */
    private static int storedPage() {
        return app().getSharedPreferences("mFile", Context.MODE_PRIVATE).getInt("page", -1);
    }

    private static SharedPreferences quranPrefs() {
        return app().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    /**
     * Robolectric's shadow records the resource a drawable was loaded from, so icons and
     * backgrounds are compared by resource id rather than by pixels.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int toolbarIcon(Activity activity) {
        return resId(((ImageView) activity.findViewById(R.id.checkbookmark)).getDrawable());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Clicking the toolbar bookmark icon shows the page-info dialog. getLatestDialog returns the
     * most recently shown one, so each call gets the newly opened dialog.
     */
    private static Dialog openPageInfo(Activity activity) {
        activity.findViewById(R.id.checkbookmark).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachStarterOpensThePageItsTableGives() {
        // Surah list: "pos" of the surah (17 = Al-Kahf, page 408).
        ReadQuranActivity surah = open(reader().putExtra("pos", 17));
        // The surah's "pos" 17 is turned into page 408, and 848 − 408 gives pager index 440.
        assertEquals(440, pager(surah).getCurrentItem());
        assertEquals("Al-Kahf", ((TextView) surah.findViewById(R.id.surahTitle)).getText().toString());
        // Search: one-based surah number as text (2 = Al-Baqarah, page 3).
        ReadQuranActivity search = open(reader().putExtra("gopage", "2").putExtra("calling-activity", 1002));
        // The search's text "2" gives page 3, which is pager index 848 − 3 = 845.
        assertEquals(845, pager(search).getCurrentItem());
        // Juz "pos" (1 = juz 2, page 29).
        ReadQuranActivity juz = open(reader().putExtra("pos", 1).putExtra("calling-activity", 1003));
        // Juz "pos" 1 gives page 29, which is index 848 − 29 = 819.
        assertEquals(819, pager(juz).getCurrentItem());
        // Bookmarks and fixed surah buttons: a pager index (42 = page 806, Al-Muzzammil).
        ReadQuranActivity index = open(reader().putExtra("callpage2", 42).putExtra("calling-activity", 1004));
        // "callpage2" is used as the pager index unchanged. The reader writes that index to mFile
        // as soon as it opens it, as the next check shows.
        assertEquals(42, pager(index).getCurrentItem());
        assertEquals(42, storedPage());
    }

    @Test
    public void theLastPageIsStoredAndHomeResumesAtIt() {
        // The language screen's first pass seeds 848, one past the last index: page 2 opens.
        app().getSharedPreferences("mFile", Context.MODE_PRIVATE).edit().putInt("page", 848).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.resume).performClick();
        Intent resume = shadowOf(home).getNextStartedActivity();
        ActivityController<ReadQuranActivity> first = Robolectric.buildActivity(ReadQuranActivity.class, resume).setup();
        // The seeded 848 is not a valid index, and the reader opens index 846, which is 848 − 846
        // = page 2.
        assertEquals(846, pager(first.get()).getCurrentItem());
        assertEquals("Al-Fatiha", ((TextView) first.get().findViewById(R.id.surahTitle)).getText().toString());

        // Turning the pager stores the new index at once, without waiting for the reader to close.
        pager(first.get()).setCurrentItem(845);
        assertEquals(845, storedPage());
        // The first reader is fully destroyed before a new home screen reads the stored index, so
        // the resume below depends only on what was saved.
        first.pause().stop().destroy();

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.resume).performClick();
        ReadQuranActivity again = open(shadowOf(home).getNextStartedActivity());
        assertEquals(845, pager(again).getCurrentItem());
    }

    @Test
    public void pageInfoAddsAndRemovesTheBookmarkOfThePage() {
        // Index 10 is page 848 − 10 = 838, and no bookmark exists for it yet.
        ReadQuranActivity activity = open(reader().putExtra("callpage2", 10).putExtra("calling-activity", 1004));
        assertEquals(R.drawable.add_bookmark, toolbarIcon(activity));

        Dialog info = openPageInfo(activity);
        assertEquals("Page No 838", text(info, R.id.txt_page));
        // The dialog's surah numbers and names keep this exact spacing and comma order, and the
        // stored row repeats them unchanged.
        assertEquals(" 93 ,94", text(info, R.id.txt_surahno));
        assertEquals("الشرح ,الضحى", text(info, R.id.txt_surah));
        // A single click both closes the dialog and inserts the bookmark row.
        info.findViewById(R.id.bookmark).performClick();

        assertFalse(info.isShowing());
        List<Bookmark> rows = database.bookmarks().getBookMarkList();
        assertEquals(1, rows.size());
        Bookmark row = rows.get(0);
        // The row keeps the pager index 10, not the page number 838.
        assertEquals(10, row.pageNumber);
        assertEquals(" 93 ,94", row.surahNo);
        assertEquals("الشرح ,الضحى", row.surahName);
        // surahForPage is called with the page number 838, not the index. The row's paraName is
        // its second value, and its first value is "30".
        assertEquals(ReadQuranActivity.surahForPage(838).second, row.paraName);
        assertEquals("30", ReadQuranActivity.surahForPage(838).first);
        // The stored time follows the shape year-month-day, hour:minute and a lowercase am or pm.
        // The message shows the actual value if it does not match.
        assertTrue(row.dateTime, row.dateTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2} (am|pm)"));
        assertEquals(R.drawable.rembkmark, toolbarIcon(activity));

        info = openPageInfo(activity);
        // With the page bookmarked, the dialog's button shows the remove background, and the same
        // click now deletes the row.
        assertEquals(R.drawable.removebookmarkbtn, resId(info.findViewById(R.id.bookmark).getBackground()));
        info.findViewById(R.id.bookmark).performClick();
        assertTrue(database.bookmarks().getBookMarkList().isEmpty());
        assertEquals(R.drawable.add_bookmark, toolbarIcon(activity));
    }

    @Test
    public void removingDeletesOnlyThatPagesBookmarkAndTheIconFollowsThePage() {
        // A bookmark at pager index 440 exists before the reader opens, so removal at another
        // index must leave it alone.
        database.bookmarks().add(new Bookmark(0, 440, "18", "الكهف", "سُبْحَانَ الَّذِي", "2024-05-01 10:00 am"));
        ReadQuranActivity activity = open(reader().putExtra("callpage2", 1).putExtra("calling-activity", 1004));
        // The first click adds a bookmark for index 1, and the second click removes it again.
        openPageInfo(activity).findViewById(R.id.bookmark).performClick();
        openPageInfo(activity).findViewById(R.id.bookmark).performClick();

        List<Bookmark> rows = database.bookmarks().getBookMarkList();
        assertEquals(1, rows.size());
        assertEquals(440, rows.get(0).pageNumber);

        // The toolbar icon follows the current page's bookmark state, both moving onto the
        // bookmarked index 440 and leaving it for 441.
        pager(activity).setCurrentItem(440);
        assertEquals(R.drawable.rembkmark, toolbarIcon(activity));
        pager(activity).setCurrentItem(441);
        assertEquals(R.drawable.add_bookmark, toolbarIcon(activity));
    }

    @Test
    public void textAndPageColourChoicesAreStoredAndApplied() {
        // Opened with no extras, so only the colour choices are under test.
        ReadQuranActivity activity = open(reader());
        // While the text-colour panel is open, the bottom tab bar is hidden.
        activity.findViewById(R.id.TextColorBtn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.TextColor).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.BottomTabLayout).getVisibility());
        // The swatches are stored zero-based: color3 is saved as 2 and colorover5 as 4.
        activity.findViewById(R.id.color3).performClick();
        activity.findViewById(R.id.CloseTextColorLayout).performClick();

        assertEquals(2, quranPrefs().getInt("KEY_TEXT_COLOR", -1));
        assertEquals(View.GONE, activity.findViewById(R.id.TextColor).getVisibility());
        // The red offset of the page filter is the chosen colour's red byte, 0x75 = 117, taken
        // from "#7504a5".
        assertEquals(0x75, filterRed(activity)); // "#7504a5"

        activity.findViewById(R.id.OverlayColorBtn).performClick();
        activity.findViewById(R.id.colorover5).performClick();
        activity.findViewById(R.id.CloseOverLayColorLayout).performClick();

        assertEquals(4, quranPrefs().getInt("KEY_OVERLAY_COLOR", -1));
        assertEquals(View.GONE, activity.findViewById(R.id.OverlColor).getVisibility());
        assertEquals(activity.getColor(R.color.coloroverlay5), pagerColour(activity));
        assertEquals(R.drawable.page_colorsel, resId(((ImageView) activity.findViewById(R.id.OverlayColorBtn)).getDrawable()));
    }

    @Test
    public void nightModeTogglesAndResetRestoresTheDayColours() {
        ReadQuranActivity activity = open(reader());
        // Night mode stores true, text colour 20 and overlay 21. It paints the pager black and
        // sets the red offset of the page filter to 255.
        activity.findViewById(R.id.nightmode).performClick();

        assertTrue(quranPrefs().getBoolean("KEY_DAY_NIGHT_MODE", false));
        assertEquals(20, quranPrefs().getInt("KEY_TEXT_COLOR", -1));
        assertEquals(21, quranPrefs().getInt("KEY_OVERLAY_COLOR", -1));
        assertEquals(activity.getColor(R.color.black), pagerColour(activity));
        assertEquals(0xff, filterRed(activity));
        assertEquals(R.drawable.night, resId(activity.findViewById(R.id.nightmode).getBackground()));

        // Reset stores text colour 0 and overlay 20. It returns to a white background, a red
        // offset of 0 and the day icon.
        activity.findViewById(R.id.reset).performClick();
        assertEquals(0, quranPrefs().getInt("KEY_TEXT_COLOR", -1));
        assertEquals(20, quranPrefs().getInt("KEY_OVERLAY_COLOR", -1));
        assertEquals(activity.getColor(R.color.white), pagerColour(activity));
        assertEquals(0, filterRed(activity));
        assertEquals(R.drawable.day, resId(activity.findViewById(R.id.nightmode).getBackground()));
    }

    @Test
    public void backClosesTheReader() {
        ReadQuranActivity button = open(reader());
        button.findViewById(R.id.back).performClick();
        assertTrue(button.isFinishing());

        ReadQuranActivity system = open(reader());
        // The system back is dispatched through the OnBackPressedDispatcher. Idling the main
        // looper runs anything left queued before isFinishing is checked.
        system.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(system.isFinishing());
    }

    /**
     * The pager background must be a plain ColorDrawable, or the cast fails the test.
     */
    private static int pagerColour(Activity activity) {
        return ((ColorDrawable) pager(activity).getBackground()).getColor();
    }

    /** The red the shown page is painted with (every live page gets the same filter). */
    private static int filterRed(Activity activity) {
        CustomViewPager pager = pager(activity);
        // With no child page, the loop would leave -1, so at least one live page is required.
        assertTrue(pager.getChildCount() > 0);
        int red = -1;
        for (int i = 0; i < pager.getChildCount(); i++) {
            PhotoView page = pager.getChildAt(i).findViewById(R.id.flag);
            ColorMatrixColorFilter filter = (ColorMatrixColorFilter) page.getColorFilter();
            assertNotNull(filter);
            ColorMatrix matrix = new ColorMatrix();
            filter.getColorMatrix(matrix);
            // A ColorMatrix holds 4 rows of 5 in row-major order, so array index 4 is the constant
            // added to red, on a scale of 0 to 255. Every child must have a filter, but only the
            // last child's red is returned.
            red = (int) matrix.getArray()[4];
        }
        return red;
    }
}
