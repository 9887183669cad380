/*
 * Describes a GET asking Koodous to analyze the APK whose hash is placed in the URL path, with
 * isKoodous set.
 */
package com.zenmeren.uaresafe.webservices.apkAnalysis;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class RequestKoodousAnalysisRequest extends BaseUareSAFERequest {

    public RequestKoodousAnalysisRequest(String hash) {
        super();
        id = "SERVICE_REQUEST_KOODOUS_ANALYSIS";
        method = "GET";
        url = String.format("https://developer.koodous.com/apks/%s/analyze", hash);
        isKoodous = true;
    }


}
