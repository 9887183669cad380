/*
 * Response carrying the apps payload as an untyped Object, so callers must cast it.
 */
package com.zenmeren.uaresafe.webservices.checkApps;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class CheckAppsResponse extends BaseUareSAFEResponse {
    public Object apps;
}
