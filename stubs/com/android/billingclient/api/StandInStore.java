// Stand-in only (Play Billing has no such class): what the billing stand-in answers with; empty unless a test puts something in.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInStore {
    static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    /** Purchases by product type ("subs", "inapp"). */
    static final Map<String, List<Purchase>> purchases = new LinkedHashMap<>();
    static final List<BillingClient> clients = new ArrayList<>();

    private StandInStore() {
    }

    public static synchronized void addProduct(String productId, String productType, String title) {
        products.put(productId, new ProductDetails(productId, productType, title));
    }

    /**
     * A test's purchase: kept under its product type, so purchase queries list it, and reported to
     * every connected client as the result of a finished purchase flow.
     */
    public static void addPurchase(String productType, Purchase purchase) {
        List<BillingClient> connected;
        synchronized (StandInStore.class) {
            purchasesOf(productType).add(purchase);
            connected = new ArrayList<>(clients);
        }
        for (BillingClient client : connected) {
            client.purchasesUpdated(Collections.singletonList(purchase));
        }
    }

    /** Empties the store and forgets the clients connected so far (they are told of no later purchase). */
    public static synchronized void clear() {
        products.clear();
        purchases.clear();
        clients.clear();
    }

    static synchronized List<Purchase> purchasesOf(String productType) {
        List<Purchase> list = purchases.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            purchases.put(productType, list);
        }
        return list;
    }
}
