/*
 * Builds an uncached POST to the private user endpoint, with the company id and link status as
 * path segments after the app language. For example, company 7 with status 1 ends in
 * /private/user/7/company/1.
 */
package com.zenmeren.uaresafe.webservices.linkAccount;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;


public class PostLinkAccountRequest extends BaseUareSAFERequest {

    public PostLinkAccountRequest(long companyId, int linkStatus) {
        super();

        this.id = "SERVICE_POST_LINK_ACCOUNT";
        this.method = "POST";
        this.url = "https://api.backend.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/private/user/" + companyId + "/company/" + linkStatus;
        this.cacheable = false;
    }
}
