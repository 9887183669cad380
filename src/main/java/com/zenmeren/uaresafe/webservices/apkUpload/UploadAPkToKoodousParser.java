/*
 * Reduces the upload reply to its status code in an UploadAPKToKoodousResponse. Any 2xx code is
 * success, and the body is not read.
 */
package com.zenmeren.uaresafe.webservices.apkUpload;

import android.util.Pair;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public class UploadAPkToKoodousParser extends BaseUareSAFEParser {

    public UploadAPkToKoodousParser() {
    }

    @Override
    public Object parse(Pair content) {
        BaseUareSAFEResponse response = new UploadAPKToKoodousResponse();

        // -1 stays when content is null, which fails the 2xx check below.
        int responseCode = -1;

        if (content != null) {
            // Unboxing a null second value throws a NullPointerException.
            responseCode = (int) content.second;
        }

        response.responseCode = responseCode;
        response.success = responseCode >= 200 && responseCode < 300;

        return response;

    }

}
