// Stand-in for OneSignal's OSNotificationReceivedEvent, written from the app's calls: complete(n) shows n
// (null shows nothing), as the SDK does after the app's extension service has run; a tap opens the app's
// launcher activity unless the app's extender sets its own action.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class OSNotificationReceivedEvent {
    public final OSNotification notification;
    private final Context context;
    private boolean completed;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    /**
     * If complete is never called, nothing is shown here, while OneSignal 4.x shows the original
     * notification by itself after about 25 seconds.
     */
    public synchronized void complete(OSNotification shown) {
        if (completed) return;
        completed = true;
        if (shown == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getResources().getIdentifier("ic_stat_onesignal_default", "drawable", context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fcm_fallback_notification_channel")
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(shown.title)
                .setContentText(shown.body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, shown.androidNotificationId,
                        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
        if (shown instanceof OSMutableNotification && ((OSMutableNotification) shown).notificationExtender != null) {
            builder.extend(((OSMutableNotification) shown).notificationExtender);
        }
        manager.notify(shown.androidNotificationId, builder.build());
        OneSignal.shown.add(shown.androidNotificationId);
    }
}
