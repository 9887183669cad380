/*
 * Response type that carries an untyped list of VPN servers in vpnServerList.
 */
package com.zenmeren.uaresafe.webservices.vpnservers;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import java.util.ArrayList;

public final class GetVpnServersResponse
        extends BaseUareSAFEResponse {
    public ArrayList vpnServerList;
}
