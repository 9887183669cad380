/*
 * Turns the scan-report upload reply into a BaseUareSAFEResponse that only records status, success
 * and an error text; nothing from a successful body is read. The status comes from a body "code"
 * field when present, else from the transport status in the pair, and only 200 counts as success.
 */
package com.zenmeren.uaresafe.webservices.reportAnalysis;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class PostReportAnalysisParser extends BaseUareSAFEParser {

    @Override
    public Object parse(Pair response) {
        BaseUareSAFEResponse cachedResponse = new BaseUareSAFEResponse();

        if (response != null) {
            try {
                JSONObject responseObj = new JSONObject((String) response.first);
                int code;

                if (responseObj.has("code")) {
                    code = responseObj.getInt("code");
                } else {
                    code = (int) response.second;
                }

                cachedResponse.responseCode = code;

                if (code == HttpURLConnection.HTTP_OK) {
                    cachedResponse.success = true;
                } else {
                    cachedResponse.success = false;
                    // An array error gives its first entry, a string is used as is, and any other
                    // type falls back to the translated generic error; a missing "error" key
                    // throws and ends in the catch with no message.
                    if (responseObj.get("error") instanceof JSONArray) {
                        cachedResponse.errorMessage = responseObj.getJSONArray("error").getString(0);
                    } else if (responseObj.get("error") instanceof String) {
                        cachedResponse.errorMessage = responseObj.getString("error");
                    } else {
                        cachedResponse.errorMessage = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                cachedResponse.success = false;
            }
        } else {
            cachedResponse.success = false;
        }

        return cachedResponse;
    }
}
