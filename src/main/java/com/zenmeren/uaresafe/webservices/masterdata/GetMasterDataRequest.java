/*
 * Describes a cacheable GET for master data whose URL embeds the app language read once at
 * construction, so a later language change needs a new request.
 */
package com.zenmeren.uaresafe.webservices.masterdata;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class GetMasterDataRequest extends BaseUareSAFERequest {
    public GetMasterDataRequest() {
        super();
        id = "SERVICE_GET_MASTERDATA";
        method = "GET";
        url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/masterdata";
        cacheable = true;
    }
}
