/*
 * Builds a non-cacheable POST to the registration endpoint with the name, email, phone and
 * password, plus the device uuid and an OS description naming model, SDK level and release.
 */
package com.zenmeren.uaresafe.webservices.register;


import com.zenmeren.uaresafe.utils.DeviceUtils;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class PostRegisterRequest extends BaseUareSAFERequest {

    public PostRegisterRequest(String name, String email, String phone, String password) {

        super();

        this.id = "SERVICE_POST_REGISTER";
        this.method = "POST";
        this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/user/register";

        addJSONContent(name, "name");
        addJSONContent(email, "email");
        addJSONContent(phone, "phone");
        addJSONContent(password, "password");
        // The factory constructor fills the shared device uuid
        new DeviceUuidFactory(UareSAFEApplication.mContext);
        // Reads the static uuid set by the factory construction just above, so the two lines must
        // stay in this order.
        addJSONContent(DeviceUuidFactory.uuid, "device_id");

        String deviceName = DeviceUtils.getDeviceName();
        int version = android.os.Build.VERSION.SDK_INT;
        String versionRelease = android.os.Build.VERSION.RELEASE;

        // With SDK_INT 34 and RELEASE "14" this adds the device name followed by " - Android SDK:
        // 34 (14)".
        addJSONContent(deviceName + " - " + "Android SDK: "
                + version + " (" + versionRelease + ")", "os");

        cacheable = false;
    }
}
