/*
 * Exercises the subscription screen against StandInStore and BillingSingleton. It covers plan-card
 * highlighting, the purchase button with and without a listed product, a purchase reported by the
 * store that sets SubscriptionActive in "PurchasePrefs" and leads home, and the privacy, terms,
 * continue-with-ads and close actions. Store contents, the billing client and PermissionState's
 * skipHomeLaunch flag are reset both before and after every test, so test order does not matter.
 * open() idles the main looper for 500 ms so work the activity posts while starting has run before
 * any click.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInStore;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BillingSingleton;
import unnamed.FileNameUtils;
import unnamed.PermissionState;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Before
    @After
    public void resetSharedState() {
        StandInStore.clear();
        // The client is cleared so each activity starts without a client left by an earlier test.
        BillingSingleton.client = null;
        PermissionState.instance.skipHomeLaunch = false;
    }

    private static PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static String startedClass(PurchaseActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean purchased() {
        return FileNameUtils.isPurchased(RuntimeEnvironment.getApplication());
    }

    @Test
    public void planCardTakesTheHighlight() {
        PurchaseActivity activity = open();
        // Selecting the monthly card sets selectedPlan to 0. It gets the green stroke, card
        // background and visible indicator, while the other cards fall back to black, white and
        // invisible.
        activity.binding.monthlyCard.performClick();

        assertEquals(0, activity.selectedPlan);
        assertEquals(activity.getColor(R.color.green), activity.binding.monthlyCard.getStrokeColor());
        assertEquals(activity.getColor(R.color.black), activity.binding.annualCard.getStrokeColor());
        assertEquals(activity.getColor(R.color.card_bg), ((ColorDrawable) activity.binding.monthlyContainer.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) activity.binding.annualContainer.getBackground()).getColor());
        assertEquals(View.VISIBLE, activity.binding.monthlyIndicator.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.sixMonthsIndicator.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.annualIndicator.getVisibility());
    }

    @Test
    public void purchaseFlowEndsUnpaid() {
        // The yearly product is listed, but no purchase is completed. The flow ends unpaid:
        // nothing is stored, nothing is started and the screen stays open.
        StandInStore.addProduct("sub_yearly", "subs", "Yearly");
        PurchaseActivity activity = open();
        activity.binding.purchaseButton.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(purchased());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void planTheStoreDoesNotListIsRefused() {
        // With no product listed in the store, the purchase button only shows the plan-unavailable
        // toast.
        PurchaseActivity activity = open();
        activity.binding.purchaseButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.plan_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(purchased());
    }

    @Test
    public void purchaseSetByTheStoreIsStoredAndLeadsHome() throws Exception {
        PurchaseActivity activity = open();
        // The purchase is added after the screen is open, so it arrives as an update. A
        // purchaseState of 1 is the billing library's purchased state.
        StandInStore.addPurchase("subs", new Purchase(
                "{\"productId\":\"sub_yearly\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}", ""));
        ShadowLooper.idleMainLooper();

        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                .getBoolean("SubscriptionActive", false));
        assertEquals(HomeActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyOpensTheBrowser() {
        PurchaseActivity activity = open();
        // Only the action and the https scheme are checked, not the full address.
        activity.binding.t1.performClick();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
    }

    @Test
    public void termsDialogAcceptStaysDeclineGoesHome() {
        PurchaseActivity activity = open();
        // Accepting the terms dialog only closes it. Declining it starts HomeActivity and finishes
        // this screen.
        activity.binding.t3.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.binding.t3.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(HomeActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWithAdsGoesHome() {
        PurchaseActivity activity = open();
        activity.binding.continueWithAds.performClick();

        assertEquals(HomeActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeOpenedFromHomeOnlyFinishes() {
        // With skipHomeLaunch set, the close button is visible. Closing finishes without a launch,
        // and the activity itself puts the flag back to false, since the reset runs only after
        // this check.
        PermissionState.instance.skipHomeLaunch = true;
        PurchaseActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.cross.getVisibility());
        activity.binding.cross.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertFalse(PermissionState.instance.skipHomeLaunch);
    }
}
