/*
 * Turns a Koodous APK lookup reply, given as a pair of body text and HTTP status, into a
 * GetApkInfoResponse. Status 200 yields an APKoodous built from the body, 404 and 429 yield the
 * body's "detail" text as the error, and any parse failure marks the reply unsuccessful.
 */
package com.zenmeren.uaresafe.webservices.apkinfo;

import android.util.Log;
import android.util.Pair;

import com.zenmeren.uaresafe.model.APKoodous;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import org.json.JSONObject;

public class GetApkInfoParser extends BaseUareSAFEParser {
    @Override
    public Object parse(Pair serviceResponse) {
        GetApkInfoResponse response = new GetApkInfoResponse();

        if(serviceResponse != null) {
            try {
                // The body is parsed before the status is checked, so a non-JSON body fails even
                // for an error status and ends in the catch with success false.
                JSONObject serviceJson = new JSONObject((String) serviceResponse.first);
                response.responseCode = (int) serviceResponse.second;

                if (((int) serviceResponse.second) == 200) {
                    response.apKoodous = new APKoodous(serviceJson);
                    response.success = true;
                } else if (((int) serviceResponse.second) == 429 || ((int) serviceResponse.second) == 404) {
                    response.success = false;
                    response.errorMessage = serviceJson.optString("detail");
                }
            } catch (Exception e) {
                Log.e("APP_TAG", "Error while parsing APK Koodous:" + e.getMessage());
                e.printStackTrace();
                response.success = false;
            }

        } else {
            response.success = false;
        }

        return response;
    }
}
