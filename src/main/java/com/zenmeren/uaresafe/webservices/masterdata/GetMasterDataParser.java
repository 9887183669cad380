/*
 * Turns the master-data service reply into a BaseUareSAFEResponse and stores its support email,
 * legal text, VPN info and subscriptions info in UareSAFEApplicationCache. parse takes the status
 * from a "code" field in the body when present, else from the transport status in the pair, and
 * only a 200 saves the server values. Every failure path (null pair, non-200 status or any
 * exception while reading) calls setDefaults so the cache still holds a support email, terms text
 * and VPN value.
 */
package com.zenmeren.uaresafe.webservices.masterdata;

import android.util.Pair;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class GetMasterDataParser extends BaseUareSAFEParser {

    @Override
    public Object parse(Pair response) {

        BaseUareSAFEResponse cachedResponse = new BaseUareSAFEResponse();

        if (response != null) {
            try {
                JSONObject responseObj = new JSONObject((String) response.first);
                int code;

                // A body code wins over the transport status, so a 200 reply whose body holds
                // {"code":401} is handled as a failure with responseCode 401.
                if (responseObj.has("code")) {
                    code = responseObj.getInt("code");
                } else {
                    code = (int) response.second;
                }

                cachedResponse.responseCode = code;

                if (code == HttpURLConnection.HTTP_OK) {
                    JSONObject data = responseObj.getJSONObject("data");
                    String email = data.getString("email");
                    String legalInfo = data.getString("legalInfo");
                    String vpnInfo = data.getString("vpnInfo");
                    // A null subscriptionsInfo is stored as an empty string; the other three
                    // fields must be present, or getString throws and the catch restores defaults.
                    String subscriptionsInfo = data.isNull("subscriptionsInfo") ? "" : data.getString("subscriptionsInfo");

                    UareSAFEApplicationCache.getInstance().saveString("KEY_SUPPORT_EMAIL", email);
                    UareSAFEApplicationCache.getInstance().saveString("KEY_TERMS_CONDITIONS_TEXT", legalInfo);
                    UareSAFEApplicationCache.getInstance().saveString("KEY_VPN_INFO", vpnInfo);
                    UareSAFEApplicationCache.getInstance().saveString("KEY_SUBSCRIPTIONS_INFO", subscriptionsInfo);

                    cachedResponse.success = true;
                } else {
                    cachedResponse.success = false;
                    setDefaults();
                    if (responseObj.has("error")) {
                        // An array error yields its first entry; an empty array throws and ends in
                        // the catch with no message set.
                        if (responseObj.get("error") instanceof JSONArray) {
                            cachedResponse.errorMessage = responseObj.getJSONArray("error").getString(0);
                        } else if (responseObj.get("error") instanceof String) {
                            cachedResponse.errorMessage = responseObj.getString("error");
                        } else {
                            cachedResponse.errorMessage =
                                    I18nUtils.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION);
                        }
                    } else {
                        // Without either "error" or "message" this throws, so the catch runs
                        // setDefaults a second time and errorMessage stays unset.
                        cachedResponse.errorMessage = responseObj.getString("message");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                setDefaults();
                cachedResponse.success = false;
            }
        } else {
            cachedResponse.success = false;
            setDefaults();
        }

        return cachedResponse;
    }

    /**
     * Overwrites three of the four cached keys; the subscriptions key keeps whatever it held
     * before.
     */
    public final void setDefaults() {
        UareSAFEApplicationCache.getInstance().saveString("KEY_SUPPORT_EMAIL", "support@mail.example");
        UareSAFEApplicationCache.getInstance().saveString("KEY_TERMS_CONDITIONS_TEXT", I18nUtils.getTranslatedResource(R.string.TR_TERMINOS_CONTENT));
        UareSAFEApplicationCache.getInstance().saveString("KEY_VPN_INFO", "");
    }
}
