/*
 * Parses the reply to a password-reset request into a BaseUareSAFEResponse. It reads the body text
 * from content.first and falls back to the Integer in content.second when the body lacks a code.
 * Only code 200 counts as success. Otherwise the error field supplies the message: its first entry
 * when it is an array, the string itself, or a translated generic text when it is neither.
 */
package com.zenmeren.uaresafe.webservices.resetPassword;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostResetPasswordParser extends BaseUareSAFEParser
{
    @Override
    public Object parse(Pair content)
    {
        BaseUareSAFEResponse response = new BaseUareSAFEResponse();
        if(content != null)
        {
            try
            {
                JSONObject data = new JSONObject((String) content.first);

                // Body {"code":200} with status 500 still counts as success, since the body's code
                // wins.
                int code = data.has("code") ? data.getInt("code") : (Integer) content.second;

                response.responseCode = code;

                if(code == 200)
                {
                    response.success = true;
                }
                else
                {
                    response.success = false;
                    if(data.get("error") instanceof JSONArray){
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
