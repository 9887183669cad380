/*
 * Holds one tunnel's name, config and state for data binding, and passes state and statistics
 * requests to its TunnelManager, which answers with futures. The manager reports results back
 * through onStateChanged and onConfigChanged. Each of these updates its field and notifies the
 * bound property, so the UI sees a change only after the backend reports it.
 */
package com.zenmeren.vpn.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.wireguard.android.backend.Statistics;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.zenmeren.vpn.BR;

import java9.util.concurrent.CompletableFuture;

/**
 * A tunnel kept by TunnelManager, observable by the bindings: its state changes only through the
 * manager's backend.
 */
public final class ObservableTunnel extends BaseObservable implements Tunnel {

    private final TunnelManager manager;
    private final String name;
    private Config config;
    private Tunnel.State state;
    /** The state last asked for by the user, whatever the backend answered. */
    private Tunnel.State intendedState;

    ObservableTunnel(TunnelManager manager, String name, Config config, Tunnel.State state) {
        this.manager = manager;
        this.name = name;
        this.config = config;
        this.state = state;
        this.intendedState = state;
    }

    @Bindable
    @Override
    public String getName() {
        return name;
    }

    @Bindable
    public Config getConfig() {
        return config;
    }

    @Bindable
    public Tunnel.State getState() {
        return state;
    }

    public Tunnel.State getIntendedState() {
        return intendedState;
    }

    /**
     * The wish is recorded before the request is made, so intendedState keeps the requested value
     * even if the backend request fails.
     */
    public void setIntendedState(Tunnel.State intendedState) {
        this.intendedState = intendedState;
        setStateAsync(intendedState);
    }

    public CompletableFuture<Tunnel.State> setStateAsync(Tunnel.State state) {
        // Asking for the state already held completes at once without calling the backend. For
        // example, asking for DOWN while DOWN gives a finished future holding DOWN.
        return state == this.state ? CompletableFuture.completedFuture(state) : manager.setTunnelState(this, state);
    }

    public CompletableFuture<Statistics> getStatisticsAsync() {
        return manager.getTunnelStatistics(this);
    }

    @Override
    public void onStateChange(Tunnel.State newState) {
        onStateChanged(newState);
    }

    Tunnel.State onStateChanged(Tunnel.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
        return state;
    }

    void onConfigChanged(Config config) {
        this.config = config;
        notifyPropertyChanged(BR.config);
    }
}
