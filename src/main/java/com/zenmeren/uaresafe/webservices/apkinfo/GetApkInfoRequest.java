/*
 * Builds a GET request to Koodous for a single APK by appending its SHA-256 hash to the apks path,
 * and flags the request with isKoodous.
 */
package com.zenmeren.uaresafe.webservices.apkinfo;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class GetApkInfoRequest extends BaseUareSAFERequest {

    public GetApkInfoRequest(String SHA256) {
        super();

        this.id = "SERVICE_GET_APK_INFO";
        this.method = "GET";
        this.url = "https://developer.koodous.com/apks/" + SHA256;
        this.isKoodous = true;
    }
}
