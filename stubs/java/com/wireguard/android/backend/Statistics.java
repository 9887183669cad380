// Stand-in for the WireGuard tunnel library's Statistics (com.wireguard.android.backend): received and sent
// bytes per peer (public key), as (rx, tx) pairs.
package com.wireguard.android.backend;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Statistics {
    private final Map<String, Pair<Long, Long>> peerBytes = new LinkedHashMap<>();

    public void add(String peerPublicKey, long rx, long tx) {
        peerBytes.put(peerPublicKey, Pair.create(rx, tx));
    }

    public Map<String, Pair<Long, Long>> getPeerBytes() {
        return peerBytes;
    }
}
