/*
 * Robolectric tests for the surah index screen, run against a fresh database supplied by a JUnit
 * rule. Each test starts the activity with the intent described on start(), then drives it through
 * its list adapter, its quick-link cards, its search box or a row's heart icon. The tests check
 * the started intents through the activity's shadow, the toasts through ShadowToast, and the
 * favourites table through the DAO. The database rule must be in place before any test, because
 * the heart test reads back what the row click stored.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.FreshDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseProvider;
import unnamed.FavouriteSurah;
import unnamed.SuraDao;

@RunWith(RobolectricTestRunner.class)
public class SurahIndexActivityTest {

    /**
     * JUnit runs this rule around every test, so each test starts with a new database from
     * FreshDatabase and no favourites left over from another test.
     */
    @Rule
    public final FreshDatabase database = new FreshDatabase();

    /** Home's surah button sends this intent. */
    private static SurahIndexActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahIndexActivity.class);
        // setup() runs the activity through create, start and resume, so the list adapter and the
        // click listeners exist before the test reads them.
        return Robolectric.buildActivity(SurahIndexActivity.class, intent).setup().get();
    }

    /**
     * Pops the oldest activity start recorded by the shadow, or returns null when nothing was
     * started; repeated calls read successive starts in order.
     */
    private static Intent nextStarted(SurahIndexActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asks the adapter to build a fresh row view rather than reading one the ListView laid out, so
     * a row's icons reflect the state at the moment of the call.
     */
    private static View row(SurahIndexActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listsurah);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Reads which drawable resource an ImageView was given, so a test can compare it against
     * R.drawable ids instead of bitmaps.
     */
    private static int imageRes(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void lists114SurahsAndARowOpensTheReaderThere() {
        SurahIndexActivity activity = start();
        ListView list = activity.findViewById(R.id.listsurah);
        // A count of 114 means the adapter is backed by the whole surah table.
        assertEquals(114, list.getAdapter().getCount());

        // Positions are zero-based, so position 17 is surah 18, Al-Kahf; its number appears in the
        // "18." prefix of the title.
        View kahf = row(activity, 17);
        assertEquals("18.Al-Kahf", ((TextView) kahf.findViewById(R.id.SurahNameEng)).getText().toString());
        assertEquals("Ayat: 110", ((TextView) kahf.findViewById(R.id.NumberOfAyah)).getText().toString());
        assertEquals(activity.getString(R.string.page_no_) + "408", ((TextView) kahf.findViewById(R.id.type)).getText().toString());
        assertEquals(R.drawable.makki, imageRes(kahf, R.id.iconType));
        // Position 1 is surah 2, whose type icon is expected to be the madni drawable, while
        // Al-Kahf above uses makki.
        assertEquals(R.drawable.madni, imageRes(row(activity, 1), R.id.iconType));
        assertEquals("114.An-Naas", ((TextView) row(activity, 113).findViewById(R.id.SurahNameEng)).getText().toString());

        // The position and the id passed here are both 17, and the reader intent carries that same
        // zero-based position as "pos".
        list.performItemClick(kahf, 17, 17);
        Intent intent = nextStarted(activity);
        assertEquals(ReadQuranActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(17, intent.getIntExtra("pos", -1));
    }

    @Test
    public void quickLinkCardsOpenTheReaderAtTheirPages() {
        SurahIndexActivity activity = start();
        activity.findViewById(R.id.muzamil).performClick();
        Intent muzamil = nextStarted(activity);
        // The Al-Muzzammil card opens by page number ("callpage2") together with a
        // "calling-activity" code of 1004, unlike the four cards below, which send a list position
        // as "pos".
        assertEquals(42, muzamil.getIntExtra("callpage2", -1));
        assertEquals(1004, muzamil.getIntExtra("calling-activity", -1));
        activity.findViewById(R.id.ayatulKursi).performClick();
        assertEquals(791, nextStarted(activity).getIntExtra("callpage2", -1));

        int[] cards = {R.id.alMulk, R.id.alKahf, R.id.yaSin, R.id.arRahman};
        // These rows are zero-based positions: 66 is surah 67, 17 is 18, 35 is 36 and 54 is 55, in
        // the same order as the card ids above.
        int[] rows = {66, 17, 35, 54};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            Intent intent = nextStarted(activity);
            assertEquals(ReadQuranActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(rows[i], intent.getIntExtra("pos", -1));
        }
    }

    @Test
    public void searchByNumberOpensThatSurah() {
        SurahIndexActivity activity = start();
        AutoCompleteTextView search = activity.findViewById(R.id.searchSurah);
        // The padding spaces check that the query is trimmed before it is parsed, since " 36 "
        // must still open surah 36.
        search.setText(" 36 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent intent = nextStarted(activity);
        assertEquals(ReadQuranActivity.class.getName(), intent.getComponent().getClassName());
        // The surah number is passed on as the string "36" under "gopage", not as an int, with
        // code 1002 as the caller.
        assertEquals("36", intent.getStringExtra("gopage"));
        assertEquals(1002, intent.getIntExtra("calling-activity", -1));
        // The box is emptied after a successful search as well as after a rejected one, as the
        // next test checks.
        assertEquals("", search.getText().toString());
    }

    @Test
    public void searchOutOfRangeOrEmptyGetsItsMessage() {
        SurahIndexActivity activity = start();
        AutoCompleteTextView search = activity.findViewById(R.id.searchSurah);
        // A blank query gets its own message, while "0" and the non-numeric "Yasin" share the
        // lower-bound message; "115" is one past the last surah.
        String[] queries = {"  ", "0", "115", "Yasin"};
        String[] messages = {"Searching for Nothing", "Wrong index, starts from 1", "Last index is 114",
                "Wrong index, starts from 1"};
        for (int i = 0; i < queries.length; i++) {
            search.setText(queries[i]);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            assertEquals("", search.getText().toString());
        }
        // No query in the loop may start the reader; this null proves that none of the four got
        // past validation.
        assertNull(nextStarted(activity));
    }

    @Test
    public void theHeartStoresAndClearsAFavourite() {
        SurahIndexActivity activity = start();
        // The DAO comes from the same database the activity writes to, so the test sees the row
        // the heart click stored.
        SuraDao dao = DatabaseProvider.getDatabase(activity).suraDao();

        // Row 35 is surah 36; the stored record keeps both numbers, with isRowExist looking it up
        // by the surah number 36 and position holding the zero-based 35.
        row(activity, 35).findViewById(R.id.fav).performClick();
        assertTrue(dao.isRowExist(36));
        FavouriteSurah stored = dao.getSuraList().get(0);
        assertEquals(35, stored.position);
        assertEquals("36.Ya-Seen", stored.titleName);
        assertEquals(R.drawable.favorite_fill, imageRes(row(activity, 35), R.id.fav));
        // The neighbouring row 34 keeps the empty heart, which shows the filled icon depends on
        // the stored favourite for that surah and not on a shared flag.
        assertEquals(R.drawable.favorite, imageRes(row(activity, 34), R.id.fav));

        // A second click on the same heart deletes the record and shows the removal toast, so the
        // heart toggles.
        row(activity, 35).findViewById(R.id.fav).performClick();
        assertFalse(dao.isRowExist(36));
        assertEquals(activity.getString(R.string.sura_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorite, imageRes(row(activity, 35), R.id.fav));
    }
}
