/*
 * Extends the base response with one APKoodous field, apKoodous, next to the inherited status
 * fields.
 */
package com.zenmeren.uaresafe.webservices.apkinfo;

import com.zenmeren.uaresafe.model.APKoodous;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class GetApkInfoResponse extends BaseUareSAFEResponse {
    public APKoodous apKoodous;
}
