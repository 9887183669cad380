// Stand-in for the WireGuard tunnel library's GoBackend (com.wireguard.android.backend). Creating a network
// device is not possible here: the backend records each tunnel's state and config, reports the running
// tunnels, and gives zero-traffic statistics for the peers of a running tunnel.
package com.wireguard.android.backend;

import android.content.Context;

import com.wireguard.config.Config;
import com.wireguard.config.Peer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class GoBackend {
    private final Map<String, Config> running = new HashMap<>();

    public GoBackend(Context context) {
    }

    public synchronized Set<String> getRunningTunnelNames() {
        return new TreeSet<>(running.keySet());
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return Tunnel.State.of(running.containsKey(tunnel.getName()));
    }

    public synchronized Statistics getStatistics(Tunnel tunnel) {
        Statistics statistics = new Statistics();
        Config config = running.get(tunnel.getName());
        if (config != null) {
            for (Peer peer : config.getPeers()) statistics.add(peer.getPublicKey(), 0L, 0L);
        }
        return statistics;
    }

    public Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State now;
        synchronized (this) {
            if (state == Tunnel.State.TOGGLE) state = Tunnel.State.of(!running.containsKey(tunnel.getName()));
            if (state == Tunnel.State.UP) {
                if (config == null) throw new IllegalStateException("No config for tunnel " + tunnel.getName());
                running.put(tunnel.getName(), config);
            } else {
                running.remove(tunnel.getName());
            }
            now = getState(tunnel);
        }
        tunnel.onStateChange(now);
        return now;
    }
}
