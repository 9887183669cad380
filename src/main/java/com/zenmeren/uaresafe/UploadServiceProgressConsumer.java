package com.zenmeren.uaresafe;

import java9.util.function.BiConsumer;

/**
 * When one app's upload chain ends, successful or not, counts it and moves the progress
 * notification on.
 */
public final class UploadServiceProgressConsumer implements BiConsumer {
    public final KoodousAPKUploadService service;

    public UploadServiceProgressConsumer(final KoodousAPKUploadService service) {
        this.service = service;
    }

    @Override
    public void accept(Object result, Object throwable) {
        service.mNumOfAlreadyUploadedApps++;
        if (service.mNumOfAlreadyUploadedApps < service.mNumOfAppsToSend) {
            service.updateNotificationProgress();
        }
    }
}
