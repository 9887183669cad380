package com.zenmeren.uaresafe.notifications;

import com.onesignal.OneSignal;

/**
 * Handler for push notifications.
 */
public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
}
