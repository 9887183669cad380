// Stand-in for the WireGuard tunnel library's Tunnel (com.wireguard.android.backend), written from the
// app's calls.
package com.wireguard.android.backend;

public interface Tunnel {
    String getName();

    void onStateChange(State newState);

    enum State {
        DOWN, TOGGLE, UP;

        public static State of(boolean running) {
            return running ? UP : DOWN;
        }
    }
}
