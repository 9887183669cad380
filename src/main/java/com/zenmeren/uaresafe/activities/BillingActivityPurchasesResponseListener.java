/*
 * Receives the result of one queryPurchasesAsync call, copies its purchases into the matching list
 * on the activity, and then releases the latch that the querying thread waits on.
 */
package com.zenmeren.uaresafe.activities;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class BillingActivityPurchasesResponseListener implements PurchasesResponseListener {
    public final int classId;
    public final BillingActivity activity;
    public final CountDownLatch latch;

    public BillingActivityPurchasesResponseListener(BillingActivity billingActivity, CountDownLatch countDownLatch, int classId) {
        this.classId = classId;
        this.activity = billingActivity;
        this.latch = countDownLatch;
    }

    /**
     * Each query replaces its list and counts down exactly once. If a query never counts down, the
     * await in BillingActivityPurchasesFunction never returns.
     */
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Id 0 is the subs query and any other id is the inapp query, as
        // BillingActivityPurchasesFunction creates them. Clearing first leaves only the latest
        // results, and the response code is not read. Counting down after the list is filled lets
        // the thread returning from await see the new contents.
        switch (this.classId) {
            case 0:
                this.activity.mSubscriptionsToPurchase.clear();
                this.activity.mSubscriptionsToPurchase.addAll(list);
                this.latch.countDown();
                return;
            default:
                this.activity.mConsumablesToPurchase.clear();
                this.activity.mConsumablesToPurchase.addAll(list);
                this.latch.countDown();
                return;
        }
    }
}
