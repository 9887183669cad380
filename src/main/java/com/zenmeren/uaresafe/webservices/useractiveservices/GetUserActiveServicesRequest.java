/*
 * Builds an uncached GET for the user active-services endpoint at a language-specific URL,
 * optionally extended with a server number.
 */
package com.zenmeren.uaresafe.webservices.useractiveservices;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class GetUserActiveServicesRequest extends BaseUareSAFERequest
{
    public GetUserActiveServicesRequest()
    {
        id = "SERVICE_GET_USER_ACTIVE_SERVICES";
        method = "GET";
        url = "https://api.vpn-service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/private/user/getuseractiveservices";
        cacheable = false;
    }

    public void setVpnServer(int vpnServer) {
        // Each call appends another segment: setVpnServer(7) ends the URL in
        // /getuseractiveservices/7, and a second call with 8 gives /7/8.
        this.url += "/"+vpnServer;
    }
}
