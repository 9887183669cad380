/*
 * Turns the registration reply into a PostRegisterResponse, taking the status from a body "code"
 * field when present and from the transport status otherwise. Status 200 or 205 counts as success
 * and builds the User from the whole body object; other statuses copy an error text. Any exception
 * while reading leaves success false with no message.
 */
package com.zenmeren.uaresafe.webservices.register;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class PostRegisterParser extends BaseUareSAFEParser {

    @Override
    public Object parse(Pair response) {
        PostRegisterResponse cachedResponse = new PostRegisterResponse();
        if (response != null) {
            try {
                JSONObject responseObj = new JSONObject((String) response.first);
                int code;

                if (responseObj.has("code")) {
                    code = responseObj.getInt("code");
                } else {
                    // second is unboxed from the raw Pair; a value that is not an Integer throws
                    // ClassCastException into the catch.
                    code = (int) response.second;
                }

                cachedResponse.responseCode = code;

                if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_RESET) {
                    cachedResponse.success = true;
                    cachedResponse.user = new User(responseObj);
                } else {
                    cachedResponse.success = false;
                    // get throws when "error" is absent, so such a failure reply ends in the catch
                    // rather than in the translated fallback below.
                    if (responseObj.get("error") instanceof JSONArray) {
                        cachedResponse.errorMessage = responseObj.getJSONArray("error").getString(0);
                    } else if (responseObj.get("error") instanceof String) {
                        cachedResponse.errorMessage = responseObj.getString("error");
                    } else {
                        cachedResponse.errorMessage = I18nUtils.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION);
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
