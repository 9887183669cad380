/*
 * Runs for each OneSignal push as it arrives. It copies the notification into an editable one
 * tinted with the app's primary colour, then branches on type_id in additionalData. Type 2 stores
 * a pending company link, then either broadcasts locally to show the link screen or displays the
 * push. Type 6 takes the last used tunnel down, and type 7 sends tags and starts logout. Type 8
 * clears the link flag and displays the push. Types 4 and 5 broadcast a request to refresh active
 * services, and type 9 starts an analysis. An Adjust event is tracked at the end unless type 7
 * returns early.
 */
package com.zenmeren.uaresafe.notifications;

import com.zenmeren.uaresafe.utils.NotificationUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenmeren.uaresafe.AnalysisIntentService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.vpn.Application;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.wireguard.android.backend.Tunnel;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationExtenderUareSAFE implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.notification;

        // Editable copy of the received notification
        OSMutableNotification mutableNotification = new OSMutableNotification();
        // Copies the received fields onto the editable instance that is later handed to
        // complete().
        mutableNotification.groupedNotifications = notification.groupedNotifications;
        mutableNotification.androidNotificationId = notification.androidNotificationId;
        mutableNotification.notificationId = notification.notificationId;
        mutableNotification.templateName = notification.templateName;
        mutableNotification.templateId = notification.templateId;
        mutableNotification.title = notification.title;
        mutableNotification.body = notification.body;
        mutableNotification.additionalData = notification.additionalData;
        mutableNotification.smallIcon = notification.smallIcon;
        mutableNotification.largeIcon = notification.largeIcon;
        mutableNotification.bigPicture = notification.bigPicture;
        mutableNotification.smallIconAccentColor = notification.smallIconAccentColor;
        mutableNotification.launchURL = notification.launchURL;
        mutableNotification.sound = notification.sound;
        mutableNotification.ledColor = notification.ledColor;
        mutableNotification.lockScreenVisibility = notification.lockScreenVisibility;
        mutableNotification.groupKey = notification.groupKey;
        mutableNotification.groupMessage = notification.groupMessage;
        mutableNotification.actionButtons = notification.actionButtons;
        mutableNotification.fromProjectNumber = notification.fromProjectNumber;
        mutableNotification.backgroundImageLayout = notification.backgroundImageLayout;
        mutableNotification.collapseId = notification.collapseId;
        mutableNotification.priority = notification.priority;
        mutableNotification.rawPayload = notification.rawPayload;
        mutableNotification.sentTime = notification.sentTime;
        mutableNotification.ttl = notification.ttl;
        // The app's colour on every push it shows.
        mutableNotification.notificationExtender = builder -> builder.setColor(context.getColor(R.color.colorPrimary));

        try {
            // When additionalData is missing, the object is empty, so getInt throws JSONException;
            // no branch runs and the push is never completed here.
            final JSONObject jObj = notification.additionalData != null ? notification.additionalData : new JSONObject();
            int typeId = jObj.getInt("type_id");

            if (typeId == 2) {
                final JSONObject finalJObj = jObj;

                // The link flag is saved before the company fields are read, so a missing
                // company_id or company_name leaves the flag true without both pending values
                // stored.
                UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_COMPANY_LINKED", Boolean.TRUE);
                int companyId = jObj.getInt("company_id");
                UareSAFEApplicationSecureCache.preferences.put("KEY_COMPANY_LINK_PENDING_ID", String.valueOf(companyId));
                String companyName = jObj.getString("company_name");
                UareSAFEApplicationSecureCache.preferences.put("KEY_COMPANY_LINK_PENDING_NAME", companyName);

                // When the app is in focus with a logged-in user, the link screen is requested by
                // local broadcast and the push is not completed. Otherwise it is displayed, and a
                // missing isAppInFocus throws into the catch.
                if (finalJObj.getBoolean("isAppInFocus") && LoginUtils.getInstance().getUser() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.zenmeren.uaresafe.ACTION_SHOW_LINK_ACCOUNT");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } else {
                    // Link and unlink pushes share Android notification id 8234.
                    mutableNotification.androidNotificationId = 8234;
                    notificationReceivedEvent.complete(mutableNotification);
                }

            } else if (typeId == 6) {
                // Only the last used tunnel is stopped; nothing happens when there is none.
                ObservableTunnel tunnel = Application.Companion.getTunnelManager().lastUsedTunnel;
                if (tunnel != null) tunnel.setStateAsync(Tunnel.State.DOWN);

            } else if (typeId == 7) {
                // Cerrar sesión
                if (LoginUtils.getInstance().getUser() == null) return;

                // The early return above, taken when nobody is logged in, also skips the Adjust
                // tracking at the end.
                NotificationUtils.sendOneSignalTags();

                LoginUtils session = LoginUtils.getInstance();
                session.logoutPendingClose();

            } else if (typeId == 8) {
                UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_COMPANY_LINKED", Boolean.FALSE);

                if (notification.additionalData.getBoolean("isAppInFocus") && LoginUtils.getInstance().getUser() != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.zenmeren.uaresafe.ACTION_HIDE_LINK_ACCOUNT");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                    mutableNotification.androidNotificationId = 8234;
                }

                // The push is shown under id 8234 whether or not the hide broadcast was sent.
                mutableNotification.androidNotificationId = 8234;
                notificationReceivedEvent.complete(mutableNotification);

            } else if (typeId == 4 || typeId == 5) {
                // Asks local receivers to fetch the user's active services again.
                Intent intent = new Intent();
                intent.setAction("com.zenmeren.uaresafe.ACTION_GET_USER_ACTIVE_SERIVCES");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if (typeId == 9) {
                // Trigger manual analysis for onesignal notification
                AnalysisIntentService.startActionAnalysis(context, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tracking the notifications arrived to the device:
        AdjustEvent adjustEvent = new AdjustEvent("xydljh");
        // Runs after every type, including unknown ones and parses that threw JSONException.
        Adjust.trackEvent(adjustEvent);
    }
}
