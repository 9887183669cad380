/*
 * Turns the reply to the subscription activation into a BaseUareSAFEResponse. The body is read as
 * JSON, and its "code" field, or else the HTTP status, decides the result: 200 is success. Any
 * other code takes its errorMessage from the "error" field, or from a translated fallback text. A
 * null pair or any exception gives success false.
 */
package com.zenmeren.uaresafe.webservices.activeSubscription;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostActiveSubscriptionParser extends BaseUareSAFEParser {

    public PostActiveSubscriptionParser() {
    }

    @Override
    public Object parse(Pair contentRequest) {
        BaseUareSAFEResponse response = new BaseUareSAFEResponse();

        try {
            if(null!=contentRequest) {
                JSONObject responseObject=new JSONObject((String)contentRequest.first);
                // A "code" in the body overrides the HTTP status, e.g. HTTP 200 with body code 400
                // is treated as a failure.
                int responseCode=responseObject.has("code") ? responseObject.getInt("code")
                        : (int)contentRequest.second;
                response.responseCode=responseCode;
                //Correcto
                if(responseCode==200){
                    response.success=true;

                //Error
                }else{
                    // If "error" is absent, get throws a JSONException, which is caught below and
                    // leaves errorMessage unset.
                    response.success=false;

                    //Obtenemos el error
                    if (responseObject.get("error") instanceof JSONArray) {

                        // For an array, only its first element is used as the message.
                        response.errorMessage=responseObject.getJSONArray("error").getString(0);

                    } else if (responseObject.get("error") instanceof String) {

                        response.errorMessage=responseObject.getString("error");

                    }else{

                        response.errorMessage= I18nUtils.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION);

                    }
                }
            }else{
                // With no content, responseCode keeps its default and no message is set.
                response.success=false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures, including a body that is not JSON or a bad cast of the status, end
            // here as a plain failure.
            response.success=false;
        }

        return response;

    }
}
