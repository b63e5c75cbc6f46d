/*
 * Sets up a Play Billing client when the activity is created. Once setup reports OK, it queries
 * existing subscriptions and one-time purchases, and the results go to a PurchaseUpdateListener.
 * The companion functions take the activity as a parameter. queryProductDetails fetches one
 * product and adds its title to the shared list tt, which the recycler view shows. handlePurchase
 * and acknowledgePurchase read a purchase's raw JSON: an unacknowledged purchase that is not
 * pending is acknowledged, and an acknowledged one sets a flag in the "PurchasePrefs" shared
 * preferences. billingClient stays null until onCreate builds it, so every use goes through a safe
 * call.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.android.billingclient.api.AcknowledgePurchaseParams
import unnamed.ActivityMainBinding
import unnamed.BaseActivity2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import androidx.activity.enableEdgeToEdge
import com.android.billingclient.api.PendingPurchasesParams
import unnamed.ProductAdapter
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import unnamed.PurchaseUpdateListener
import com.android.billingclient.api.QueryPurchasesParams
import unnamed.WindowInsetsHelper
import unnamed.prayerCoroutine
import unnamed.startupCoroutine
import unnamed.TextItem
import org.json.JSONObject

class MainActivity : BaseActivity2(), BillingClientStateListener {
   /**
    * Assigned in onCreate; queryProductDetails sets its adapter, so that function needs onCreate
    * to have run first.
    */
   lateinit var recyclerView:RecyclerView;
    var billingClient: BillingClient? = null
    private lateinit var binding: ActivityMainBinding

    /**
     * Collects TextItem rows across every call to queryProductDetails and is never cleared, so
     * querying the same product twice shows its title twice.
     */
    val tt = ArrayList<Any>();


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowInsetsHelper.applyTopInsets(binding.appbar)
        WindowInsetsHelper.applyBottomInsets(binding.root)
        recyclerView= findViewById(R.id.recyclerView)
        val purchasesUpdatedListener = PurchaseUpdateListener(this)
        // Because pending one-time purchases are enabled, purchases can arrive in the pending
        // state, which handlePurchase and acknowledgePurchase leave untouched.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        // Start the connection after initializing the billing client.
        billingClient?.startConnection(this)
    }

    fun queryPurchases(productType:String) {
        // A null client is not equal to false, so it passes this check; the safe call below then
        // does nothing.
        if (billingClient?.isReady == false) {
            Toast.makeText(this, "Billing client is not ready", Toast.LENGTH_LONG).show()
            return
        }
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        // Each query gets its own new listener, and results arrive asynchronously rather than
        // being returned here.
        billingClient?.queryPurchasesAsync(queryPurchasesParams,
            PurchaseUpdateListener(this))
    }

    companion object {
        val DEFAULT_VALUE = 0
        /**
         * Must run in a coroutine; it reads and changes the activity's client, list and recycler
         * view.
         */
        suspend fun queryProductDetails(activity: MainActivity, productType: String, productId: String) {
    var purchasedProducts=activity.tt;

            val params = QueryProductDetailsParams.newBuilder().setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build()
                    )
                )
                .build()
            var productDetailsResult: ProductDetailsResult?
            productDetailsResult = withContext(Dispatchers.IO) {
                activity.billingClient?.queryProductDetails(params)
            }

            // Any code other than OK is shown raw in a toast, and a null result also takes this
            // branch.
            if (productDetailsResult?.billingResult?.responseCode != BillingResponseCode.OK) {
                Toast.makeText(activity, productDetailsResult?.billingResult?.responseCode!!.toString(), Toast.LENGTH_LONG).show()
            } else {
                var productDetails = productDetailsResult?.productDetailsList
                // For example, if two products titled A and B come back, two rows are added and
                // the adapter is rebuilt over the whole list, old rows included.
                if (!productDetails.isNullOrEmpty()) {
                    purchasedProducts.addAll(productDetails.map { TextItem(it.title) })
                    // A new adapter replaces the previous one each time instead of being notified
                    // of changes.
                    activity.recyclerView?.adapter=
                        ProductAdapter(
                            activity,
                            purchasedProducts,
        activity)

                } else {
                    Toast.makeText(activity, "No such product available", Toast.LENGTH_LONG)
                        .show()
                }

            }
        }

        /**
         * This is the suspending variant of handlePurchase: it passes the token to prayerCoroutine
         * on IO instead of calling acknowledgePurchase on the client.
         */
        suspend fun acknowledgePurchase(activity: MainActivity, purchase: Purchase) {
            val receiptJson = JSONObject(purchase.originalJson)
            var purchaseToken: String? = null
            receiptJson.apply {
                // The defaults make a receipt that lacks these fields count as acknowledged, so it
                // goes to the preferences branch.
                val purchaseState: Int = optInt("purchaseState", 1)
                val acknowledged: Boolean = optBoolean("acknowledged", true)
                // a raw state of 4 marks a pending purchase
                if (purchaseState != 4) {
                    if (!acknowledged) {
                        // The token is read from "token", falling back to "purchaseToken" when
                        // that key is absent.
                        purchaseToken = optString("token", optString("purchaseToken"))
                        withContext(Dispatchers.IO) {
                            prayerCoroutine(
                                activity,
                                purchaseToken
                            )
                        }
                    } else {
                        // apply writes the flag asynchronously, and this branch writes it only for
                        // receipts already acknowledged.
                        activity.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("SubscriptionActive", true)
                            .apply()
                    }
                }

            }
        }

        fun handlePurchase(activity: MainActivity, purchase: Purchase) {
            val receiptJson = JSONObject(purchase.originalJson)
            receiptJson.apply {
                val purchaseState: Int = optInt("purchaseState", 1)
                val acknowledged: Boolean = optBoolean("acknowledged", true)
                // a raw state of 4 marks a pending purchase
                if (purchaseState != 4) {
                    if (!acknowledged) {
                        val purchaseToken: String? =
                            optString("token", optString("purchaseToken"))

                        // build() rejects a missing purchase token
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build()
                        // The outcome goes to a new PurchaseUpdateListener; with no client,
                        // nothing is sent.
                        activity.billingClient?.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            PurchaseUpdateListener(activity)
                        )
                    } else {
                        // Unlike acknowledgePurchase, this path records the entitlement as
                        // LifetimePurchased.
                        activity.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("LifetimePurchased", true)
                            .apply()
                    }
                }
            }
        }

    }


    /**
     * Called by the billing library after startConnection in onCreate.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // The billing client is ready. You can query purchases here.
            lifecycleScope.launch {
                startupCoroutine(this@MainActivity)
            }

            // "subs" and "inapp" are the billing library's product type strings; both queries run
            // concurrently.
            queryPurchases("subs")
            queryPurchases("inapp")
            val isLifeTimePurchased = this.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                .getBoolean("LifetimePurchased", false)
            // This is true when either flag was saved by an earlier handlePurchase or
            // acknowledgePurchase.
            val isSubScriptionPurchased = isLifeTimePurchased || this.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                .getBoolean("SubscriptionActive", false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The connection is ended only while it reports ready.
        if (billingClient?.isReady == true) {
            billingClient?.endConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        if (billingClient?.isReady == true) {
            billingClient?.startConnection(this)
        }
    }
}
