// Stand-in for Google Play Billing's BillingClientStateListener, written from the app's calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    default void onBillingServiceDisconnected() {
    }
}
