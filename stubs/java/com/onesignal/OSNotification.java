// Stand-in for OneSignal's OSNotification (com.onesignal:OneSignal 4.x), written from the app's calls: the
// received notification with the fields the app copies.
package com.onesignal;

import org.json.JSONObject;

import java.util.List;

public class OSNotification {
    public List<OSNotification> groupedNotifications;
    public int androidNotificationId;
    public String notificationId;
    public String templateName;
    public String templateId;
    public String title;
    public String body;
    public JSONObject additionalData;
    public String smallIcon;
    public String largeIcon;
    public String bigPicture;
    public String smallIconAccentColor;
    public String launchURL;
    public String sound;
    public String ledColor;
    public int lockScreenVisibility = 1;
    public String groupKey;
    public String groupMessage;
    public List<Object> actionButtons;
    public String fromProjectNumber;
    public Object backgroundImageLayout;
    public String collapseId;
    public int priority;
    public String rawPayload;
    public long sentTime;
    public int ttl;
}
