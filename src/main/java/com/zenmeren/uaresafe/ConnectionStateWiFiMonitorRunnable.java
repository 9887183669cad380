package com.zenmeren.uaresafe;

import com.wireguard.android.backend.Tunnel;
import com.zenmeren.vpn.Application;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.zenmeren.vpn.model.TunnelManager;

/**
 * The debounced step of ConnectionStateWiFiMonitor: brings the last used tunnel up or down for the
 * autoconnect mode and the connection now in use.
 */
public final class ConnectionStateWiFiMonitorRunnable implements Runnable {

    private final VPNForegroundService$ConnectionStateWiFiMonitor monitor;

    public ConnectionStateWiFiMonitorRunnable(VPNForegroundService$ConnectionStateWiFiMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        TunnelManager manager = Application.Companion.getTunnelManager();
        ObservableTunnel tunnel = manager.lastUsedTunnel;
        int connectionType = monitor.getConnectionType();
        // 3: only the tunnel itself is seen, its underlying network is unknown
        if (tunnel == null || connectionType == 3) return;
        boolean up;
        switch (manager.autoconnect) {
            case WIFI: up = connectionType == 2; break;
            case DATA: up = connectionType == 1; break;
            case ALWAYS: up = connectionType != 0; break;
            default: return;
        }
        tunnel.setStateAsync(up ? Tunnel.State.UP : Tunnel.State.DOWN);
    }
}
