// Stand-in for OneSignal's SDK entry point (com.onesignal:OneSignal 4.x), written from the app's calls. No
// traffic. A delivered push payload reaches the app the way the SDK hands it over: receiveNotification
// builds the OSNotification and calls the OSRemoteNotificationReceivedHandler class that the manifest names
// in the meta-data "com.onesignal.NotificationServiceExtension".
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class OneSignal {
    static final List<Integer> shown = new ArrayList<>();
    /** The tags the app has given this device; with no service, they stay here. */
    static final JSONObject tags = new JSONObject();
    private static Context appContext;

    private OneSignal() {
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSNotificationOpenedHandler {
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState();
    }

    public static void sendTags(JSONObject values) throws org.json.JSONException {
        for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            tags.put(key, values.get(key));
        }
    }

    public static void clearOneSignalNotifications() {
        if (appContext == null) return;
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        synchronized (shown) {
            for (int id : shown) manager.cancel(id);
            shown.clear();
        }
    }

    /** Delivers a push (title, body and the "custom"/"a" additional data of a OneSignal payload) to the app. */
    public static void receiveNotification(Context context, String title, String body, JSONObject additionalData) throws Exception {
        appContext = context.getApplicationContext();
        OSNotification notification = new OSNotification();
        notification.title = title;
        notification.body = body;
        notification.additionalData = additionalData;
        notification.androidNotificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        notification.sentTime = System.currentTimeMillis() / 1000;
        notification.rawPayload = new JSONObject().put("title", title).put("alert", body).put("custom", additionalData).toString();
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(appContext, notification);
        Bundle meta = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        String handlerClass = meta == null ? null : meta.getString("com.onesignal.NotificationServiceExtension");
        if (handlerClass == null) {
            event.complete(notification);
            return;
        }
        OSRemoteNotificationReceivedHandler handler = (OSRemoteNotificationReceivedHandler) Class.forName(handlerClass)
                .getDeclaredConstructor().newInstance();
        handler.remoteNotificationReceived(appContext, event);
    }
}
