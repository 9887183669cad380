/*
 * Response wrapper for the version check, holding its result as a CheckVersionWS in
 * checkVersionResponse.
 */
package com.zenmeren.uaresafe.webservices.checkVersion;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class PostCheckVersionResponse extends BaseUareSAFEResponse {
    public CheckVersionWS checkVersionResponse;
}
