// Stand-in for the WireGuard tunnel library's Peer and Peer.Builder (com.wireguard.config): a [Peer]
// section of a wg-quick configuration.
package com.wireguard.config;

import java.util.ArrayList;
import java.util.List;

public final class Peer {
    final List<String> allowedIps = new ArrayList<>();
    String publicKey;
    String presharedKey;
    String endpoint;
    int persistentKeepalive;

    private Peer() {
    }

    /**
     * Returns the base64 text as written, whereas the library's Peer returns a Key object.
     */
    public String getPublicKey() {
        return publicKey;
    }

    /**
     * A list of "address/prefix" strings, so a network given twice stays twice, whereas the
     * library returns a Set of InetNetwork.
     */
    public List<String> getAllowedIps() {
        return allowedIps;
    }

    /**
     * Null when no Endpoint was given, whereas the library returns an Optional.
     */
    public String getEndpoint() {
        return endpoint;
    }

    String toWgQuickString() {
        StringBuilder sb = new StringBuilder("[Peer]\n");
        if (!allowedIps.isEmpty()) sb.append("AllowedIPs = ").append(String.join(", ", allowedIps)).append('\n');
        if (endpoint != null) sb.append("Endpoint = ").append(endpoint).append('\n');
        if (persistentKeepalive > 0) sb.append("PersistentKeepalive = ").append(persistentKeepalive).append('\n');
        if (presharedKey != null) sb.append("PresharedKey = ").append(presharedKey).append('\n');
        return sb.append("PublicKey = ").append(publicKey).append('\n').toString();
    }

    public static final class Builder {
        private final Peer peer = new Peer();

        public Builder parse(String key, String value) throws BadConfigException {
            switch (key.toLowerCase()) {
                case "allowedips":
                    for (String a : Attribute.list("Peer", key, value)) peer.allowedIps.add(Attribute.network("Peer", key, a));
                    break;
                case "endpoint":
                    int colon = value.lastIndexOf(':');
                    if (colon <= 0) throw new BadConfigException("Peer", key, "not host:port", value);
                    Attribute.number("Peer", key, value.substring(colon + 1), 65535);
                    peer.endpoint = value;
                    break;
                case "persistentkeepalive":
                    peer.persistentKeepalive = Attribute.number("Peer", key, value, 65535);
                    break;
                case "presharedkey":
                    peer.presharedKey = Attribute.key("Peer", key, value);
                    break;
                case "publickey":
                    peer.publicKey = Attribute.key("Peer", key, value);
                    break;
                default:
                    throw new BadConfigException("Peer", key, "unknown attribute", value);
            }
            return this;
        }

        public Peer build() throws BadConfigException {
            if (peer.publicKey == null) throw new BadConfigException("Peer", "PublicKey", "missing", null);
            return peer;
        }
    }
}
