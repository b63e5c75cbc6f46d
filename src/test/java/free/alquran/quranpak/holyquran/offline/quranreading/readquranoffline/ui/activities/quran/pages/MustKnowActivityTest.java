/*
 * Robolectric test that the must-know screen shows each of its ten titled sections and closes from
 * its back button. It also holds two helpers that QuranInfoActivityTest reuses. shownTexts gathers
 * the text of every visible TextView under a view. assertShowsEach then looks up string resources
 * by name and requires each one among those texts.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MustKnowActivityTest {

    /** Every text shown under the view. */
    static List<String> shownTexts(View view, List<String> texts) {
        // A visible TextView adds its text. A TextView is never a ViewGroup, so the walk stops
        // there. Any other ViewGroup is searched child by child, depth first, into the same list.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /**
     * Each name is joined to the prefix to form a string resource name. For example, prefix
     * "must_know_" with name "3_title" looks up must_know_3_title. The texts are collected once,
     * under the scrollView.
     */
    static void assertShowsEach(Activity activity, String prefix, String... names) {
        List<String> shown = shownTexts(activity.findViewById(R.id.scrollView), new ArrayList<>());
        for (String name : names) {
            // getIdentifier gives 0 for a name with no resource, and getString(0) then throws, so
            // a missing resource fails the test instead of passing.
            String text = activity.getString(activity.getResources().getIdentifier(prefix + name, "string", activity.getPackageName()));
            // contains needs the whole shown text to equal the resource exactly; a part of a
            // longer text does not count.
            assertTrue(name + " not shown", shown.contains(text));
        }
    }

    @Test
    public void showsTheTenSections() {
        // More features' must-know card sends this intent.
        MustKnowActivity activity = Robolectric.buildActivity(MustKnowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MustKnowActivity.class)).setup().get();
        // Each pass checks one section's title and body. For i = 1 these are must_know_1_title and
        // must_know_1.
        for (int i = 1; i <= 10; i++) {
            assertShowsEach(activity, "must_know_", i + "_title", String.valueOf(i));
        }
        // The back button must finish the activity, not just hide views.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
