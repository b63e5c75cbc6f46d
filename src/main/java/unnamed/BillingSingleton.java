/*
 * Connects to Google Play Billing and keeps the stored ownership flags in line with the store. The
 * constructor ends any earlier static client, builds a new one with this object as both purchase
 * and connection listener, and starts connecting. Once setup reports OK, subscriptions and
 * one-time products are queried separately, and each query overwrites its own flag. Purchases made
 * while connected arrive in onPurchasesUpdated, which only ever sets a flag to true before running
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import kotlin.jvm.functions.Function0;

/**
 * The app's billing connection. Each instance opens a client and publishes it in client for the
 * screens that ask for purchases. What the store reports as bought is acknowledged and recorded in
 * "PurchasePrefs" (the keys FileNameUtils.isPurchased reads); a new purchase then runs callback.
 */
public final class BillingSingleton implements PurchasesUpdatedListener, BillingClientStateListener {
    public static BillingClient client;

    public Function0<?> callback;
    private final Context context;
    private final BillingClient billingClient;

    public BillingSingleton(Activity activity) {
        this.context = activity.getApplicationContext();
        // Only one client stays connected. A new instance ends the previous one's connection,
        // after which the older instance's billingClient can no longer query or acknowledge.
        if (client != null) {
            client.endConnection();
        }
        this.billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        client = billingClient;
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On a setup result other than OK nothing is queried, and the stored flags keep their last
        // values.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // The stored state follows the store, so a plan it no longer lists is no longer owned.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> record(result, purchases, "SubscriptionActive"));
        // The two queries complete on their own, in either order, and each writes only its own
        // key.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> record(result, purchases, "LifetimePurchased"));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The purchase screen opens a new connection on its next resume.
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        // A purchase counts as lifetime when its product list contains the id in
        // R.string.sub_lifetime. Any other purchased product, such as a monthly plan, sets
        // SubscriptionActive instead.
        String lifetime = context.getString(R.string.sub_lifetime);
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                acknowledge(purchase);
                String key = purchase.getProducts().contains(lifetime) ? "LifetimePurchased" : "SubscriptionActive";
                context.getSharedPreferences("PurchasePrefs", 0).edit().putBoolean(key, true).apply();
            }
        }
        // callback runs for every OK update with a non-null list, even when every purchase in it
        // was still pending and no flag changed.
        if (callback != null) {
            callback.invoke();
        }
    }

    private void record(BillingResult result, List<Purchase> purchases, String key) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // owned starts false, so an OK result with no PURCHASED entry, such as an empty list,
        // writes false for this key.
        boolean owned = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                acknowledge(purchase);
                owned = true;
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this already sees the new value.
        context.getSharedPreferences("PurchasePrefs", 0).edit().putBoolean(key, owned).apply();
    }

    private void acknowledge(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // The acknowledgement result is ignored. If it fails, the purchase stays
            // unacknowledged and is sent again by the next query or update that lists it.
            billingClient.acknowledgePurchase(params, result -> { });
        }
    }
}
