// Stand-in for Google Play Billing's PurchasesUpdatedListener, written from the app's calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
