/*
 * Listener for the billing client's consume result on the billing screen; it writes the purchase
 * token and response code to the log and changes no state.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing.MainActivity;

/** Result of the billing screen's consume step; it is only logged. */
public final class ConsumeCallback implements ConsumeResponseListener {
    public final MainActivity activity;

    public ConsumeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // There is no branch on the response code, so success and failure are logged alike.
        Log.i("MainActivity", "consume of " + purchaseToken + ": response " + billingResult.getResponseCode());
    }
}
