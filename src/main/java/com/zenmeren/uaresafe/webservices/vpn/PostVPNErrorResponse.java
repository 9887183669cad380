/*
 * Empty response type that parse returns when classId is 0.
 */
package com.zenmeren.uaresafe.webservices.vpn;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class PostVPNErrorResponse
        extends BaseUareSAFEResponse {
}
