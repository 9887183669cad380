/*
 * Builds an uncached POST, at a language-specific URL, that asks the server to start a password
 * reset for the given email, sent as the single JSON field email.
 */
package com.zenmeren.uaresafe.webservices.resetPassword;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class PostResetPasswordRequest extends BaseUareSAFERequest
{
    public PostResetPasswordRequest(String email)
    {
        id = "SERVICE_POST_RESET_PASSWORD";
        method = "POST";
        url = "https://api.vpn-service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/user/password/reset/request";
        addJSONContent(email, "email");
        cacheable = false;
    }
}
