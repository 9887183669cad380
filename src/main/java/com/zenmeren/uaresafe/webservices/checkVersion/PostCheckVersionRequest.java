package com.zenmeren.uaresafe.webservices.checkVersion;

import com.zenmeren.uaresafe.BuildConfig;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

/**
 * Version check sent by the launcher. The answer (GetTipsParser 7) says whether an update is
 * mandatory, optional or not needed.
 */
public class PostCheckVersionRequest extends BaseUareSAFERequest {
    public PostCheckVersionRequest() {
        super();
        id = "SERVICE_CHECK_VERSION";
        method = "POST";
        url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/version/check";
        addJSONContent(BuildConfig.VERSION_CODE, "version_code");
        addJSONContent("android", "os");
    }
}
