package com.zenmeren.uaresafe.adapters;

import com.android.billingclient.api.ProductDetails;

/**
 * Receives the product when a row is clicked, including the automatic yearly selection.
 */
public interface BuyVpnAdapter$Callback {
    void onBuyItemClicked(ProductDetails item);
}
