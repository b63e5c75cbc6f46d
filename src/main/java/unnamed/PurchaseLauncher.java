/*
 * Queries one subscription product, chosen by plan through a string resource id, and opens the
 * billing flow with the offer at offerIndex. The query's callback moves onto the UI thread before
 * it shows anything. Every failure path shows the same plan-unavailable toast.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

import java.util.Collections;
import java.util.List;

/**
 * Starts the store's purchase flow for the plan picked on the purchase screen (0 monthly, 1 six
 * months, 2 yearly), with the given offer of that subscription. The result reaches the purchase
 * screen's BillingSingleton, which records a purchase and lets the screen go on.
 */
public final class PurchaseLauncher {

    /**
     * Only the static launch method is used, so no instances are made.
     */
    private PurchaseLauncher() {
    }

    public static void launch(int plan, int offerIndex, PurchaseActivity activity) {
        BillingClient client = BillingSingleton.client;
        // Without a ready client the query cannot run, so the user sees the toast and nothing is
        // requested.
        if (client == null || !client.isReady()) {
            WindowInsetsHelper.showToast(activity, activity.getString(R.string.plan_unavailable));
            return;
        }
        // Any plan other than 0 or 1 falls through to yearly; for example, plan 2 and plan 5 both
        // pick sub_yearly.
        int productId = plan == 0 ? R.string.sub_monthly : plan == 1 ? R.string.sub_six_month : R.string.sub_yearly;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(activity.getString(productId))
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        // The response is handled inside runOnUiThread, because both the toast and
        // launchBillingFlow act on the activity.
        client.queryProductDetailsAsync(params, (result, detailsList) -> activity.runOnUiThread(() -> {
            // A non-OK response code or an empty list leaves offers null. Only the first returned
            // product is ever used.
            List<ProductDetails.SubscriptionOfferDetails> offers = result.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && !detailsList.isEmpty() ? detailsList.get(0).getSubscriptionOfferDetails() : null;
            // offerIndex must be below the offer count. With two offers, index 1 is the last
            // usable one, and index 2 shows the toast.
            if (offers == null || offers.size() <= offerIndex) {
                WindowInsetsHelper.showToast(activity, activity.getString(R.string.plan_unavailable));
                return;
            }
            // The offer token ties the flow to that specific offer of the product found above.
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(detailsList.get(0))
                            .setOfferToken(offers.get(offerIndex).getOfferToken())
                            .build()))
                    .build();
            client.launchBillingFlow(activity, flowParams);
        }));
    }
}
