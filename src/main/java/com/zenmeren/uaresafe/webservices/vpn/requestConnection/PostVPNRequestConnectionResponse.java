/*
 * Empty response type that parse returns for any classId other than 0 and 1.
 */
package com.zenmeren.uaresafe.webservices.vpn.requestConnection;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class PostVPNRequestConnectionResponse
        extends BaseUareSAFEResponse {

}
