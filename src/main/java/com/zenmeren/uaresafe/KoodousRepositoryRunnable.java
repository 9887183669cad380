package com.zenmeren.uaresafe;

import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousRequest;
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

import java.io.File;

import java9.util.concurrent.CompletionException;

/**
 * The Koodous steps KoodousRepositoryFunction runs for one app: 0 uploads the APK file to the upload URL, any
 * other id asks Koodous to analyse the hash. Both run synchronously on the calling thread.
 */
public final class KoodousRepositoryRunnable implements Runnable {
    public final int classId;
    public final String value;
    public final File file;

    public KoodousRepositoryRunnable(final String value, final int classId, final File file) {
        this.value = value;
        this.classId = classId;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            BaseUareSAFEResponse response;
            if (classId == 0) {
                UploadAPKToKoodousRequest newRequest = new UploadAPKToKoodousRequest();
                newRequest.mAPKFile = file;
                newRequest.id = "SERVICE_UPLOAD_APK_TO_KOODOUS";
                newRequest.method = "POST";
                newRequest.url = value;
                newRequest.isKoodous = true;
                response = new BaseUareSAFEService(new GetTipsParser(3)).getSync(newRequest);
            } else {
                response = new BaseUareSAFEService(new GetTipsParser(2)).getSync(new GetTipsRequest(value, 0));
            }
            // A rejected step is turned into an exception, so server failures and thrown errors
            // leave this task the same way.
            if (response == null || !response.success) {
                throw new Exception((classId == 0 ? "UploadAPK fail: " : "Request analysis fail: ") + (response == null ? null : response.errorMessage));
            }
        } catch (Exception e) {
            // The failure is wrapped in CompletionException, so a future running this task
            // completes exceptionally with the original exception as its cause.
            throw new CompletionException(e);
        }
    }
}
