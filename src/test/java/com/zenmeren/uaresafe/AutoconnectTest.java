/*
 * Checks that, with autoconnect set to WIFI, the VPN service's Wi-Fi monitor starts a tunnel when
 * the network turns to Wi-Fi and stops it on cellular. The test creates the tunnel through the
 * app's TunnelManager and cycles it once. connectVia fakes the capabilities and hands them to the
 * monitor. awaitState then polls, because the state changes on other threads.
 */
package com.zenmeren.uaresafe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.zenmeren.vpn.Application;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.zenmeren.vpn.model.TunnelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.ByteArrayInputStream;
import java.time.Duration;

/** The VPN service's network watch brings the last used tunnel up or down for the autoconnect mode. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class AutoconnectTest {

    /**
     * A one-peer config that Config.parse accepts, routing all IPv4 traffic through the peer.
     */
    private static final String SERVER_CONFIG = "[Interface]\nPrivateKey = wkxZSSE2/UfoP3LzIOto1kRBCeaf4oFR1QksrmG+4Xb=\n"
            + "Address = 10.66.66.2/32\n[Peer]\nPublicKey = KcD9bPk4ktRNZdq1btmTGKWFq77RQ4UxJvSE3MpqVNE=\n"
            + "AllowedIPs = 0.0.0.0/0\nEndpoint = vpn.example:51820\n";

    /**
     * The same shadowed service is given to the monitor and used by connectVia, so the
     * capabilities it registers and the ones the monitor reads agree.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void wifiModeFollowsTheConnection() throws Exception {
        TunnelManager manager = Application.getTunnelManager();
        ObservableTunnel tunnel = manager.create(Config.parse(new ByteArrayInputStream(SERVER_CONFIG.getBytes()))).get();
        // Cycling up then down leaves the tunnel down after it has been used, so a later UP can
        // only come from the monitor.
        tunnel.setStateAsync(Tunnel.State.UP).get();
        tunnel.setStateAsync(Tunnel.State.DOWN).get();
        manager.autoconnect = TunnelManager.Autoconnect.WIFI;
        VPNForegroundService$ConnectionStateWiFiMonitor monitor = new VPNForegroundService$ConnectionStateWiFiMonitor();
        // The monitor is built outside the service here, so its connectivity manager has to be set
        // by hand.
        monitor.connectivityManager = connectivity;

        connectVia(monitor, NetworkCapabilities.TRANSPORT_WIFI);
        assertEquals(Tunnel.State.UP, awaitState(tunnel, Tunnel.State.UP));
        connectVia(monitor, NetworkCapabilities.TRANSPORT_CELLULAR);
        assertEquals(Tunnel.State.DOWN, awaitState(tunnel, Tunnel.State.DOWN));
    }

    private void connectVia(VPNForegroundService$ConnectionStateWiFiMonitor monitor, int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Only one transport is added, so each fake connection is purely Wi-Fi or purely cellular.
        shadowOf(capabilities).addTransportType(transport);
        // The capabilities are registered on the active network so a query for it matches what the
        // callback is told.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        monitor.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        // idleFor moves the main looper clock on four seconds, so work the monitor posts with a
        // delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static Tunnel.State awaitState(ObservableTunnel tunnel, Tunnel.State state) throws InterruptedException {
        // Polls up to 50 times at 100 ms, about five seconds, and returns the state it ends with,
        // so on timeout assertEquals reports the actual state.
        for (int i = 0; i < 50 && tunnel.getState() != state; i++) Thread.sleep(100);
        return tunnel.getState();
    }
}
