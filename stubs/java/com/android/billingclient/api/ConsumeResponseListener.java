// Stand-in for Google Play Billing's ConsumeResponseListener, written from the app's calls.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
