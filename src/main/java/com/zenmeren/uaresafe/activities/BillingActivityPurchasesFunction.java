/*
 * Function steps selected by classId for the purchase chains. Case 0 runs on the connected
 * BillingClient: when a network is available it starts a subscription query and an in-app purchase
 * query, blocks on a CountDownLatch handed to both listeners, then wraps the activity's two
 * purchase lists in a PurchasesMap. Case 1 and the default case return
 * productDetailsCompletableFuture for thenCompose, so the chain waits until both product detail
 * queries have answered. Case 2 is the exceptionally handler that shows the error.
 */
package com.zenmeren.uaresafe.activities;


import com.zenmeren.uaresafe.utils.DeviceUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zenmeren.uaresafe.model.PurchasesMap;

import java.util.concurrent.CountDownLatch;

import java9.util.function.Function;


public final class BillingActivityPurchasesFunction implements Function {
    public final int classId;
    public final BillingActivity activity;

    public BillingActivityPurchasesFunction(BillingActivity billingActivity, int classId) {
        this.classId = classId;
        this.activity = billingActivity;
    }

    @Override // java9.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java9.util.function.Function
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0: {
                BillingClient billingClientImpl = (BillingClient) obj;

                // Without a network no query runs, and the map is built from whatever the lists
                // last held.
                if (DeviceUtils.isNetworkAvailable(this.activity)) {

                    // The count of 2 matches the two queries; await returns only after the latch
                    // has been counted down twice, blocking the thread that runs this step.
                    CountDownLatch latch = new CountDownLatch(2);

                    billingClientImpl.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                            new BillingActivityPurchasesResponseListener(this.activity, latch, 0));

                    billingClientImpl.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                            new BillingActivityPurchasesResponseListener(this.activity, latch, 1));

                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early, and the map is built from the lists as
                        // they are at that moment.
                        e.printStackTrace();
                    }
                }

                return new PurchasesMap(this.activity.mSubscriptionsToPurchase, this.activity.mConsumablesToPurchase);
            }
            case 1:
                return this.activity.productDetailsCompletableFuture;
            case 2:
                this.activity.showErrorDialog((Throwable) obj);
                // Returning null lets exceptionally complete the chain normally after the dialog
                // is requested.
                return null;
            default:
                return this.activity.productDetailsCompletableFuture;
        }
    }

    @Override // java9.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
