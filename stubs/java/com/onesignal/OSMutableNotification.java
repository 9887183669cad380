// Stand-in for OneSignal's OSMutableNotification, written from the app's calls: an editable notification
// whose extender is applied when it is shown.
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSMutableNotification extends OSNotification {
    public NotificationCompat.Extender notificationExtender;
}
