// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), written from the
// app's calls. No Google Play billing service exists here, so this client answers unpaid: products come
// from the catalogue file stubs/billing-catalogue.json (system property "billing.catalogue" may name
// another), a billing flow ends without a purchase (USER_CANCELED to the PurchasesUpdatedListener) and
// queries return no purchase. Only test code can switch it to paid, through the package-private
// setPaidForTests (call it from a test class in this package).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static boolean paid;
    private static final List<Purchase> owned = new ArrayList<>();

    /** Test hook only: in paid mode a billing flow ends with a purchase that the queries then return. */
    static void setPaidForTests(boolean isPaid) {
        paid = isPaid;
        if (!isPaid) owned.clear();
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Connects at once on the calling thread and always reports OK. The Play library binds to the
     * Play billing service and calls back later, possibly with an error.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList());
            return;
        }
        ArrayList<ProductDetails> found = new ArrayList<>();
        JSONArray catalogue = catalogue();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject entry = catalogue.optJSONObject(i);
                if (entry.optString("productId").equals(product.productId) && entry.optString("type").equals(product.productType)) {
                    found.add(new ProductDetails(entry));
                }
            }
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    /**
     * Returns the owned purchases even while not connected and only changes the code to
     * SERVICE_DISCONNECTED, where the Play library then gives an empty list.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (params.productType.equals(typeOf(purchase.getProducts().get(0)))) purchases.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""), purchases);
    }

    /**
     * Shows no purchase screen, ignores the activity and answers through the listener before
     * returning.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        if (!paid) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No purchase: billing stand-in."), null);
            return result(BillingResponseCode.OK, "");
        }
        List<Purchase> bought = new ArrayList<>();
        try {
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                JSONObject json = new JSONObject()
                        .put("orderId", "GPA." + UUID.randomUUID())
                        .put("packageName", context.getPackageName())
                        .put("productIds", new JSONArray().put(item.productDetails.getProductId()))
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 1)
                        .put("purchaseToken", UUID.randomUUID().toString())
                        .put("obfuscatedAccountId", params.obfuscatedAccountId)
                        .put("acknowledged", false);
                bought.add(new Purchase(json.toString(), ""));
            }
        } catch (Exception e) {
            return result(BillingResponseCode.ERROR, e.getMessage());
        }
        synchronized (owned) {
            owned.addAll(bought);
        }
        listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Works whether or not the client is connected, where the Play library answers
     * SERVICE_DISCONNECTED when it is not ready.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean removed;
        synchronized (owned) {
            removed = owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        }
        responseListener.onConsumeResponse(result(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""), params.purchaseToken);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static String typeOf(String productId) {
        JSONArray catalogue = catalogue();
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject entry = catalogue.optJSONObject(i);
            if (entry.optString("productId").equals(productId)) return entry.optString("type");
        }
        return ProductType.INAPP;
    }

    private static JSONArray catalogue() {
        try {
            File file = new File(System.getProperty("billing.catalogue", "stubs/billing-catalogue.json"));
            return new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only returns the builder, whereas in the Play library this call is what enables pending
         * purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }
}
