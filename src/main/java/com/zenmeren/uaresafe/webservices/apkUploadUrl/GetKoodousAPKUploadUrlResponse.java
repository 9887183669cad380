package com.zenmeren.uaresafe.webservices.apkUploadUrl;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

/**
 * Adds only mURL to the base success, message and code fields.
 */
public final class GetKoodousAPKUploadUrlResponse extends BaseUareSAFEResponse {

    /**
     * String with the URL to use in the <code>UploadAPKToKoodousRequest</code>
     */
    public String mURL;
}
