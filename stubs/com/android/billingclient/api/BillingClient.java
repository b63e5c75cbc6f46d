// Stand-in for Play Billing's BillingClient: connects at once and answers from StandInStore, which holds no purchase unless a test adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, and the client is built without it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports OK at once on the caller's thread and never calls onBillingServiceDisconnected. The
     * library instead binds to the Play Store service and reports later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (StandInStore.class) {
            ready = true;
            StandInStore.clients.add(this);
        }
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        synchronized (StandInStore.class) {
            ready = false;
            StandInStore.clients.remove(this);
        }
    }

    /**
     * Answers synchronously with a copy of StandInStore's purchases of that type, where the
     * library answers asynchronously from Google Play.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<Purchase> list;
        synchronized (StandInStore.class) {
            list = new ArrayList<>(StandInStore.purchasesOf(params.productType));
        }
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<ProductDetails> list = new ArrayList<>();
        synchronized (StandInStore.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = StandInStore.products.get(product.productId);
                if (details != null && details.getProductType().equals(product.productType)) {
                    list.add(details);
                }
            }
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), list);
    }

    /** Marks a stored purchase acknowledged; a token nobody bought is not owned. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED));
            return;
        }
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (StandInStore.class) {
            for (List<Purchase> list : StandInStore.purchases.values()) {
                for (int i = 0; i < list.size(); i++) {
                    Purchase purchase = list.get(i);
                    if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                        try {
                            JSONObject json = new JSONObject(purchase.getOriginalJson());
                            json.put("acknowledged", true);
                            list.set(i, new Purchase(json.toString(), purchase.signature));
                            code = BillingResponseCode.OK;
                        } catch (JSONException e) {
                            code = BillingResponseCode.ERROR;
                        }
                    }
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(code));
    }

    /** Removes a stored purchase; a token nobody bought is not owned. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        if (!ready) {
            responseListener.onConsumeResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), params.purchaseToken);
            return;
        }
        boolean removed = false;
        synchronized (StandInStore.class) {
            for (List<Purchase> list : StandInStore.purchases.values()) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                        list.remove(i);
                        removed = true;
                    }
                }
            }
        }
        responseListener.onConsumeResponse(result(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    /**
     * Opens no store screen: the flow ends at once as cancelled by the user, so no purchase is
     * made. Only a test's StandInStore.addPurchase reports a purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (listener != null) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        }
        return result(BillingResponseCode.OK);
    }

    void purchasesUpdated(List<Purchase> purchases) {
        if (listener != null) {
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The pending-purchases params are ignored. The library's builder records them.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Holds only five of the library's response codes, with the same values as the library.
     */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
