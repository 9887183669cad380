/*
 * Performs a small background job picked by index. The socket job connects and then closes, and
 * wraps any failure, including a port property that does not parse as an Int, in
 * CompletionException. Inside CompletableFuture.runAsync, that makes the future complete
 * exceptionally so later stages can react. The foreground job checks the system's process list
 * before sending an Adjust event, and the toast job reads its text through the application's
 * translation lookup.
 */
package com.zenmeren.uaresafe.activities


import android.app.ActivityManager
import android.content.Context
import android.widget.Toast
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import java9.util.concurrent.CompletionException

/**
 * Runs one background task chosen by index: 0 the VPN reachability probe, 1 the foreground event,
 * 3 the slow-connection toast; 2 and 19 do nothing.
 */
class SdkTaskRunnable(private val index: Int) : Runnable {

    override fun run() {
        when(index) {
            0 -> {
                // fails when 10.66.0.1:8080 (settings uaresafe.vpn.probe.host/port) cannot be reached within five seconds
                try {
                    val socket = Socket()
                    // The timeout is five seconds converted to milliseconds, 5000, and passed as
                    // an Int.
                    socket.connect(InetSocketAddress(System.getProperty("uaresafe.vpn.probe.host", "10.66.0.1"), System.getProperty("uaresafe.vpn.probe.port", "8080").toInt()), TimeUnit.SECONDS.toMillis(5).toInt())
                    socket.close()
                } catch (e: Exception) { throw CompletionException(e) }
            }
            1 -> {
                val manager = UareSAFEApplication.INSTANCE.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                if (manager != null) {
                    val packageName = UareSAFEApplication.INSTANCE.packageName
                    // Only the first entry of runningAppProcesses is looked at. The event is sent
                    // only when that entry has FOREGROUND importance and its process name equals
                    // this app's package name.
                    val processInfo: ActivityManager.RunningAppProcessInfo = manager.runningAppProcesses[0]

                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == packageName) {
                        Adjust.trackEvent(AdjustEvent("kvhhnw"))
                    }
                }
            }
            2 -> {}
            3 -> {
                Toast.makeText(UareSAFEApplication.mContext, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONEXION_LENTA), Toast.LENGTH_SHORT).show()
            }
            19 -> {}
        }
    }

}
