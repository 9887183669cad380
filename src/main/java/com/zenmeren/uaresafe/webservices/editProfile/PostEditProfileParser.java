/*
 * Reads the edit-profile reply into a plain BaseUareSAFEResponse that carries only success, the
 * response code and any error text. The status is the body's "code" when that key is present and
 * the HTTP status otherwise, and only 200 counts as success.
 */
package com.zenmeren.uaresafe.webservices.editProfile;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostEditProfileParser extends BaseUareSAFEParser {
    @Override
    public Object parse(Pair serviceResponse) {
        // En este caso, cuando el servicio devuelve un error no devolvemos el User
        // Representa lo que el servicio nos está devolviendo
        BaseUareSAFEResponse response = new BaseUareSAFEResponse();

        if(serviceResponse != null) {
            try {
                JSONObject serviceJson = new JSONObject((String) serviceResponse.first);

                // A body code wins over the HTTP status, so HTTP 200 with {"code":400} is treated
                // as a failure with responseCode 400.
                int responseCode = serviceJson.has("code")
                        ? serviceJson.getInt("code")
                        : (int) serviceResponse.second;

                response.responseCode = responseCode;

                if(responseCode == 200) {
                    response.success = true;
                } else {
                    response.success = false;

                    // get throws when "error" is absent, so a failed reply without that key ends
                    // in the catch with no message. The translated fallback applies only when
                    // "error" is neither an array nor a string.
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
