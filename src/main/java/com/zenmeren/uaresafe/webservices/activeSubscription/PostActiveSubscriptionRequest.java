/*
 * Builds a POST that reports a Play billing purchase to the backend's active-subscription
 * endpoint. The URL path carries the app's current language, and the JSON body carries the
 * purchase token, the package name and a product id.
 */
package com.zenmeren.uaresafe.webservices.activeSubscription;

import com.android.billingclient.api.Purchase;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

import java.util.List;

public class PostActiveSubscriptionRequest extends BaseUareSAFERequest{

    public PostActiveSubscriptionRequest(Purchase purchase) {
        super();
        id= "SERVICE_POST_SUBSCRIPTION_ACTIVE";
        method= "POST";
        url="https://api.service.example/"+UareSAFEApplication.INSTANCE.language
                +"/api"+"/private/subscription/active";
        addJSONContent("token", purchase.getPurchaseToken());
        addJSONContent("package_name", purchase.getPackageName());
        List<String> products=purchase.getProducts();
        // Only the first product is sent, and an empty string is sent when the purchase lists
        // none.
        addJSONContent("google_id", !products.isEmpty() ? products.get(0) : "");
    }
}
