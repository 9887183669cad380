/*
 * Parses the active-services reply into a GetUserActiveServicesResponse, taking the code from the
 * body or, when absent, from the Integer in content.second. On 200, the whole body object is
 * passed to UserActiveServices to build the result. Otherwise the message comes from error (the
 * first element of an array, the string itself, or a translated fallback), or from message when
 * error is missing. Null content and any exception give success false.
 */
package com.zenmeren.uaresafe.webservices.useractiveservices;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.model.UserActiveServices;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserActiveServicesParser extends BaseUareSAFEParser
{
    @Override
    public Object parse(Pair content)
    {
        GetUserActiveServicesResponse response = new GetUserActiveServicesResponse();
        if(content != null)
        {
            try
            {
                JSONObject data = new JSONObject((String) content.first);


                int code = data.has("code") ? data.getInt("code") : (Integer) content.second;

                response.responseCode = code;

                if(code == 200)
                {
                    response.success = true;
                    // The whole top-level object is handed over, not a nested field. If that
                    // constructor throws, the catch resets success to false.
                    response.userActiveServices = new UserActiveServices(data);
                }
                else
                {
                    response.success = false;
                    if(data.has("error"))
                    {
                        if (data.get("error") instanceof JSONArray) {
                            response.errorMessage = data.getJSONArray("error").getString(0);
                        }
                        else if (data.get("error") instanceof String) {
                            response.errorMessage = data.getString("error");
                        }
                        else
                        {
                            response.errorMessage = I18nUtils.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION);
                        }
                    }
                    else
                    {
                        response.errorMessage = data.getString("message");
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                response.success = false;
            }
        }
        else
        {
            response.success = false;
        }
        return response;
    }
}
