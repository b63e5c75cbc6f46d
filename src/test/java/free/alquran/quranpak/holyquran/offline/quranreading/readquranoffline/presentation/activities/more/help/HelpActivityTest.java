/*
 * Checks HelpActivity's three-page pager and where its connect button leads. The first test moves
 * through the pages with the next button and a tab. It checks that the next button hides on the
 * last page and that two quick taps on connect give one delayed launch of HomeActivity. The second
 * test first goes through StartActivity's start button, after which the same connect button leads
 * to PurchaseActivity. So the connect button's target depends on state left by earlier screens.
 * PermissionState's enabled flag is cleared after each test so no value carries into the next.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash.StartActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PermissionState;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @After
    public void resetSharedState() {
        // This class never sets the flag, but it is shared with other tests and the screens, so it
        // is cleared here too.
        PermissionState.instance.enabled = false;
    }

    @Test
    public void pagesGoForwardAndBackAndGetStartedLeadsHome() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ViewPager2 pager = activity.binding.viewPager;
        // There are three pages, indices 0 to 2, so two clicks on next reach the last page.
        assertEquals(3, pager.getAdapter().getItemCount());

        activity.binding.nextButton.performClick();
        // Idling lets the pager apply the page change it posted before getCurrentItem is read.
        ShadowLooper.idleMainLooper();
        activity.binding.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        // On the last page the next button is gone; going back to page 0 shows it again.
        assertEquals(View.GONE, activity.binding.nextButton.getVisibility());

        activity.binding.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.nextButton.getVisibility());

        // A quick second tap does not open the next screen twice.
        activity.binding.connect.performClick();
        activity.binding.connect.performClick();
        // Right after the taps nothing has been started: the launch is delayed. After one second,
        // exactly one HomeActivity intent is queued and the help screen finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunFromTheStartButtonLeadsToThePurchaseScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The main looper is advanced 1.1 seconds so any delayed work StartActivity posted has run
        // before the start button is clicked.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        start.findViewById(R.id.startButton).performClick();
        assertEquals(LanguagesActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        activity.binding.connect.performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // After the start-button path, the help screen's connect button leads to PurchaseActivity
        // rather than HomeActivity.
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
