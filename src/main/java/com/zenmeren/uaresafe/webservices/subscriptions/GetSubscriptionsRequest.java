/*
 * Builds a GET for the public subscriptions list at a URL that includes the app language. It is
 * the only request among these marked cacheable.
 */
package com.zenmeren.uaresafe.webservices.subscriptions;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class GetSubscriptionsRequest extends BaseUareSAFERequest
{
    public GetSubscriptionsRequest()
    {
        id = "SERVICE_GET_SUBSCRIPTIONS";
        method = "GET";
        url = "https://api.vpn-service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/subscriptions";
        cacheable = true;
    }
}
