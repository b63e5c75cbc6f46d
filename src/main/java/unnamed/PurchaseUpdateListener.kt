package unnamed

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing.MainActivity
import kotlinx.coroutines.launch

/**
 * Billing answers of the billing screen. A new purchase goes to handlePurchase; the purchases a
 * query lists go to acknowledgePurchase; after an acknowledgement the purchases are queried again,
 * so the flags in "PurchasePrefs" follow what the store now holds.
 */
class PurchaseUpdateListener(private val activity: MainActivity) :
    PurchasesUpdatedListener, PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                MainActivity.handlePurchase(activity, purchase)
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            activity.lifecycleScope.launch {
                for (purchase in purchases) {
                    MainActivity.acknowledgePurchase(activity, purchase)
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            activity.queryPurchases("subs")
            activity.queryPurchases("inapp")
        }
    }
}
