/*
 * Decides how the selected apps are uploaded. accept first reads the active network's type through
 * three AnalysisFunction steps. If that type is Wi-Fi, it starts the upload and closes the screen.
 * Otherwise it adds up a size for each app and passes the total to
 * SendAPKsToKoodousNoWifiDialogFragment.
 */
package com.zenmeren.uaresafe.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.dialogs.SendAPKsToKoodousNoWifiDialogFragment;
import com.zenmeren.uaresafe.model.InstalledApp;

import java.util.Collection;

import java9.util.Optional;
import java9.util.function.Consumer;

/**
 * Sends the selected apps at once on Wi-Fi; otherwise shows the no-Wi-Fi dialog with their total size, whose "send
 * anyway" goes on with the upload.
 */
public final class SendAppsToKoodousActivityUploadConsumer implements Consumer {
    public final SendAppsToKoodousActivity activity;

    public SendAppsToKoodousActivityUploadConsumer(SendAppsToKoodousActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object selectedApps) {
        // Optional.map turns any null step into an empty result, so a missing service or an absent
        // network counts as not Wi-Fi.
        boolean isWifi = Optional.ofNullable(activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .map(new AnalysisFunction(15))
                .map(new AnalysisFunction(16))
                .map(new AnalysisFunction(17))
                .filter(type -> (Integer) type == ConnectivityManager.TYPE_WIFI)
                .isPresent();
        if (isWifi) {
            activity.startUploadAndFinish();
            return;
        }
        // The total is a long, so several large APKs cannot overflow it. For example, 3,000,000
        // and 1,500,000 bytes give 4,500,000.
        long sizeInBytes = 0;
        for (Object app : (Collection) selectedApps) {
            sizeInBytes += (Long) new AnalysisFunction(18).apply((InstalledApp) app);
        }
        Bundle arguments = new Bundle();
        arguments.putLong("ARG_SIZE_IN_BYTES", sizeInBytes);
        SendAPKsToKoodousNoWifiDialogFragment dialog = new SendAPKsToKoodousNoWifiDialogFragment();
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "NO_WIFI_DIALOG");
    }
}
