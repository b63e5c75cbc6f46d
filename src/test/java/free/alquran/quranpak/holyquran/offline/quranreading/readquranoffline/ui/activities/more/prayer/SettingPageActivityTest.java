/*
 * Checks that the settings page inflates its layout and shows the setting_page_title text in the
 * first child of its visible root.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingPageActivityTest {

    @Test
    public void opensItsLayoutThroughTheNumericIds() {
        SettingPageActivity activity = Robolectric.buildActivity(SettingPageActivity.class).setup().get();
        ViewGroup root = activity.findViewById(R.id.main);
        assertNotNull(root);
        assertEquals(View.VISIBLE, root.getVisibility());
        // The title is expected to be the root's first child, at index 0.
        assertEquals(activity.getString(R.string.setting_page_title), ((TextView) root.getChildAt(0)).getText().toString());
    }
}
