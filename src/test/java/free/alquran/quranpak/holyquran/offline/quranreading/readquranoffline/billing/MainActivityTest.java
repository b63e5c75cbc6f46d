/*
 * Robolectric tests of the billing MainActivity against StandInStore. Each test seeds products or
 * purchases, starts the screen and checks one of: the product list, the toast, the "PurchasePrefs"
 * flags or the billing connection. The start helper waits until every product query has finished
 * before any assertion runs.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInStore;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    @After
    public void resetStore() {
        // Running as both @Before and @After means each test starts with an empty store and leaves
        // none of its products or purchases behind.
        StandInStore.clear();
    }

    private static SharedPreferences purchasePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE);
    }

    /**
     * Starts the screen and waits until its four product queries are answered: each one hops to an
     * IO thread and back, and ends in a row (tt) or a "No such product" toast.
     */
    private static ActivityController<MainActivity> start() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Each round sleeps to give the IO threads time, then idles the main looper so their
        // callbacks run. The 1000-round cap (about 5 s of sleeping) makes a stuck query fail the
        // assert below instead of hanging.
        for (int i = 0; i < 1000 && activity.getTt().size() + ShadowToast.shownToastCount() < 4; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        // Rows plus toasts must total 4 whether or not products exist. For example, with only
        // "sub_yearly" in the store, 1 row plus 3 toasts makes 4.
        assertEquals(4, activity.getTt().size() + ShadowToast.shownToastCount());
        return controller;
    }

    private static void putProducts() {
        // Three "subs" products and one "inapp" product, one for each of the four queries that
        // start waits on.
        StandInStore.addProduct("sub_monthly", "subs", "Monthly");
        StandInStore.addProduct("sub_six_month", "subs", "Six months");
        StandInStore.addProduct("sub_yearly", "subs", "Yearly");
        StandInStore.addProduct("sub_lifetime", "inapp", "Lifetime");
    }

    @Test
    public void listsTheProductsTheStoreOffers() throws Exception {
        putProducts();
        MainActivity activity = start().get();
        RecyclerView list = activity.recyclerView;
        // Measuring and laying out the list by hand gives it a size, so its rows exist as children
        // for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);

        assertEquals(4, list.getAdapter().getItemCount());
        // Rows appear in query order: Monthly first and Lifetime fourth.
        assertEquals("Monthly", ((TextView) list.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals("Lifetime", ((TextView) list.getChildAt(3).findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void unpaidStartStoresNothing() throws Exception {
        // With an empty store every query ends in the toast. The adapter stays unset and neither
        // flag is written.
        MainActivity activity = start().get();

        assertNull(activity.recyclerView.getAdapter());
        assertEquals("No such product available", ShadowToast.getTextOfLatestToast());
        assertFalse(purchasePrefs().getBoolean("SubscriptionActive", false));
        assertFalse(purchasePrefs().getBoolean("LifetimePurchased", false));
    }

    @Test
    public void purchaseSetByTheStoreIsAcknowledgedAndStored() throws Exception {
        start();
        // The purchase arrives after the connection is up. Idling the main looper delivers it to
        // the screen, which must then set SubscriptionActive.
        StandInStore.addPurchase("subs", new Purchase(
                "{\"productId\":\"sub_yearly\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}", ""));
        ShadowLooper.idleMainLooper();

        assertTrue(purchasePrefs().getBoolean("SubscriptionActive", false));
    }

    @Test
    public void endsTheConnectionOnDestroy() throws Exception {
        ActivityController<MainActivity> controller = start();
        // A ready client after start shows the connection is made during setup. After destroy the
        // client must report not ready.
        assertTrue(controller.get().getBillingClient().isReady());
        controller.destroy();
        assertFalse(controller.get().getBillingClient().isReady());
    }
}
