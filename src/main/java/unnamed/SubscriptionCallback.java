package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers of two requests, chosen by kind. Kind 0: a purchase query; the target, a
 * Function1<Boolean, Unit>, learns whether a bought plan is among the purchases. Kind 1: the
 * in-app review request of the source ReviewManager; when it succeeds, the review flow is shown on
 * the target activity.
 */
public final class SubscriptionCallback implements PurchasesResponseListener, OnCompleteListener<ReviewInfo> {
    public final Object source;
    public final int kind;
    public final Object target;

    public SubscriptionCallback(Object source, int kind, Object target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        boolean active = false;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                active |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
        }
        ((Function1<Boolean, Unit>) this.target).invoke(active);
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ((ReviewManager) this.source).launchReviewFlow((Activity) this.target, task.getResult());
        }
    }
}
