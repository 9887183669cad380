/*
 * Describes a GET asking Koodous for an upload URL for the APK with the given hash, with isKoodous
 * set.
 */
package com.zenmeren.uaresafe.webservices.apkUploadUrl;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class GetKoodousAPKUploadUrlRequest extends BaseUareSAFERequest {


    public GetKoodousAPKUploadUrlRequest(String fileHash) {
        super();
        id= "SERVICE_GET_KOODOUS_APK_UPLOAD_URL";
        method= "GET";
        url = String.format("https://developer.koodous.com/apks/%s/get_upload_url", fileHash);
        isKoodous = true;
    }

}
