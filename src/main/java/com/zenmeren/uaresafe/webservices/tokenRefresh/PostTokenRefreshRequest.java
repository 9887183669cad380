/*
 * Builds the POST token refresh request carrying the stored refresh token under refresh_token; it
 * matches the default branch of GetTipsRequest(int) and likewise leaves cacheable at the base
 * default.
 */
package com.zenmeren.uaresafe.webservices.tokenRefresh;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;


public final class PostTokenRefreshRequest extends BaseUareSAFERequest {
    public PostTokenRefreshRequest() {
        this.id = "SERVICE_POST_TOKEN_REFRESH";
        this.method = "POST";
        this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/token/refresh";
        // The token is read once at construction, so a new request is needed after the stored
        // token changes.
        addJSONContent(LoginUtils.getInstance().getRefreshToken(), "refresh_token");
    }
}
