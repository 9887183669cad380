/*
 * Loads the stored tunnels on a background future at construction. Every later create or delete is
 * chained onto that same future, so those operations run only after loading ends, and they change
 * the shared list. State changes go to the GoBackend, and a tunnel reported UP becomes the last
 * used tunnel, whose name is saved to the default preferences. The autoconnect mode is read from
 * the preferences at construction and written back only by startAutoconnectConfiguration.
 */
package com.zenmeren.vpn.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Statistics;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.zenmeren.vpn.BR;
import com.zenmeren.vpn.configStore.ConfigStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

/**
 * Keeps the WireGuard tunnels: their configs in the ConfigStore, their states through the backend,
 * the last tunnel brought up and the autoconnect mode in the preferences.
 */
public final class TunnelManager extends BaseObservable {

    private static final String KEY_LAST_USED_TUNNEL = "last_used_tunnel";
    private static final String KEY_AUTOCONNECT = "autoconnect";
    /** The app keeps one tunnel: a new config replaces the one stored under this name. */
    private static final String TUNNEL_NAME = "uaresafe";

    /** Completes once the stored tunnels are loaded. */
    public final CompletableFuture<List<ObservableTunnel>> tunnels;
    @Nullable
    public ObservableTunnel lastUsedTunnel;
    public Autoconnect autoconnect;

    private final ConfigStore configStore;
    private final GoBackend backend;
    private final SharedPreferences preferences;

    public TunnelManager(Context context, ConfigStore configStore, GoBackend backend) {
        this.configStore = configStore;
        this.backend = backend;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // valueOf throws IllegalArgumentException if the stored text is not one of the enum names.
        // When nothing is stored, the default NEVER applies.
        autoconnect = Autoconnect.valueOf(preferences.getString(KEY_AUTOCONNECT, Autoconnect.NEVER.name()));
        // Runs loadTunnels off the calling thread, so lastUsedTunnel stays null until loading
        // ends.
        tunnels = CompletableFuture.supplyAsync(this::loadTunnels);
    }

    private List<ObservableTunnel> loadTunnels() {
        // A copy-on-write list lets create and delete change it from their own threads while other
        // code iterates it.
        List<ObservableTunnel> list = new CopyOnWriteArrayList<>();
        String lastUsedName = preferences.getString(KEY_LAST_USED_TUNNEL, null);
        for (String name : configStore.enumerate()) {
            ObservableTunnel tunnel;
            try {
                // Any load failure, such as an unparsable file, aborts loading and fails the
                // tunnels future. Every create and delete chained on that future then fails too.
                tunnel = new ObservableTunnel(this, name, configStore.load(name), Tunnel.State.DOWN);
            } catch (Exception e) {
                throw new CompletionException(e);
            }
            // Each tunnel starts as DOWN and then takes the state the backend reports for it.
            tunnel.onStateChanged(backend.getState(tunnel));
            list.add(tunnel);
            // Only the tunnel whose name matches the saved preference becomes the last used
            // tunnel. If none matches, the field stays null.
            if (name.equals(lastUsedName)) lastUsedTunnel = tunnel;
        }
        return list;
    }

    public CompletableFuture<List<ObservableTunnel>> getTunnels() {
        return tunnels;
    }

    @Bindable
    @Nullable
    public ObservableTunnel getLastUsedTunnel() {
        return lastUsedTunnel;
    }

    private void setLastUsedTunnel(@Nullable ObservableTunnel tunnel) {
        if (tunnel == lastUsedTunnel) return;
        lastUsedTunnel = tunnel;
        notifyPropertyChanged(BR.lastUsedTunnel);
        if (tunnel != null) preferences.edit().putString(KEY_LAST_USED_TUNNEL, tunnel.getName()).apply();
        else preferences.edit().remove(KEY_LAST_USED_TUNNEL).apply();
    }

    @Bindable
    public Autoconnect getAutoconnect() {
        return autoconnect;
    }

    public void setAutoconnect(Autoconnect autoconnect) {
        this.autoconnect = autoconnect;
        notifyPropertyChanged(BR.autoconnect);
    }

    /**
     * Stores the config and gives the tunnel that uses it, down until asked to come up.
     */
    public CompletableFuture<ObservableTunnel> create(Config config) {
        return tunnels.thenApplyAsync(list -> {
            try {
                // The config is written under the one fixed name, replacing the stored file,
                // before the list is touched. A write failure fails the returned future.
                configStore.create(TUNNEL_NAME, config);
            } catch (Exception e) {
                throw new CompletionException(e);
            }
            // An existing tunnel keeps its state and only takes the new config. Otherwise a new
            // DOWN tunnel is appended to the shared list.
            for (ObservableTunnel tunnel : list) {
                if (tunnel.getName().equals(TUNNEL_NAME)) {
                    tunnel.onConfigChanged(config);
                    return tunnel;
                }
            }
            ObservableTunnel tunnel = new ObservableTunnel(this, TUNNEL_NAME, config, Tunnel.State.DOWN);
            list.add(tunnel);
            return tunnel;
        });
    }

    public CompletableFuture<Void> delete(ObservableTunnel tunnel) {
        return tunnels.thenAcceptAsync(list -> {
            try {
                // An UP tunnel is brought down first, with no config passed. If this step or the
                // file removal throws, the tunnel stays in the list.
                if (tunnel.getState() == Tunnel.State.UP) backend.setState(tunnel, Tunnel.State.DOWN, null);
                configStore.delete(tunnel.getName());
            } catch (Exception e) {
                throw new CompletionException(e);
            }
            list.remove(tunnel);
            // Clearing the last used tunnel also removes the saved name from the preferences.
            if (tunnel == lastUsedTunnel) setLastUsedTunnel(null);
        });
    }

    CompletableFuture<Tunnel.State> setTunnelState(ObservableTunnel tunnel, Tunnel.State state) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                // The backend receives the tunnel's current config along with the wanted state.
                return backend.setState(tunnel, state, tunnel.getConfig());
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }).thenApply(newState -> {
            // The backend has told the tunnel its new state.
            if (newState == Tunnel.State.UP) setLastUsedTunnel(tunnel);
            return newState;
        });
    }

    CompletableFuture<Statistics> getTunnelStatistics(ObservableTunnel tunnel) {
        return CompletableFuture.supplyAsync(() -> backend.getStatistics(tunnel));
    }

    /**
     * Keeps and applies the autoconnect mode (callers may have set the field itself): any mode but
     * NEVER keeps the VPN foreground service watching the networks.
     */
    public void startAutoconnectConfiguration(Context context) {
        // Saving here is what makes a mode set through setAutoconnect, or through the public
        // field, the value read back at the next construction.
        preferences.edit().putString(KEY_AUTOCONNECT, autoconnect.name()).apply();
        notifyPropertyChanged(BR.autoconnect);
        // The service is addressed by its class name as text, resolved against the given context's
        // package.
        Intent intent = new Intent().setClassName(context, "com.zenmeren.uaresafe.VPNForegroundService");
        if (autoconnect == Autoconnect.NEVER) context.stopService(intent);
        else context.startForegroundService(intent);
    }

    public enum Autoconnect {
        NEVER, WIFI, DATA, ALWAYS
    }
}
