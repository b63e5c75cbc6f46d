/*
 * Robolectric tests of the favourite-surah screen, where favourites are set by clicking the heart
 * on a row of the surah index's list. The first test starts the screen from the intent the index's
 * favourites button sends, checks the single row it lists and checks that tapping that row opens
 * the reader at the same surah position. The second test takes the heart away while the screen is
 * stopped and expects the list to be rebuilt when the screen comes back. The third test expects
 * the empty state when nothing is stored. The FreshDatabase rule wraps each test.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.FreshDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavouriteSuraActivityTest {

    @Rule
    public final FreshDatabase database = new FreshDatabase();

    /**
     * setup() drives the activity through create, start, post-create, resume and visible, so its
     * views and adapter exist before the test looks at them.
     */
    private static FavouriteSuraActivity start(Intent intent) {
        return Robolectric.buildActivity(FavouriteSuraActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheStoredFavouritesAndARowOpensTheReader() {
        // The surah index stores Ya-Seen with its heart, then its favourites button opens the screen.
        SurahIndexActivity index = Robolectric.buildActivity(SurahIndexActivity.class).setup().get();
        // The adapter builds each row on request, so the test asks for the row at zero-based
        // position 35 without scrolling to it. Position 35 is the 36th surah, and it shows as
        // "36.Ya-Seen" in the favourites row below.
        ListView surahs = index.findViewById(R.id.listsurah);
        surahs.getAdapter().getView(35, null, surahs).findViewById(R.id.fav).performClick();
        index.findViewById(R.id.favourites).performClick();
        // Robolectric records a started intent rather than launching it, so the test takes that
        // intent and builds the activity from it by hand.
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(FavouriteSuraActivity.class.getName(), opened.getComponent().getClassName());

        FavouriteSuraActivity activity = start(opened);
        ListView list = activity.findViewById(R.id.listViewBookmarkd);
        // Only the one heart was clicked, so the adapter holds exactly one row.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("36.Ya-Seen", ((TextView) row.findViewById(R.id.SurahNameEng)).getText().toString());
        assertEquals("Ayat: 83", ((TextView) row.findViewById(R.id.NumberOfAyah)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.noData).getVisibility());

        // performItemClick with position 0 and id 0 calls the list's item-click listener as a tap
        // on the first row would.
        list.performItemClick(row, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadQuranActivity.class.getName(), intent.getComponent().getClassName());
        // The reader receives the surah's zero-based index 35 under "pos", the same position whose
        // heart was clicked in the index.
        assertEquals(35, intent.getIntExtra("pos", -1));
    }

    @Test
    public void removingTheLastFavouriteEmptiesTheListOnReturn() {
        // The index stays alive through this test, so the second heart click acts on the same
        // stored favourite as the first.
        SurahIndexActivity index = Robolectric.buildActivity(SurahIndexActivity.class).setup().get();
        ListView surahs = index.findViewById(R.id.listsurah);
        surahs.getAdapter().getView(35, null, surahs).findViewById(R.id.fav).performClick();
        // The favourites screen is built while Ya-Seen is still a favourite. It is then paused and
        // stopped so the change can happen while it is off screen.
        ActivityController<FavouriteSuraActivity> favourites = Robolectric.buildActivity(FavouriteSuraActivity.class).setup();
        favourites.pause().stop();
        // A new row view is built for the same position, and clicking its heart a second time
        // takes the favourite away.
        surahs.getAdapter().getView(35, null, surahs).findViewById(R.id.fav).performClick();
        // The screen returns through restart, start and resume without a new onCreate. The empty
        // state seen next shows that the list is reloaded on one of these return steps.
        favourites.restart().start().resume();

        FavouriteSuraActivity activity = favourites.get();
        // With no favourites the screen leaves the list without any adapter rather than setting an
        // empty one.
        assertNull(((ListView) activity.findViewById(R.id.listViewBookmarkd)).getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataText).getVisibility());
    }

    @Test
    public void withoutFavouritesTheEmptyStateShows() {
        // The intent carries no extras, and no heart has been clicked, so nothing is stored.
        FavouriteSuraActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), FavouriteSuraActivity.class));
        assertNull(((ListView) activity.findViewById(R.id.listViewBookmarkd)).getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataText).getVisibility());
    }
}
