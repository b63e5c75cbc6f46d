/*
 * Runs one of three suspend startup jobs chosen by kind. Kind 0 sets Firebase Remote Config to a
 * one-hour minimum fetch interval, registers local default flags, then fetches and activates
 * remote values, logging the outcome instead of throwing. Kind 2 treats target as a MainActivity
 * and has it query product details for three subscriptions and one in-app product. Any other kind
 * waits one second, then runs a CoroutineTask for the StartActivity target on the main dispatcher.
 */
package unnamed

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing.MainActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

public class StartupCoroutine(private val kind: Int, private val target: Any?) {
    public final suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                try {
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val builder = FirebaseRemoteConfigSettings.Builder()
                    // 3600 is a non-negative constant, so this branch never runs; 3600 seconds is
                    // one hour between allowed fetches.
                    if (3600L < 0L) {
                        throw IllegalArgumentException(
                            "Minimum interval between fetches has to be a non-negative number. " + 3600L + " is an invalid argument"
                        )
                    }
                    builder.setMinimumFetchIntervalInSeconds(3600L)
                    val settings = builder.build()

                    // Awaiting the settings task first puts the interval in place before
                    // fetchAndActivate runs.
                    remoteConfig.setConfigSettingsAsync(settings).await()

                    // These values answer flag lookups until fetched values are activated; 19
                    // pairs are listed, but "splash_interstitial_enabled" appears twice with the
                    // same value, so the map holds 18 entries.
                    val defaults = hashMapOf<String, Any?>(
                        "Flow_1_enabled" to true,
                        "splash_banner_enabled" to false,
                        "splash_interstitial_enabled" to false,
                        "splash_openapp_enabled" to false,
                        "onboard_3_med_native" to false,
                        "onboard_5_small_native" to false,
                        "language_large_native" to false,
                        "interstitial_alternate_click" to false,
                        "audio_quran_banner" to false,
                        "juzz_small_native" to false,
                        "surah_small_native" to false,
                        "more_large_native" to false,
                        "resume_quran_interstitial" to false,
                        "overall_banner" to false,
                        "splash_interstitial_enabled" to false,
                        "home_adaptive_banner_enabled" to true,
                        "home_medium_native_enabled" to true,
                        "language_interstitial" to true,
                        "Premium_interstitial" to true
                    )
                    remoteConfig.setDefaultsAsync(defaults)
                    remoteConfig.fetchAndActivate().await()

                    Log.d("RemoteConfig", "Fetch success")
                } catch (e: Exception) {
                    Log.e("RemoteConfig", "Fetch failed", e)
                }
                Unit
            }
            2 -> {
                // Product IDs come from string resources; the monthly, six-month and yearly
                // products are queried as SUBS, the lifetime product as INAPP.
                MainActivity.queryProductDetails(target as MainActivity, BillingClient.ProductType.SUBS, (target as MainActivity).getString(R.string.sub_monthly))
                MainActivity.queryProductDetails(target as MainActivity, BillingClient.ProductType.SUBS, (target as MainActivity).getString(R.string.sub_six_month))
                MainActivity.queryProductDetails(target as MainActivity, BillingClient.ProductType.SUBS, (target as MainActivity).getString(R.string.sub_yearly))
                MainActivity.queryProductDetails(target as MainActivity, BillingClient.ProductType.INAPP, (target as MainActivity).getString(R.string.sub_lifetime))
                Unit
            }
            else -> {
                // The pause runs on the caller's context; only the CoroutineTask runs on the main
                // thread.
                delay(1000L)
                withContext(Dispatchers.Main, CoroutineTask(target as StartActivity, null, 2))
                Unit
            }
        }
    }
}
