/*
 * Builds a non-cacheable POST to the scan endpoint carrying the analysed apps, the breach-check
 * flag, the scan time, the user id when logged in, the device uuid and an OS description. All
 * values are gathered while the constructor runs, so the scan date is the construction time.
 */
package com.zenmeren.uaresafe.webservices.reportAnalysis;


import com.zenmeren.uaresafe.utils.DeviceUtils;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.model.APKoodous;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.StaticResources;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PostReportAnalysisRequest extends BaseUareSAFERequest {

    public PostReportAnalysisRequest(List<APKoodous> appsList, boolean accountPwned) {

        super();

        this.id = "SERVICE_POST_REPORT_ANALYSIS";
        this.method = "POST";
        this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api" + "/public/scan";

        JSONArray appsArray = new JSONArray();
        // An app whose toJSON throws is logged and left out, so the array can be shorter than
        // appsList; an empty list sends an empty array.
        for (APKoodous app : appsList) {
            try {
                appsArray.put(app.toJSON());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        addJSONContent(appsArray, "apps");
        addJSONContent(accountPwned, "haveIBeenPwned");
        addJSONContent(StaticResources.DATE_FORMAT_DATE_HOUR.format(Calendar.getInstance().getTime()), "scan_date");
        // Without a logged-in user the user_id field is left out entirely rather than sent as
        // null.
        if (LoginUtils.getInstance().getUser() != null) {
            addJSONContent(LoginUtils.getInstance().getUser().getUserId(), "user_id");
        }
        // The factory constructor fills the shared device uuid
        new DeviceUuidFactory(UareSAFEApplication.mContext);
        // Depends on the factory construction just above having set the static uuid.
        addJSONContent(DeviceUuidFactory.uuid, "device_id");
        String deviceName = DeviceUtils.getDeviceName();
        int version = android.os.Build.VERSION.SDK_INT;
        String versionRelease = android.os.Build.VERSION.RELEASE;

        addJSONContent(deviceName + " - " + "Android SDK: "
                + version + " (" + versionRelease + ")", "os");

        cacheable = false;
    }
}
