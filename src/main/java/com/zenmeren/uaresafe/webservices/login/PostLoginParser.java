/*
 * Turns the login reply into a PostLoginResponse and builds a User from the body on success. The
 * body's "code" overrides the HTTP status, and both 200 and 205 count as success.
 */
package com.zenmeren.uaresafe.webservices.login;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostLoginParser extends BaseUareSAFEParser {
    // La función de este parser es convertir la respuesta en un User
    @Override
    public Object parse(Pair serviceResponse) {
        PostLoginResponse response = new PostLoginResponse();

        if(serviceResponse != null) {
            try {
                JSONObject serviceJson = new JSONObject((String) serviceResponse.first);

                // se intenta obtener el código de la respuesta
                int responseCode = serviceJson.has("code")
                        ? serviceJson.getInt("code")
                        : (int) serviceResponse.second;

                response.responseCode = responseCode;

                // The User is built from the whole top-level body. If its constructor throws, the
                // catch resets success to false even though the code was 200 or 205.
                if(responseCode == 200 || responseCode == 205) {
                    response.success = true;
                    response.user = new User(serviceJson);
                } else {
                    response.success = false;

                    // The error text is taken first from an "error" array's first element, then
                    // from an "error" string, then from the translated generic message. With no
                    // "error" key, get throws and errorMessage stays unset.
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
