/*
 * Parses the subscriptions reply into a GetSubscriptionsResponse. The body's code decides the
 * path, or the Integer status in content.second when the body has none. On 200, each object in the
 * data array becomes a Subscription, kept in array order. On any other code, the message comes
 * from error, or from message when error is absent. Null content or any exception gives success
 * false.
 */
package com.zenmeren.uaresafe.webservices.subscriptions;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.model.Subscription;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSubscriptionsParser extends BaseUareSAFEParser
{
    @Override
    public Object parse(Pair content)
    {
        GetSubscriptionsResponse response = new GetSubscriptionsResponse();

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
                    ArrayList<Subscription> subscriptions = new ArrayList<>();
                    // If data is missing or any element fails to build a Subscription, the throw
                    // reaches the catch. The catch resets success to false, and subscriptionList
                    // is never assigned.
                    JSONArray list = data.getJSONArray("data");
                    for(int i=0; i< list.length(); i++)
                    {
                        subscriptions.add(new Subscription(list.getJSONObject(i)));
                    }
                    response.subscriptionList = subscriptions;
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
                        // With neither error nor message in the body, getString throws and the
                        // catch leaves success false without a message.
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
