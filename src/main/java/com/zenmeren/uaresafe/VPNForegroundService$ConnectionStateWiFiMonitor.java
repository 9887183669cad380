/*
 * Watches network changes for the VPN service and keeps the last used tunnel in step with
 * connectivity. Capability changes are debounced on a Handler bound to the creating thread's
 * looper before the tunnel-state runnable runs. Losing a network while no usable active network
 * remains sets the tunnel DOWN. The owner assigns connectivityManager after construction, and it
 * must be set before any callback arrives.
 */
package com.zenmeren.uaresafe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;

import com.zenmeren.vpn.Application;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.wireguard.android.backend.Tunnel;

public final class VPNForegroundService$ConnectionStateWiFiMonitor extends ConnectivityManager.NetworkCallback {

    public NetworkCapabilities networkCapabilities;
    public final Handler mHandler = new Handler();
    public ConnectivityManager connectivityManager;

    public final ConnectionStateWiFiMonitorRunnable setTunnelState = new ConnectionStateWiFiMonitorRunnable(this);

    /**
     * Transports in one request are alternatives, so a network with any of these four matches, and
     * Wi-Fi, cellular, VPN and Ethernet changes all reach the callbacks.
     */
    public final NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build();

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        this.networkCapabilities = networkCapabilities;
        // Debounce: only the last change within the delay updates the tunnel state
        mHandler.removeCallbacks(setTunnelState);
        // Three changes one second apart give a single run, 4 s after the last one.
        mHandler.postDelayed(setTunnelState, 4000);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // onLost fires for each matched network, but the tunnel goes down only if the active
        // network is missing or has none of Wi-Fi, cellular or VPN, not when Wi-Fi drops while
        // cellular stays active.
        if (getConnectionType() == 0) {
            ObservableTunnel tunnel = Application.Companion.getTunnelManager().lastUsedTunnel;
            if (tunnel != null) {
                tunnel.setStateAsync(Tunnel.State.DOWN);
            }
        }
    }

    // 0 = none, 1 = cellular, 2 = Wi-Fi, 3 = VPN
    public final int getConnectionType() {
        int result = 0;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities != null) {
            // Checked in priority order: a network with both Wi-Fi and VPN transports counts as 2,
            // and an Ethernet-only network gives 0.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                result = 2;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                result = 1;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                result = 3;
            }
        }
        return result;
    }
}
