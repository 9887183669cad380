// Stand-in for Google Play Billing's ProductDetailsResponseListener, in the form the app implements it.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList);
}
