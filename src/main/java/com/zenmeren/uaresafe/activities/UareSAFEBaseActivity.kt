/*
 * Base activity that, on each MAM resume, looks for the first tunnel in state UP and, if one
 * exists, probes VPN reachability on a background thread. When the probe finishes, the check time
 * is saved whether it succeeded or failed, and a failure also runs VpnNotWorkingAction for that
 * tunnel. Subclasses share one Handler through mHandler.
 */
package com.zenmeren.uaresafe.activities

import android.os.Handler
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import com.zenmeren.vpn.Application
import com.wireguard.android.backend.Tunnel
import java9.util.concurrent.CompletableFuture

abstract class UareSAFEBaseActivity: MAMAppCompatActivity() {

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity.
     */
    @JvmField
    val mHandler = Handler()

    override fun onMAMResume() {
        super.onMAMResume()
        Application.getTunnelManager().tunnels
                .thenApply { tunnels ->
                    tunnels.firstOrNull { tunnel -> tunnel.state == Tunnel.State.UP } }
                .thenAccept { activeTunnel ->
                    if(activeTunnel != null)   {
                        // store the check time when done, warn the user when the connection failed
                        CompletableFuture.runAsync(SdkTaskRunnable(0))
                                .whenComplete(VpnCheckTimeSaver(this))
                                .exceptionally(VpnNotWorkingAction(this, activeTunnel))
                    }
                }
    }

}
