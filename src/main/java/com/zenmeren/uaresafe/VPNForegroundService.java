/*
 * Keeps a foreground service running with a VPN-control notification and owns the network monitor
 * that drives tunnel state. Each start command posts the notification and enters the foreground
 * again, and the first one also creates the monitor and registers it with ConnectivityManager.
 * onDestroy unregisters the monitor. START_STICKY asks the system to recreate the service after it
 * is killed, which is why a null intent is handled.
 */
package com.zenmeren.uaresafe;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zenmeren.uaresafe.activities.VpnSettingsActivity;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.app.MAMService;
import androidx.core.app.ServiceCompat;

public class VPNForegroundService extends MAMService {

    public VPNForegroundService$ConnectionStateWiFiMonitor connectionStateWiFiMonitor;

    @Override
    public final void onDestroy() {
        // Assumes a start command ran first, since connectionStateWiFiMonitor is created only
        // there.
        ConnectivityManager connectivityManager = connectionStateWiFiMonitor.connectivityManager;
        if (connectivityManager != null) {
            // Stops callbacks from reaching the monitor once the service is gone.
            connectivityManager.unregisterNetworkCallback(connectionStateWiFiMonitor);
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onMAMBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    @Override
    public final int onMAMStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        String input = intent != null ? intent.getStringExtra("inputExtra") : null;
        // Notification channels exist only from Android 8 (O); creating one with an id that
        // already exists updates its name instead of adding a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel("ForegroundServiceChannel", UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONTROL_CONEXION_VPN), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(serviceChannel);
        }
        Intent notificationIntent = new Intent(this, VpnSettingsActivity.class);
        // Tapping the notification opens the VPN settings screen; request code 0, immutable.
        PendingIntent pendingIntent = MAMPendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
        builder.setContentTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONTROL_CONEXION_VPN));
        // Null after a sticky restart, which leaves the notification without body text.
        builder.setContentText(input);
        builder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
        // PRIORITY_LOW
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setContentIntent(pendingIntent);
        // Id 1 identifies this notification. From Android 14 the special-use type is passed, and 0
        // is passed on older releases.
        ServiceCompat.startForeground(this, 1,
                builder.build(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0
        );

        // Guards against registering a second callback when the service gets repeated start
        // commands.
        if (connectionStateWiFiMonitor == null) {
            connectionStateWiFiMonitor = new VPNForegroundService$ConnectionStateWiFiMonitor();
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // Set before registering because the monitor's callbacks call getConnectionType, which
            // reads this field.
            connectionStateWiFiMonitor.connectivityManager = connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(connectionStateWiFiMonitor.networkRequest, connectionStateWiFiMonitor);
            }
        }
        return START_STICKY;
    }
}
