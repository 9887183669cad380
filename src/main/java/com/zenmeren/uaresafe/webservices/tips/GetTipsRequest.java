/*
 * Builds requests for several unrelated endpoints, chosen by which constructor is called and, for
 * two of them, by an int type code: analysis, upload-URL and APK lookups on the Koodous API, and
 * masterdata, tips, SAML login, VPN error, account linking, active services and token refresh on
 * the app's own API. Each constructor only sets id, method, url and, for some, cacheable,
 * isKoodous, JSON content or query params. setVpnServer edits url afterwards, so it only makes
 * sense after a constructor has run.
 */
package com.zenmeren.uaresafe.webservices.tips;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.os.Build;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

import java.util.LinkedHashMap;

// Builds one of several service requests, selected by the constructor arguments.
public final class GetTipsRequest extends BaseUareSAFERequest {
    /**
     * Types 3, 4, 13 and 20 pick fixed endpoints; any other value, such as 0, falls to the default
     * Koodous analysis request, so an unknown code never fails here.
     */
    public GetTipsRequest(final String value, final int type) {
        switch (type) {
            case 3:
                this.id = "SERVICE_GET_KOODOUS_APK_UPLOAD_URL";
                this.method = "GET";
                this.url = "https://developer.koodous.com/apks/" + value + "/get_upload_url";
                // isKoodous is set only on the three Koodous branches; the other branches leave it
                // at the base default.
                this.isKoodous = true;
                return;
            case 4:
                this.id = "SERVICE_GET_APK_INFO";
                this.method = "GET";
                this.url = "https://developer.koodous.com/apks/" + value;
                this.isKoodous = true;
                return;
            case 13: {
                this.id = "SERVICE_POST_SAML_LOGIN";
                this.method = "POST";
                this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/user/saml/login_app";
                addJSONContent(value, "tokenSaml");
                // Constructed before the device id is read.
                new DeviceUuidFactory(UareSAFEApplication.mContext);
                // Only the static DeviceUuidFactory.uuid is read; the new instance itself is
                // discarded.
                addJSONContent(DeviceUuidFactory.uuid, "device_id");
                // On a device with SDK 30 and release 11 this yields "<device name> - Android SDK:
                // 30 (11)".
                addJSONContent(DeviceUtils.getDeviceName() + " - Android SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")", "os");
                this.cacheable = false;
                return;
            }
            case 20: {
                this.id = "SERVICE_POST_VPN_ERROR";
                this.method = "POST";
                this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/private/vpn/error/new";
                addJSONContent(value, "errorInfo");
                this.cacheable = false;
                return;
            }
            default:
                this.id = "SERVICE_REQUEST_KOODOUS_ANALYSIS";
                this.method = "GET";
                this.url = "https://developer.koodous.com/apks/" + value + "/analyze";
                this.isKoodous = true;
                return;
        }
    }

    /**
     * Appends serverId as decimal text plus a slash to the current url, so 7 adds "7/"; each call
     * appends again, and if url is still null the result starts with "null".
     */
    public final void setVpnServer(final int serverId) {
        this.url += serverId + "/";
    }

    /**
     * An int literal, as in new GetTipsRequest(5), selects this constructor rather than the
     * Integer one and falls to the default token refresh; pass an Integer to get tips.
     */
    public GetTipsRequest(final int type) {
        switch (type) {
            case 12: {
                this.id = "SERVICE_GET_MASTERDATA";
                this.method = "GET";
                this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/masterdata";
                this.cacheable = true;
                return;
            }
            case 19: {
                this.id = "SERVICE_GET_USER_ACTIVE_SERVICES";
                this.method = "GET";
                this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/private/user/getuseractiveservices";
                this.cacheable = false;
                return;
            }
            // This branch leaves cacheable untouched and reads the refresh token at construction
            // time.
            default: {
                this.id = "SERVICE_POST_TOKEN_REFRESH";
                this.method = "POST";
                this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/token/refresh";
                addJSONContent(LoginUtils.getInstance().getRefreshToken(), "refresh_token");
                return;
            }
        }
    }

    public GetTipsRequest(final long userId, final int companyId) {
        this.id = "SERVICE_POST_LINK_ACCOUNT";
        this.method = "POST";
        // For userId 42 and companyId 3 the path ends in /user/42/company/3; no JSON body is
        // added.
        this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/private/user/" + userId + "/company/" + companyId;
        this.cacheable = false;
    }

    public GetTipsRequest(final Integer num) {
        this.id = "GET_TIPS";
        this.method = "GET";
        this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/tips";
        // A null num adds no num_items param at all.
        if (num != null) {
            String numItems = num.toString();
            // params is created only when missing, so entries already set are kept; LinkedHashMap
            // keeps insertion order, so num 5 adds num_items=5 last.
            if (this.params == null) {
                this.params = new LinkedHashMap<>();
            }
            this.params.put("num_items", numItems);
        }
        this.cacheable = false;
    }

    /**
     * Sets nothing, so every field keeps its base default.
     */
    public GetTipsRequest() {
    }
}
