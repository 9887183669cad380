/*
 * Logout response that adds nothing to its base; only base fields carry data.
 */
package com.zenmeren.uaresafe.webservices.logout;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class PostLogoutResponse extends BaseUareSAFEResponse {
    public PostLogoutResponse() {
    }
}
