/*
 * Robolectric test that the Quran-info screen shows the title and body of its name, structure,
 * compilation and reading sections, and that it closes from its back button.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuranInfoActivityTest {

    @Test
    public void showsItsSections() {
        // More features' Quran-info card sends this intent.
        QuranInfoActivity activity = Robolectric.buildActivity(QuranInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuranInfoActivity.class)).setup().get();
        // The shared helper turns each name into a resource such as quran_info_structure_title and
        // requires its exact text among the visible TextViews under scrollView.
        MustKnowActivityTest.assertShowsEach(activity, "quran_info_", "name_title", "name", "structure_title",
                "structure", "compilation_title", "compilation", "reading_title", "reading");
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
