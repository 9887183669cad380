/*
 * Interprets the reply to a company link request as a BaseUareSAFEResponse. No user data is
 * extracted, only success, the response code and an error message.
 */
package com.zenmeren.uaresafe.webservices.linkAccount;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostLinkAccountParser extends BaseUareSAFEParser {
    @Override
    public Object parse(Pair serviceResponse) {
        // En este caso, cuando el servicio devuelve un error no devolvemos el User
        // Representa lo que el servicio nos está devolviendo
        BaseUareSAFEResponse response = new BaseUareSAFEResponse();

        if(serviceResponse != null) {
            try {
                JSONObject serviceJson = new JSONObject((String) serviceResponse.first);

                // The status comes from the body's "code" when that key exists and from the HTTP
                // status otherwise. getInt throws on a non-numeric code, which ends in the catch.
                int responseCode = serviceJson.has("code")
                        ? serviceJson.getInt("code")
                        : (int) serviceResponse.second;

                response.responseCode = responseCode;

                if(responseCode == 200) {
                    response.success = true;
                } else {
                    response.success = false;

                    // The error text is the first entry of an "error" array or the "error" string
                    // itself. Any other type gets the translated generic message, while a missing
                    // key throws and leaves errorMessage unset.
                    if (serviceJson.get("error") instanceof JSONArray)
                        response.errorMessage = serviceJson.getJSONArray("error").getString(0);
                    else if (serviceJson.get("error") instanceof String)
                        response.errorMessage = serviceJson.getString("error");
                    else response.errorMessage = I18nUtils.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION);
                }
            } catch (Exception e) {
                e.printStackTrace();
                response.success = false;
            }
        } else {
            response.success = false;
        }


        return response;
    }
}
