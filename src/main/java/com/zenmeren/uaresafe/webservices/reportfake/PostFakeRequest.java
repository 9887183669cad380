/*
 * Builds the POST that reports a file hash as a false positive at a language-specific URL. It
 * sends the device id, a device description, the hash and, when a user is logged in, that user's
 * id as JSON fields.
 */
package com.zenmeren.uaresafe.webservices.reportfake;


import com.zenmeren.uaresafe.utils.DeviceUtils;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

public class PostFakeRequest extends BaseUareSAFERequest
{
    public PostFakeRequest(String sha256)
    {
        id = "SERVICE_POST_REPORT_FAKE";
        method = "POST";
        url = "https://api.vpn-service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/report/false-positive";

        // The constructor initialises the static device uuid
        new DeviceUuidFactory(UareSAFEApplication.mContext);
        String uuid = DeviceUuidFactory.uuid;
        addJSONContent(uuid, "device_id");
        // With device name X, SDK 30 and release 11, the os field reads "X - Android SDK: 30
        // (11)".
        addJSONContent(DeviceUtils.getDeviceName() + " - Android SDK: " + android.os.Build.VERSION.SDK_INT + " (" + android.os.Build.VERSION.RELEASE + ")", "os");
        addJSONContent(sha256, "hash");
        // Anonymous reports simply omit the user_id field.
        if(LoginUtils.getInstance().getUser() != null){
            addJSONContent(LoginUtils.getInstance().getUser().getUserId(), "user_id");
        }
        cacheable = false;
    }
}
