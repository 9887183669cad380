/*
 * Base activity that connects the shared Play Billing client, turns the server's product catalogue
 * into Play product details, launches purchases and reports new purchases to the backend. On
 * create, work is chained onto the client connection, and onSubscriptionsResponse starts two Play
 * detail queries. Their results accumulate in productAllDetailsList and complete two futures
 * joined into productDetailsCompletableFuture. On each resume, purchases are queried and handed to
 * BillingActivityPurchasesConsumer, which posts them through notifyNewPurchase and waits on the
 * joined details future before its follow-up steps. getConnectedBillingClient and
 * onBillingSetupFinished share billingClientConnectionFuture, so callers that arrive during a
 * connection wait on one attempt.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.utils.NotificationUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.AnalysisConsumer;
import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationSupplier;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.analytics.MixpanelTracker;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.fragments.VpnBuyFragment;
import com.zenmeren.uaresafe.fragments.VpnFragment;
import com.zenmeren.uaresafe.model.PurchasesMap;
import com.zenmeren.uaresafe.model.Subscription;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.subscriptions.GetSubscriptionsResponse;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java9.util.Optional;
import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;
import java9.util.function.Consumer;
import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;


public abstract class BillingActivity extends UareSAFEBaseActivity implements BillingClientStateListener, ProductDetailsResponseListener, VpnBuyFragment.Callback, VpnFragment.Callback {
    private static final String TAG = "BillingActivity";
    public final CompletableFuture productDetailsInAppCompletableFuture;
    public final CompletableFuture productDetailsSubsCompletableFuture = new CompletableFuture();
    /**
     * allOf completes with null rather than a list, so code that needs the details reads
     * productAllDetailsList.
     */
    public final CompletableFuture productDetailsCompletableFuture;
    /**
     * Set in onMAMCreate from the application-wide client; it stays null if onMAMCreate returned
     * early.
     */
    public BillingClient billingClient;
    /**
     * consumeBoughtItem falls back to its first element when it is called with null.
     */
    public ArrayList purchaseList;
    public Button btnBuy;
    /**
     * Grows on every OK product details response and is passed whole to setProductDetailsList, so
     * after both queries it holds subscriptions and in-app items together;
     * showDialogPurchaseApplied searches it by product id.
     */
    public ArrayList productAllDetailsList;
    /**
     * Non-null only while a connection started by getConnectedBillingClient is waiting for
     * onBillingSetupFinished; that callback, or the default case of the purchases consumer, sets
     * it back to null.
     */
    public CompletableFuture billingClientConnectionFuture;

    {
        // BillingActivityProductDetailsListener completes this future with the product list it
        // receives, even when the result is an error. Only the first completion takes effect.
        productDetailsInAppCompletableFuture = new CompletableFuture();
        // This future completes only after both the in-app and the subscription details futures
        // have completed.
        productDetailsCompletableFuture = CompletableFuture.allOf(productDetailsInAppCompletableFuture, productDetailsSubsCompletableFuture);
    }

    /**
     * These two lists are filled by the queryPurchasesAsync callbacks in
     * BillingActivityPurchasesResponseListener. Each callback clears its list first, so a list
     * holds only the latest query result.
     */
    public final ArrayList mSubscriptionsToPurchase = new ArrayList();
    public final ArrayList mConsumablesToPurchase = new ArrayList();

    /**
     * Static, so every BillingActivity in the process shares it; notifyNewPurchase compares it
     * with each purchase's time to skip a repeat, and 0 means nothing has been sent yet.
     */
    public static long lastPurchaseTime = 0L;

    // <editor-fold defaultstate="collapsed" desc="LIFECYCLE">
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);

        // Without a logged-in user or a skipped login, billing is not set up at all: the lists and
        // billingClient stay null and no connection is started.
        if (LoginUtils.getInstance().getUser() == null &&
                UareSAFEApplicationSecureCache.getInstance().getBoolean("KEY_LOGIN_SKIPPED", false) == false)
            return;

        this.purchaseList = new ArrayList();
        this.productAllDetailsList = new ArrayList();
        // The activity uses the client owned by the application, so every BillingActivity shares
        // one connection.
        this.billingClient = UareSAFEApplication.INSTANCE.mBillingClient;
        // Once the client is connected, BillingActivitySubscriptionsRunnable case 0 fetches the
        // subscriptions list from the server.
        getConnectedBillingClient().thenRun(new BillingActivitySubscriptionsRunnable(this, 0));
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();

        // Clears any disabled state of the buy button on every return to the screen; startBuyFlow
        // also re-enables it after a failed launch.
        if (this.btnBuy != null) this.btnBuy.setEnabled(true);

        // Loads the pending purchases and notifies the new ones
        getConnectedBillingClient()
                .thenApply(new BillingActivityPurchasesFunction(this, 0))
                .thenAccept(new BillingActivityPurchasesConsumer(this, 0));
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="BILLING">
    public abstract void setProductDetailsList(ArrayList productAllDetailsList);

    /**
     * Called by showDialogPurchaseApplied with the success dialog it has just shown, or with null
     * when the activity is already destroyed.
     */
    public abstract void activeVpnFragment(SimpleAlertDialogFragment dialog);
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="BILLING">
    public static void markPurchasesAsNotified(PurchasesMap purchases) {
        // Replaces the stored value with the keys of these purchases only, so earlier keys that
        // are not in this map are dropped. The keys come out of a Set, so the order they are
        // stored in is not fixed.
        UareSAFEApplicationCache preferences = UareSAFEApplicationCache.getInstance();
        // Each purchase is turned into a key by mapping 11. The Set drops duplicate keys. The
        // reader in BillingActivityPurchasesConsumer uses the same mapping, so the two sides must stay in step.
        Set purchaseKeys = StreamSupport.stream(purchases.getAllPurchases())
                .map(new AnalysisFunction(11))
                .collect(Collectors.toSet());
        ArrayList keys = (ArrayList) StreamSupport.stream(purchaseKeys)
                .collect(Collectors.toCollection(new UareSAFEApplicationSupplier(3)));
        if (keys == null) {
            preferences.removeKey("KEY_NOTIFIED_PURCHASES");
        } else {
            // Stored as a comma separated list
            SharedPreferences.Editor editor = ((SharedPreferences) preferences.preferences).edit();
            StringBuilder builder = new StringBuilder();
            // Joins with commas and no trailing separator: keys a and b give "a,b", a single key
            // is stored alone, and an empty set stores an empty string, which the reader turns
            // into an empty list.
            for (int i = 0; i < keys.size(); i++) {
                builder.append((String) keys.get(i));
                if (i < keys.size() - 1) {
                    builder.append(",");
                }
            }
            editor.putString("KEY_NOTIFIED_PURCHASES", builder.toString());
            // commit writes synchronously, so the value is saved before BillingActivityLoginDialogListener
            // may open the login screen.
            editor.commit();
        }
    }

    /**
     * With null, the first entry of purchaseList is consumed instead. A purchase without a token
     * is rejected with IllegalArgumentException before any call to Play.
     */
    public final void consumeBoughtItem(Purchase purchase) {
        if (purchase == null) {
            purchase = (Purchase) this.purchaseList.get(0);
        }
        if (purchase != null) {
            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
            // Consumption runs asynchronously and only its response code is logged; nothing here
            // retries it or reports the result to the user.
            this.billingClient.consumeAsync(consumeParams, (result, token) -> Log.d(TAG, "consumeAsync: " + result.getResponseCode()));
        }
    }

    /**
     * Returns a future for the server's answer. It completes with the response on success and
     * fails with BillingActivity$ApiResponseError, carrying the server or transport message,
     * otherwise.
     */
    public static CompletableFuture notifyNewPurchase(Purchase purchase) {
        CompletableFuture future = new CompletableFuture();

        long purchaseTime = purchase.getPurchaseTime();

        // Two purchases with the same purchase time count as one: for times 5000 and then 5000,
        // the second call sends no request, while a later time such as 6000 is sent and becomes
        // the new lastPurchaseTime.
        if (lastPurchaseTime == purchaseTime) {
            future.isCancelled();
        } else {
            // Set before the request is sent, so the time counts as handled whether or not the
            // server accepts it.
            lastPurchaseTime = purchaseTime;

            BaseUareSAFERequest request = new GetTipsRequest();
            request.id = "SERVICE_POST_SUBSCRIPTION_ACTIVE";
            request.method = "POST";
            // The path carries the application's current language code.
            request.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/private/subscription/active";
            request.addJSONContent(purchase.getPurchaseToken(), "token");
            request.addJSONContent(purchase.getPackageName(), "package_name");
            // Only the first product id is sent; a purchase with no products sends an empty
            // google_id.
            request.addJSONContent(purchase.getProducts().isEmpty() ? "" : (String) purchase.getProducts().get(0), "google_id");

            BaseUareSAFEService service = new BaseUareSAFEService(new GetTipsParser(1));
            service.getGetAsync(request, new IUareSAFEServiceResponse() {
                @Override
                public void onCallObtained(BaseUareSAFEResponse response) {
                    // The response's success flag decides the outcome. A failed call completes
                    // exceptionally with the server's error message, which showErrorDialog later
                    // shows as an alert.
                    if (response.success) future.complete(response);
                    else future.completeExceptionally(new BillingActivity$ApiResponseError(response.errorMessage));
                }

                @Override
                public void onError(ServiceResponseError error) {
                    future.completeExceptionally(new BillingActivity$ApiResponseError(error.message));
                }
            });
        }

        return future;
    }

    /**
     * Every path ends in one of two outcomes: an OK launch records success events, and any other
     * code shows an error alert and records error events. Success here means the purchase screen
     * was launched, not that the purchase finished.
     */
    public final void startBuyFlow(ProductDetails productDetails) {
        int responseCode;

        // A null product, or one without an id, is reported as ITEM_UNAVAILABLE without touching
        // the billing client.
        if (productDetails == null || StringUtils.isEmpty(productDetails.getProductId())) {
            Log.e(TAG, "launchBillingFlow: empty productDetails");
            responseCode = BillingResponseCode.ITEM_UNAVAILABLE;
        } else {
            try {
                String offerToken;
                try {
                    // Subscriptions need an offer token, which is taken from the first offer;
                    // in-app products use an empty token. If the offer list is null or empty, the
                    // exception is printed and the empty token is used.
                    if (productDetails.getProductType().equals("subs")) {
                        offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                    } else {
                        offerToken = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    offerToken = "";
                }
                // One product per flow, so the list holds a single entry.
                ArrayList paramsList = new ArrayList(1);
                paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build());

                // Launch the billing flow
                // If there is no user, this throws a NullPointerException. The catch below turns
                // it into ERROR.
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(paramsList)
                        .setObfuscatedAccountId(String.valueOf(LoginUtils.getInstance()
                                .getUser()
                                .getUserId()))
                        .build();

                // Only logs when billing is not connected
                if (!billingClient.isReady())
                    Log.e(TAG, "launchBillingFlow: BillingClient is not ready");

                // The returned response code, not isReady, decides which outcome follows.
                BillingResult billingResult = billingClient.launchBillingFlow(this, params);
                responseCode = billingResult.getResponseCode();

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "launchBillingFlow: error on billingclient flow");
                responseCode = BillingResponseCode.ERROR;
            }
        }

        if (responseCode != BillingResponseCode.OK) {
            SimpleAlertDialogFragment.newInstance(
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION),
                            0,
                            R.string.TR_OPS)
                    .show(getSupportFragmentManager(), "ALERT_DIALOG");

            // Lets the user try again after a failed launch.
            if (btnBuy != null) btnBuy.setEnabled(true);
            // ##TRACKING ANALYTICS
            String productId = productDetails != null ? productDetails.getProductId() : null;
            // productDetails may be null on this path, so the id passes through the null-safe
            // helper for both trackers.
            AnalyticsManager.getInstance().trackEvent("BUY", "BUY_ITEM_ERROR", StringUtils.getStringNullSafe(productId)); // Analytics

            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_BUY_ITEM_ERROR_TOKEN");
            adjustEvent.addCallbackParameter("productId", StringUtils.getStringNullSafe(productId));
            Adjust.trackEvent(adjustEvent);

        } else {
            // ##TRACKING ANALYTICS
            AnalyticsManager.getInstance().trackEvent("BUY", "BUY_ITEM_SUCCESS", StringUtils.getStringNullSafe(productDetails.getProductId())); // Analytics

            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_BUY_ITEM_SUCCESS_TOKEN");
            adjustEvent.addCallbackParameter("productId", StringUtils.getStringNullSafe(productDetails.getProductId()));
            Adjust.trackEvent(adjustEvent);

        }
    }

    /**
     * Called once per query through BillingActivityProductDetailsListener. On OK the new items are
     * appended and the whole list is passed on, so if the subscription query answers first with 3
     * items and the in-app query then returns 2, the second call hands setProductDetailsList 5
     * items. USER_CANCELED is ignored, the listed error codes are logged as errors, and any other
     * code is logged with Log.wtf.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult result, ArrayList inappProductDetails) {
        int billingResponse = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        switch (billingResponse) {
            case BillingResponseCode.OK: {
                productAllDetailsList.addAll(inappProductDetails);

                setProductDetailsList(productAllDetailsList);
                productAllDetailsList.size();
                break;
            }
            case BillingResponseCode.USER_CANCELED: {
                break;
            }
            case BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingResponseCode.DEVELOPER_ERROR:
            case BillingResponseCode.ERROR: {
                Log.e(TAG, "onProductDetailsResponse: " + billingResponse + " " + debugMessage);
                break;
            }
            default: {
                Log.wtf(TAG, "onProductDetailsResponse: " + billingResponse + " " + debugMessage);
            }
        }
    }
    // </editor-fold>

    /**
     * The catalogue from the server: its Google ids are asked of Play as subscriptions, and 100 ms
     * later the same ids as in-app products. An empty list starts no query.
     */
    public final void onSubscriptionsResponse(GetSubscriptionsResponse response) {
        if (response.success) {
            ArrayList<Subscription> subscriptionList = response.subscriptionList;
            if (!subscriptionList.isEmpty()) {
                // The Handler binds to the calling thread's Looper, so this must run on a thread
                // that has one; the delayed in-app query runs there.
                billingClient.queryProductDetailsAsync(productDetailsParams(subscriptionList, "subs"),
                        new BillingActivityProductDetailsListener(this, 1));
                // Query the in-app products shortly after the subscriptions
                new Handler().postDelayed(() -> billingClient.queryProductDetailsAsync(productDetailsParams(subscriptionList, "inapp"),
                        new BillingActivityProductDetailsListener(this, 2)), 100L);
            }
        } else {
            // The server's errorMessage is shown as it is, in an alert.
            SimpleAlertDialogFragment.newInstance(response.errorMessage, 0, R.string.TR_OPS)
                    .show(getSupportFragmentManager(), "ALERT_DIALOG");
        }
    }

    /**
     * Builds one product entry per server subscription, all with the same product type; the caller
     * sends the same ids once as subs and once as inapp.
     */
    private static QueryProductDetailsParams productDetailsParams(ArrayList<Subscription> subscriptionList, String productType) {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (Subscription subscription : subscriptionList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(subscription.getGoogleId())
                    .setProductType(productType)
                    .build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(productList).build();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="BILLINGCLIENT">
    public final CompletableFuture getConnectedBillingClient() {
        // Reads the application's client directly, so it works before onMAMCreate has set the
        // billingClient field.
        BillingClient billingClient = UareSAFEApplication.INSTANCE.mBillingClient;

        // A pending attempt is checked first, so callers that arrive during a connection share one
        // future and one startConnection call; if onMAMCreate and onMAMResume both ask before
        // setup finishes, they get the same future.
        if (billingClientConnectionFuture != null)
            return billingClientConnectionFuture;

        // A client that is already connected gets a completed future, and no field is set.
        if (billingClient.isReady())
            return CompletableFuture.completedFuture(billingClient);

        CompletableFuture future = billingClientConnectionFuture = new CompletableFuture();

        // Connects to the billing service; the result is delivered to onBillingSetupFinished
        billingClient.startConnection(this);
        return future;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int billingResponseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        // Completes the shared future with the activity's billingClient field on OK, or fails it
        // with Play's debug message; a result that arrives when no attempt is pending is ignored.
        if (billingClientConnectionFuture != null) {
            if (billingResponseCode == BillingResponseCode.OK) {
                billingClientConnectionFuture.complete(billingClient);
            } else {
                billingClientConnectionFuture
                        .completeExceptionally(new Exception(debugMessage));
            }
        }

        // Cleared in both outcomes, so the next getConnectedBillingClient returns a completed
        // future if the client is ready, or starts a new connection.
        billingClientConnectionFuture = null;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="AUXILIAR">
    public final void showErrorDialog(Throwable throwable) {
        // CompletionException wrappers from the future chains are unwrapped recursively until the
        // underlying cause is reached.
        if (throwable instanceof CompletionException) {
            showErrorDialog(throwable.getCause());
        } else if (throwable instanceof BillingActivity$ApiResponseError) {
            runOnUiThread(() -> SimpleAlertDialogFragment.newInstance(throwable.getMessage(), 0, R.string.TR_OPS)
                    .show(getSupportFragmentManager(), "ALERT_DIALOG"));
        } else {
            // Any other throwable, including null, runs the generic error runnable on the UI
            // thread.
            runOnUiThread(new BillingActivitySubscriptionsRunnable(this, 1));
        }
    }

    /**
     * The session, analytics and OneSignal updates happen even when the activity is already
     * destroyed; only the dialog depends on it.
     */
    public final void showDialogPurchaseApplied(Purchase purchase) {
        Optional<User> user = Optional.ofNullable(LoginUtils.getInstance()
                .getUser());
        // The bought plan makes the user a paying one (type 2), kept in the session.
        Consumer<User> userConsumer = ((Consumer<User>) u -> new AnalysisConsumer(3).accept(u, 2))
                .andThen(LoginUtils.getInstance()::setUser);
        MixpanelTracker tracker = (MixpanelTracker) AnalyticsManager.getInstance().getTrackerWithName(MixpanelTracker.NAME);
        // Runs only with a logged-in user, in this order: update the user, store it with setUser,
        // then push it to the Mixpanel tracker.
        user.ifPresent(userConsumer.andThen(tracker::setMixpanelUserProperties));

        // OneSignal
        NotificationUtils.sendOneSignalTags();

        if (!isDestroyed()) {
            String translatedMessage = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SE_HA_ACTIVADO_X);
            // The purchase's first product id is matched against productAllDetailsList; with no
            // match, or no products, the message is formatted with an empty string.
            String productId = purchase.getProducts().isEmpty() ? "" : (String) purchase.getProducts().get(0);
            Stream productStream = StreamSupport.stream(productAllDetailsList);
            Predicate isProduct = Predicate.isEqual(productId);
            String productText = (String) productStream
                    .filter(details -> isProduct.test(((ProductDetails) details).getProductId()))
                    .findAny()
                    .map(new AnalysisFunction(9))
                    .map(new AnalysisFunction(10))
                    .orElse("");

            SimpleAlertDialogFragment dialog = SimpleAlertDialogFragment.newInstance(
                    String.format(translatedMessage, productText),
                    R.drawable.ic_vpn_alert,
                    R.string.TR_ENHORABUENA);

            dialog.show(getSupportFragmentManager(), "ALERT_DIALOG");
            // The dialog is shown first and then handed to the subclass.
            activeVpnFragment(dialog);
        } else {
            // A destroyed activity cannot show a dialog, so the subclass gets null.
            activeVpnFragment(null);
        }
    }
    // </editor-fold>
}
