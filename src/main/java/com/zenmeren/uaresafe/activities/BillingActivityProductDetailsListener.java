/*
 * Plays two roles depending on how it is used. As a product details listener, classId 1 handles
 * the subscription answer and any other id handles the in-app answer: each passes the answer to
 * the activity and completes the matching future. As a Predicate, test reports whether a Purchase
 * is acknowledged, whatever the classId; the purchases consumer negates it to keep only
 * unacknowledged subscriptions.
 */
package com.zenmeren.uaresafe.activities;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import java9.util.function.Predicate;

public final class BillingActivityProductDetailsListener implements ProductDetailsResponseListener, Predicate {
    public final int classId;
    public final BillingActivity activity;

    public BillingActivityProductDetailsListener(BillingActivity billingActivity, int classId) {
        this.classId = classId;
        this.activity = billingActivity;
    }

    /**
     * and, negate and or only delegate to the interface defaults.
     */
    @Override // java9.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java9.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        // Both ids forward the response to the activity and complete their details future (1 the
        // subscriptions', 2 the in-app one), whatever the response code.
        switch (this.classId) {
            case 1:
                this.activity.onProductDetailsResponse(billingResult, arrayList);
                this.activity.productDetailsSubsCompletableFuture.complete(arrayList);
                return;
            default:
                this.activity.onProductDetailsResponse(billingResult, arrayList);
                this.activity.productDetailsInAppCompletableFuture.complete(arrayList);
                return;
        }
    }

    @Override // java9.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java9.util.function.Predicate
    public boolean test(Object obj) {
        // Any object that is not a Purchase fails with ClassCastException.
        Purchase purchase = (Purchase) obj;
        return purchase.isAcknowledged();
    }
}
