package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import unnamed.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AcknowledgeParamsBuilder
import unnamed.ActivityMainBinding
import unnamed.BaseActivity
import unnamed.BillingClient
import unnamed.BillingClientBuilder
import unnamed.BillingClientListener
import unnamed.BillingResult
import unnamed.EdgeToEdge
import unnamed.ImmutableListFactory
import unnamed.PendingPurchasesConfig
import unnamed.ProductAdapter
import unnamed.ProductParamsBuilder
import unnamed.ProductQueryBuilder
import unnamed.ProductQueryResult
import unnamed.PurchaseUpdateListener
import unnamed.QueryBuilder
import unnamed.WindowInsetsHelper
import unnamed.prayerCoroutine
import unnamed.queryProductsFunction
import unnamed.startupCoroutine

class MainActivity : BaseActivity(), BillingClientListener {
   lateinit var recyclerView:RecyclerView;
    private var billingClient: BillingClient? = null
    private lateinit var binding: ActivityMainBinding

    val tt = ArrayList<Any>();


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.enable(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowInsetsHelper.applyToAppBar(binding.appbar)
        WindowInsetsHelper.applyToRoot(binding.root)
        recyclerView= findViewById(R.id.recyclerView)
        val purchasesUpdatedListener = PurchaseUpdateListener(this)
        billingClient = BillingClientBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesConfig(16))
            .build()

        // Start the connection after initializing the billing client.
        billingClient?.startConnection(this)
    }

    fun queryPurchases(productType:String) {
        if (billingClient?.isReady == false) {
            Toast.makeText(this, "Billing client is not ready", Toast.LENGTH_LONG).show()
            return
        }
        val queryPurchasesParams = QueryBuilder(3)
            .setProductType(productType)
            .build()

        billingClient?.queryPurchasesAsync(queryPurchasesParams,
            PurchaseUpdateListener(this))
    }

    companion object {
        val DEFAULT_VALUE = 0
        suspend fun queryProductDetails(activity: MainActivity, productType: String, productId: String) {
    var purchasedProducts=activity.tt;

            val params = ProductQueryBuilder(13, false).setProductList(
                    ImmutableListFactory.of(
                        ProductParamsBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build()
                    )
                )
                .build()
            var productDetailsResult: ProductQueryResult?
            productDetailsResult = withContext(Dispatchers.IO) {
                queryProductsFunction(activity, params)
            }

            if (productDetailsResult?.billingResult?.responseCode != BillingResponseCode.OK) {
                Toast.makeText(activity, productDetailsResult?.billingResult?.responseCode!!.toString(), Toast.LENGTH_LONG).show()
            } else {
                var productDetails = productDetailsResult?.productsList
                if (!productDetails.isNullOrEmpty()) {
                    purchasedProducts.addAll(productDetails)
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

        suspend fun acknowledgePurchase(activity: MainActivity, purchase: Purchase) {
            val receiptJson = purchase.c
            var purchaseToken: String? = null
            receiptJson.apply {
                val purchaseState: Int = optInt("purchaseState", 1)
                val acknowledged: Boolean = optBoolean("acknowledged", true)
                // a raw state of 4 marks a pending purchase
                if (purchaseState != 4) {
                    if (!acknowledged) {
                        purchaseToken = optString("token", optString("purchaseToken"))
                        withContext(Dispatchers.IO) {
                            prayerCoroutine(
                                activity,
                                purchaseToken
                            )
                        }
                    } else {
                        activity.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("SubscriptionActive", true)
                            .apply()
                    }
                }

            }
        }

        fun handlePurchase(activity: MainActivity, purchase: Purchase) {
            val receiptJson = purchase.c
            receiptJson.apply {
                val purchaseState: Int = optInt("purchaseState", 1)
                val acknowledged: Boolean = optBoolean("acknowledged", true)
                // a raw state of 4 marks a pending purchase
                if (purchaseState != 4) {
                    if (!acknowledged) {
                        val purchaseToken: String? =
                            optString("token", optString("purchaseToken"))

                        // build() rejects a missing purchase token
                        val acknowledgePurchaseParams = AcknowledgeParamsBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build()
                        activity.billingClient?.acknowledgePurchase(
                            PurchaseUpdateListener(activity),
                            acknowledgePurchaseParams
                        )
                    } else {
                        activity.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("LifetimePurchased", true)
                            .apply()
                    }
                }
            }
        }

    }


    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // The billing client is ready. You can query purchases here.
            lifecycleScope.launch {
                startupCoroutine(this@MainActivity)
            }

            queryPurchases("subs")
            queryPurchases("inapp")
            val isLifeTimePurchased = this.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                .getBoolean("LifetimePurchased", false)
            val isSubScriptionPurchased = isLifeTimePurchased || this.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
                .getBoolean("SubscriptionActive", false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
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
