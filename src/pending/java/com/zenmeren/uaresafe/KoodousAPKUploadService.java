package com.zenmeren.uaresafe;

import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.app.NotificationCompat$InboxStyle;
import androidx.core.app.NotificationManagerCompat;

import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import androidx.core.app.ServiceCompat;

/**
 * Shows upload progress as a foreground notification, using the counters below as the position and
 * the total.
 */
public class KoodousAPKUploadService extends JobIntentService {
    public int mNumOfAppsToSend;
    /**
     * Starts at 0, so the first progress update shows position 1.
     */
    public int mNumOfAlreadyUploadedApps = 0;

    @Override
    public final void onCreate(){
        super.onCreate();
        DeviceUtils.manageNotificationChannel(new NotificationManagerCompat(this));
    }

    public final void updateNotificationProgress() {
        // Shown as a 1-based position. For example, with 2 apps already uploaded out of 5, the
        // format gets 3 and 5.
        int current = mNumOfAlreadyUploadedApps + 1;
        int total = mNumOfAppsToSend;
        NotificationCompat$Builder builder = new NotificationCompat$Builder(this, "CHANNEL_OUTGOING_UPLOADS");
        builder.mNotification.icon = R.drawable.ic_stat_onesignal_default;
        builder.mColor = getColor(R.color.colorPrimary);
        // Not auto-cancelled and marked ongoing, so the notification can't be dismissed while
        // uploads run.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        // Local only, so it is not bridged to other devices.
        builder.mLocalOnly = true;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.mContentTitle = NotificationCompat$Builder.limitCharSequenceLength(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SUBIENDO_APKS_PARA_ANALISIS));
        NotificationCompat$InboxStyle style = new NotificationCompat$InboxStyle(1);
        style.mTexts = NotificationCompat$Builder.limitCharSequenceLength(String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_SUBIDOS_DE_APKS_PLACEHOLDER), current, total));
        builder.setStyle(style);
        builder.mContentText = NotificationCompat$Builder.limitCharSequenceLength(String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_SUBIDOS_DE_APKS_PLACEHOLDER), current, total));
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent. FLAG_IMMUTABLE is
        // required from Android 12 on. SINGLE_TOP avoids stacking another main activity when one
        // is already on top.
        builder.mContentIntent = MAMPendingIntent.getActivity(
                this,
                1,
                new Intent(this, UareSAFEMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        // Always the fixed id 41, so each call replaces the same notification instead of adding
        // another. The data sync type is passed only from Android 10 on; 0 is used below that.
        ServiceCompat.startForeground(this, 41, builder.build(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0);
    }
}
