/*
 * Supplies a value tied to one installed app, chosen by classId. Id 0 gives its package name. Any
 * other id fetches an upload URL for the app through a service call. Failures are wrapped in
 * CompletionException so they can leave Supplier.get without a checked exception.
 */
package com.zenmeren.uaresafe.adapters;

import com.zenmeren.uaresafe.model.InstalledApp;
import com.zenmeren.uaresafe.webservices.apkUploadUrl.GetKoodousAPKUploadUrlResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

import java9.util.concurrent.CompletionException;
import java9.util.function.Supplier;

public final class SendAppsToKoodousAdapterAppSupplier implements Supplier {
    public final int classId;
    public final InstalledApp app;

    public SendAppsToKoodousAdapterAppSupplier(InstalledApp app, int classId) {
        this.classId = classId;
        this.app = app;
    }

    public final Object get() {
        switch (this.classId) {
            case 0:
                return this.app.getPackageName();
            default:
                InstalledApp installedApp = this.app;
                try {
                    GetTipsRequest getTipsRequest = new GetTipsRequest(installedApp.getSha256(), 3);
                    BaseUareSAFEService baseUareSAFEService = new BaseUareSAFEService(new GetTipsParser(4));
                    // The response is read within this call, so get blocks until getSync returns;
                    // a response of another type fails the cast and is wrapped below.
                    GetKoodousAPKUploadUrlResponse getKoodousAPKUploadUrlResponse = (GetKoodousAPKUploadUrlResponse) baseUareSAFEService.getSync(getTipsRequest);
                    if (getKoodousAPKUploadUrlResponse.success) {
                        return getKoodousAPKUploadUrlResponse.mURL;
                    }
                    // An unsuccessful response becomes an exception carrying the service's error
                    // message, which the catch also wraps.
                    throw new Exception("Get upload URL: " + getKoodousAPKUploadUrlResponse.errorMessage);
                } catch (Exception e) {
                    throw new CompletionException(e);
                }
        }
    }
}
