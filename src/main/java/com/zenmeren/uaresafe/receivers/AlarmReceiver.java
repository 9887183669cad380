/*
 * Handles the recurring alarm by either starting an analysis at once or posting a reminder
 * notification, depending on the user's active services. The reminder tapped in its body or
 * through its single action button opens the main activity with a boolean extra set. Notification
 * channel setup is delegated to DeviceUtils, and all visible text comes translated from the
 * application singleton.
 */
package com.zenmeren.uaresafe.receivers;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenmeren.uaresafe.AnalysisIntentService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;

import java9.util.Optional;

public class AlarmReceiver extends MAMBroadcastReceiver {
    private static final String EXTRA_PARAM_NOTIFICATION_ANALYSIS = "EXTRA_PARAM_NOTIFICATION_ANALYSIS";
    private static final String REMINDER_CHANNEL = "CHANNEL_REMINDER";
    /**
     * Opaque ARGB color for the notification light, paired with the on and off durations below in
     * setLights.
     */
    private static final int LED_COLOR = 0xFFE40378;
    private static final int LED_ON_MS = 800;
    private static final int LED_OFF_MS = 2000;
    private static final int NOTIFICATION_REQUEST_CODE = 0;
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onMAMReceive(Context context, Intent intent) {
        // Built before the branch but used only by the reminder; NEW_TASK is needed because a
        // receiver starts the activity from a non-activity context, and SINGLE_TOP reuses the
        // activity if it is already on top.
        Intent intentMainActivity = new Intent(context, UareSAFEMainActivity.class);
        intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intentMainActivity.putExtra(EXTRA_PARAM_NOTIFICATION_ANALYSIS, true);

        // Analysis starts directly only when the active services are known and hold no plan (type
        // 1); unknown services or a plan show the reminder instead.
        if (Optional.ofNullable(LoginUtils.getInstance().getUserActiveServices()).map(services -> services.getTypeId() == 1).orElse(false))
            AnalysisIntentService.startActionAnalysis(context, true);
        else {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, REMINDER_CHANNEL);
            // Auto-cancel removes the reminder from the shade once the user taps it.
            builder.setAutoCancel(true);
            builder.setLights(LED_COLOR, LED_ON_MS, LED_OFF_MS);
            builder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
            builder.setColor(context.getColor(R.color.colorPrimary));
            // Channel handling runs before the notification is built and posted on
            // REMINDER_CHANNEL.
            DeviceUtils.manageNotificationChannel(notificationManager);
            // The default notification sound URI is turned into a string and parsed back into an
            // equal Uri.
            builder.setSound(Uri.parse(Settings.System.DEFAULT_NOTIFICATION_URI.toString()));
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
            builder.setContentTitle(context.getResources().getString(R.string.app_name));
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            // The same translated text fills both the expanded big-text view and the collapsed
            // content text below.
            style.bigText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALICE_ANALISIS));
            builder.setStyle(style);
            builder.setContentText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALICE_ANALISIS));

            // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent, and
            // FLAG_IMMUTABLE keeps the wrapped intent from being altered by the sender's
            // recipients.
            PendingIntent intentPendingNotification =
                    MAMPendingIntent.getActivity(context,
                            NOTIFICATION_REQUEST_CODE,
                            intentMainActivity,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The action has no icon and fires the same PendingIntent as tapping the notification
            // body.
            builder.addAction(new NotificationCompat.Action(0, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALIZAR_ANALISIS), intentPendingNotification));
            builder.setContentIntent(intentPendingNotification);
            // The fixed id makes each new reminder replace one still shown instead of stacking.
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
