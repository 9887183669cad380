/*
 * Runs as a background job that sends a list of installed apps for remote analysis while keeping a
 * foreground progress notification up. onCreate prepares notification channels, and onHandleWork
 * reads the app list from the intent and, for each app, chains AnalysisFunction and two
 * UploadServiceFutureFunction stages into one future and blocks on it. The two public counters
 * hold the total and the number already done and feed the notification text. The service instance
 * itself is handed to the chain so that the progress stage can reach it.
 */
package com.zenmeren.uaresafe;

import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import androidx.core.app.ServiceCompat;
import androidx.annotation.NonNull;

import com.zenmeren.uaresafe.model.InstalledApp;

import java.util.ArrayList;

import java9.util.concurrent.CompletableFuture;

public class KoodousAPKUploadService extends JobIntentService {
    public int mNumOfAppsToSend;
    public int mNumOfAlreadyUploadedApps = 0;

    @Override
    public final void onCreate(){
        super.onCreate();
        // Runs once per service instance, before onHandleWork posts its first notification on an
        // upload channel.
        DeviceUtils.manageNotificationChannel(NotificationManagerCompat.from(this));
    }

    /**
     * Uploads the selected apps one after another (upload URL, upload, analysis request; AnalysisFunction 3),
     * moving the progress notification on after each. A failed app is skipped.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Precondition: the intent carries this extra, because apps.size() below dereferences the
        // list.
        ArrayList<InstalledApp> apps = intent.getParcelableArrayListExtra("ARGS_LIST_INSTALLED_APPS");
        mNumOfAppsToSend = apps.size();
        // Reset for each work item because one service instance can handle several; with 3 apps
        // the first notification reads 1 of 3.
        mNumOfAlreadyUploadedApps = 0;
        // Posted before the loop so the service is already in the foreground while the first
        // upload runs.
        updateNotificationProgress();
        for (InstalledApp app : apps) {
            // AnalysisFunction(3) turns the app into the future that UploadServiceFutureFunction
            // casts to CompletableFuture; stage 0 adds the progress callback, stage 1 the failure
            // handler, and join() holds this worker thread until that app's chain ends.
            Object future = new AnalysisFunction(3).apply(app);
            future = new UploadServiceFutureFunction(this, 0).apply(future);
            ((CompletableFuture) new UploadServiceFutureFunction(this, 1).apply(future)).join();
        }
        // Removes the progress notification once the loop has gone through the whole list.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
    }

    public final void updateNotificationProgress() {
        // One-based position of the app in progress: with 0 already uploaded and 5 to send, the
        // text is formatted with 1 and 5.
        int current = mNumOfAlreadyUploadedApps + 1;
        int total = mNumOfAppsToSend;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_OUTGOING_UPLOADS");
        builder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
        builder.setColor(getColor(R.color.colorPrimary));
        // Ongoing and not auto-cancelled, so the user cannot swipe the notification away during
        // uploads; local-only keeps it off paired devices.
        builder.setAutoCancel(false);
        builder.setLocalOnly(true);
        builder.setOngoing(true);
        builder.setContentTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SUBIENDO_APKS_PARA_ANALISIS));
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        style.addLine(String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_SUBIDOS_DE_APKS_PLACEHOLDER), current, total));
        builder.setStyle(style);
        builder.setContentText(String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_SUBIDOS_DE_APKS_PLACEHOLDER), current, total));
        // Tapping opens the main activity, reusing it if it is already on top; UPDATE_CURRENT
        // refreshes the intent for request code 1 rather than adding another.
        builder.setContentIntent(MAMPendingIntent.getActivity(
                this,
                1,
                new Intent(this, UareSAFEMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        ));

        // Using id 41 on every call replaces the one notification instead of stacking new ones.
        // The data-sync type is passed only from Android 10 (Q), where the typed call applies.
        ServiceCompat.startForeground(this, 41, builder.build(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0);
    }
}
