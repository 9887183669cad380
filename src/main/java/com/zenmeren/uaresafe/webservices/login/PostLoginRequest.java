/*
 * Builds the uncached login POST, sending username, password, a device id and an OS description as
 * JSON fields to the language-specific public login endpoint.
 */
package com.zenmeren.uaresafe.webservices.login;

import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.os.Build;


import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;


public class PostLoginRequest extends BaseUareSAFERequest {

    public PostLoginRequest(String email, String password) {
        super();

        this.id = "SERVICE_POST_LOGIN";
        this.method = "POST";
        this.url = "https://api.backend.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/login_check_app";

        // addJSONContent takes the value first and the JSON key second.
        this.addJSONContent(email, "username");
        this.addJSONContent(password, "password");

        // The constructor sets up the shared device uuid
        new DeviceUuidFactory(UareSAFEApplication.mContext);

        this.addJSONContent(DeviceUuidFactory.uuid, "device_id");
        // The os field reads like "<device name> - Android SDK: 33 (13)", joining the device name,
        // the API level and the release string.
        this.addJSONContent(DeviceUtils.getDeviceName() +" - Android SDK: "+Build.VERSION.SDK_INT+ " ("+Build.VERSION.RELEASE+ ")", "os");

        this.cacheable = false;
    }
}
