/*
 * Stateless helpers that read device and system state through the Android framework. They build a
 * readable device name, convert dp to pixels, check connectivity, open URLs in another app and
 * register notification channels. Each method works on its own.
 */
package com.zenmeren.uaresafe.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;

import androidx.core.app.NotificationManagerCompat;

public abstract class DeviceUtils {

    /**
     * Manufacturer and model, e.g. "Samsung SM-G991B"; the model alone when it already starts with
     * the manufacturer.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // The check ignores case. An empty manufacturer always matches, so only the model is used.
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        // Only the first character is upper-cased, so "google Pixel 7" becomes "Google Pixel 7".
        // An empty name is returned unchanged.
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public static int getPixelsFromDPI(Context context, int dpi) {
        // applyDimension scales by display density, and the cast truncates. For example, 10 dp at
        // density 2.625 is 26.25, which gives 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets this be started from a non-activity Context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Creates the channels the app's notifications are posted on.
     */
    public static void manageNotificationChannel(NotificationManagerCompat notificationManager) {
        // Notification channels exist only from Android 8.0 (API 26), so earlier versions skip
        // this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        for (String id : new String[]{"CHANNEL_OUTGOING", "CHANNEL_OUTGOING_UPLOADS", "CHANNEL_REMINDER"}) {
            // Each id is also the channel's visible name. Creating a channel whose id already
            // exists does not add a second one.
            notificationManager.createNotificationChannel(new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
