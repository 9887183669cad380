/*
 * Robolectric tests of TunnelManager, each manager built on a FileConfigStore and a GoBackend over
 * the test application. The first test parses a config, creates a tunnel, brings it up and down
 * and deletes it. At each stage it checks both the manager's own list and what a freshly built
 * manager reads back from the store, so tunnel state and the last-used tunnel must outlive the
 * manager that set them. The second test sets the autoconnect mode and checks that it is kept and
 * that a foreground service is started.
 */
package com.zenmeren.vpn.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.zenmeren.vpn.configStore.FileConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Collections;

/** The VPN tunnels as the country wizard, the VPN tab and the settings screen use them. */
@RunWith(RobolectricTestRunner.class)
public class TunnelManagerTest {

    /** A config as the server sends it in the user's active services. */
    private static final String SERVER_CONFIG = "[Interface]\n"
            + "PrivateKey = wkxZSSE2/UfoP3LzIOto1kRBCeaf4oFR1QksrmG+4Xb=\n"
            + "Address = 10.66.66.2/32\n"
            + "DNS = 1.1.1.1\n\n"
            + "[Peer]\n"
            + "PublicKey = KcD9bPk4ktRNZdq1btmTGKWFq77RQ4UxJvSE3MpqVNE=\n"
            + "AllowedIPs = 0.0.0.0/0\n"
            + "Endpoint = vpn.example:51820\n";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every manager a test builds shares this context and backend, so a second manager read from
     * the same store plays the app after a restart.
     */
    private final GoBackend backend = new GoBackend(context);

    private TunnelManager newManager() {
        return new TunnelManager(context, new FileConfigStore(context), backend);
    }

    @Test
    public void tunnelFromServerConfigGoesUpDownAndIsDeleted() throws Exception {
        TunnelManager manager = newManager();
        // The config is parsed from the same text the server sends, and get() blocks until the
        // asynchronous create has finished.
        ObservableTunnel tunnel = manager.create(Config.parse(new BufferedReader(new StringReader(SERVER_CONFIG)))).get();
        assertEquals(Collections.singletonList(tunnel), manager.getTunnels().get());

        // setStateAsync answers with the state reached, so UP here means the backend accepted the
        // change.
        assertEquals(Tunnel.State.UP, tunnel.setStateAsync(Tunnel.State.UP).get());
        assertEquals(Tunnel.State.UP, tunnel.getState());
        assertEquals(tunnel, manager.getLastUsedTunnel());

        // after a restart the stored tunnel is found again, still up and last used
        TunnelManager restarted = newManager();
        // Only one tunnel was created, so index 0 is that tunnel as the new manager loaded it from
        // the store.
        ObservableTunnel stored = restarted.getTunnels().get().get(0);
        assertEquals(Tunnel.State.UP, stored.getState());
        assertEquals(stored, restarted.getLastUsedTunnel());
        assertEquals("vpn.example:51820", stored.getConfig().getPeers().get(0).getEndpoint());

        assertEquals(Tunnel.State.DOWN, tunnel.setStateAsync(Tunnel.State.DOWN).get());
        manager.delete(tunnel).get();
        assertTrue(manager.getTunnels().get().isEmpty());
        assertNull(manager.getLastUsedTunnel());
        // A manager made after the deletion finds nothing, which shows that delete also removes
        // the stored config.
        assertTrue(newManager().getTunnels().get().isEmpty());
    }

    @Test
    public void autoconnectModeIsKeptAndStartsTheWatchService() {
        TunnelManager manager = newManager();
        // The field is written directly, so the fresh manager can only read WIFI if
        // startAutoconnectConfiguration stored it.
        manager.autoconnect = TunnelManager.Autoconnect.WIFI;
        manager.startAutoconnectConfiguration(context);
        assertEquals(TunnelManager.Autoconnect.WIFI, newManager().getAutoconnect());
        // getNextStartedService takes the oldest entry from Robolectric's record of started
        // services and gives null when none was started, so a missing start fails here.
        assertEquals("com.zenmeren.uaresafe.VPNForegroundService",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
