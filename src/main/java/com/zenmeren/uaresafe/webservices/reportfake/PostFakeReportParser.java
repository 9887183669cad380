/*
 * Turns the reply to a false-positive report into a BaseUareSAFEResponse. content.first holds the
 * body text, and content.second holds an Integer status that is used only when the body has no
 * code field. A code of 200 means success. Any other code marks failure and takes the message from
 * the body's error field, or falls back to a translated generic text. Null content, unparsable
 * JSON or any thrown exception all yield success false.
 */
package com.zenmeren.uaresafe.webservices.reportfake;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostFakeReportParser extends BaseUareSAFEParser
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

                // A code in the body overrides the status: body {"code":404} with status 200 gives
                // 404, so the report counts as failed.
                int code = data.has("code") ? data.getInt("code") : (Integer) content.second;

                response.responseCode = code;

                if(code == 200)
                {
                    response.success = true;
                }
                else
                {
                    response.success = false;
                    // A missing error key makes data.get throw, so the catch sets success false
                    // and no message is assigned.
                    if(data.get("error") instanceof JSONArray){
                        response.errorMessage = data.getJSONArray("error").getString(0);
                    }
                    else if (data.get("error") instanceof String) {
                        response.errorMessage = data.getString("error");
                    }
                    else
                    {
                        response.errorMessage = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION);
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
