/*
 * Builds a non-cacheable POST to the SAML login endpoint carrying the access token, the device
 * uuid and an OS description.
 */
package com.zenmeren.uaresafe.webservices.microsoft.login;


import com.zenmeren.uaresafe.utils.DeviceUtils;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class PostMicrosoftLoginRequest extends BaseUareSAFERequest {
    public PostMicrosoftLoginRequest(String accessToken) {
        super();
        this.id = "SERVICE_POST_SAML_LOGIN";
        this.method = "POST";
        this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/user/saml/login";

        addJSONContent("tokenSaml", accessToken);
        // The factory constructor fills the shared device uuid
        new DeviceUuidFactory(UareSAFEApplication.mContext);
        // Must follow the factory construction above, since uuid is a static field that the
        // construction sets.
        addJSONContent("device_id", DeviceUuidFactory.uuid);
        String deviceName = DeviceUtils.getDeviceName();
        int version = android.os.Build.VERSION.SDK_INT;
        String versionRelease = android.os.Build.VERSION.RELEASE;
        // With SDK_INT 33 and RELEASE "13" this yields the device name followed by " - Android
        // SDK: 33 (13)".
        addJSONContent("os", deviceName + " - " + "Android SDK: " + version + " (" + versionRelease + ")");

        cacheable = false;
    }
}
