/*
 * Walks the reciter screens the way a user reaches them: HomeActivity's View all button starts
 * RecitersActivity, and its list rows open VersesActivity for the chosen reciter. Each screen is
 * built from the intent the previous one started, captured through the shadow activity, so extras
 * pass along as in the app. resetAudioState runs both before and after each test so that state
 * left by one test does not reach the next. The last test filters the list and checks that the
 * remaining row keeps the images of its own reciter.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.reciters;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.downloadService;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.idleUntil;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.resetAudioState;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.AudioTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppRegistry;

@RunWith(RobolectricTestRunner.class)
public class RecitersActivityTest {

    @Before
    @After
    public void reset() {
        resetAudioState();
    }

    /**
     * Reads the resource id the ImageView's drawable was created from, so images compare as
     * R.drawable ids.
     */
    private static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Home's "View all" opens the reciters screen as Home sends it. */
    private RecitersActivity openFromHome() {
        // setup() takes HomeActivity through create, start and resume so viewAll can be clicked.
        // The started intent is checked to name RecitersActivity before it is reused.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.viewAll).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RecitersActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RecitersActivity.class, intent).setup().get();
    }

    @Test
    public void homeViewAllListsTheReciters() {
        RecitersActivity reciters = openFromHome();
        RecyclerView list = reciters.findViewById(R.id.reciters_recycler_view);

        // There must be 53 rows, with the first name shown after a Reciter: prefix.
        assertEquals(53, list.getAdapter().getItemCount());
        assertEquals("Reciter: Abdul Basit Abdul Samad", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void tappedReciterIsStoredAndItsSurahsOpen() {
        RecitersActivity reciters = openFromHome();
        RecyclerView list = reciters.findViewById(R.id.reciters_recycler_view);
        // Row 1 is the second reciter; clicking its item view must both store it as
        // selectedReciter and start VersesActivity.
        row(list, 1).findViewById(R.id.item).performClick();

        assertEquals("Mishary Rashid Alafasy", AppRegistry.getInstance().selectedReciter.name);
        Intent next = shadowOf(reciters).getNextStartedActivity();
        assertEquals(VersesActivity.class.getName(), next.getComponent().getClassName());
        downloadService();
        VersesActivity verses = Robolectric.buildActivity(VersesActivity.class, next).setup().get();
        // The verses screen must show the stored reciter: its header, 114 surah rows, and the
        // portrait and flag belonging to the row that was tapped.
        assertEquals("Reciter: Mishary Rashid Alafasy", ((TextView) verses.findViewById(R.id.txt_reciter_name)).getText().toString());
        assertEquals(114, ((RecyclerView) verses.findViewById(R.id.verses_recycler_view)).getAdapter().getItemCount());
        assertEquals(R.drawable.reciter2, image(verses, R.id.list_image));
        assertEquals(R.drawable.country102, image(verses, R.id.country_icon));
    }

    @Test
    public void filteredRowShowsItsOwnReciterImageAndFlag() throws Exception {
        RecitersActivity reciters = openFromHome();
        RecyclerView list = reciters.findViewById(R.id.reciters_recycler_view);
        ((Filterable) list.getAdapter()).getFilter().filter("Alafasy");
        // Android filters on a worker thread and publishes the result later, so the test idles
        // until the adapter shrinks to the single match.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // Row 0 of the filtered list must show the matching reciter's own portrait and flag
        // (reciter2, country102), not those of the first reciter in the unfiltered list.
        View row = row(list, 0);
        assertEquals("Reciter: Mishary Rashid Alafasy", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(R.drawable.reciter2, shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.country102, shadowOf(((ImageView) row.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
    }
}
