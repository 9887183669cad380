/*
 * Parses the token-refresh reply and, on code 200, stores the new credentials. The access token
 * goes to LoginUtils. The refresh token goes to the secure cache under KEY_REFRESH_TOKEN, and onto
 * the current User if one is loaded. The code comes from the body when present, else from the
 * Integer in content.second. Other codes set success false with a message from the error field or
 * a translated fallback. Null content or an exception also yields false.
 */
package com.zenmeren.uaresafe.webservices.tokenRefresh;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostTokenRefreshParser extends BaseUareSAFEParser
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

                int code = data.has("code") ? data.getInt("code") : (Integer) content.second;

                response.responseCode = code;

                if(code == 200)
                {
                    response.success = true;
                    // The token is saved before refresh_token is read. A body lacking
                    // refresh_token therefore leaves the new token stored, while the catch turns
                    // success back to false.
                    LoginUtils.getInstance().setToken(data.getString("token"));
                    LoginUtils loginUtils = LoginUtils.getInstance();
                    String refreshToken = data.getString("refresh_token");
                    // Make sure the secure cache is initialised before storing the refresh token
                    UareSAFEApplicationSecureCache.getInstance();
                    UareSAFEApplicationSecureCache.preferences.put("KEY_REFRESH_TOKEN", refreshToken);
                    User user = loginUtils.user;
                    // With no user loaded, the refresh token is kept only in the secure cache.
                    if(user != null)
                    {
                        user.setRefreshToken(refreshToken);
                    }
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
