/*
 * Builds an uncached GET to the HIBP breachedaccount endpoint for the logged-in user's email, and
 * asks for full breach records through truncateResponse=false.
 */
package com.zenmeren.uaresafe.webservices.haveibeenpwned;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class GetHIBPRequest extends BaseUareSAFERequest {

    public GetHIBPRequest() {
        super();

        this.id = "SERVICE_GET_HIBP";
        this.method = "GET";
        this.url = "https://haveibeenpwned.com/api/v3/breachedaccount/" + LoginUtils.getInstance().getUser().getEmail() + "?truncateResponse=false";
        this.isHIBP = true;
        this.cacheable = false;
    }
}
