/*
 * Response holding subscriptions in a raw ArrayList, so element types go unchecked and each read
 * needs a cast.
 */
package com.zenmeren.uaresafe.webservices.subscriptions;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import java.util.ArrayList;

public final class GetSubscriptionsResponse extends BaseUareSAFEResponse {
    public ArrayList subscriptionList;
}
