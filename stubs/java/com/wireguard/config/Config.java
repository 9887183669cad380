// Stand-in for the WireGuard tunnel library's Config (com.wireguard.config), written from the app's calls:
// Config.parse reads wg-quick text ([Interface] and [Peer] sections of "Key = Value" lines, '#' comments).
package com.wireguard.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(Interface iface, List<Peer> peers) {
        this.iface = iface;
        this.peers = peers;
    }

    public static Config parse(InputStream stream) throws IOException, BadConfigException {
        return parse(new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)));
    }

    public static Config parse(BufferedReader reader) throws IOException, BadConfigException {
        Interface iface = null;
        List<Peer> peers = new ArrayList<>();
        Peer.Builder peer = null;
        String section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            line = (comment >= 0 ? line.substring(0, comment) : line).trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("[")) {
                if (peer != null) peers.add(peer.build());
                peer = null;
                if (line.equalsIgnoreCase("[Interface]")) {
                    if (iface != null) throw new BadConfigException("Config", null, "second [Interface] section", line);
                    iface = new Interface();
                } else if (line.equalsIgnoreCase("[Peer]")) {
                    peer = new Peer.Builder();
                } else {
                    throw new BadConfigException("Config", null, "unknown section", line);
                }
                section = line;
                continue;
            }
            int eq = line.indexOf('=');
            if (section == null || eq <= 0) throw new BadConfigException("Config", null, "line outside a section or without '='", line);
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            if (peer != null) peer.parse(key, value);
            else iface.set(key, value);
        }
        if (peer != null) peers.add(peer.build());
        if (iface == null) throw new BadConfigException("Config", null, "missing [Interface] section", null);
        if (iface.privateKey == null) throw new BadConfigException("Interface", "PrivateKey", "missing", null);
        return new Config(iface, peers);
    }

    public Interface getInterface() {
        return iface;
    }

    /**
     * Returns the parser's own mutable list, whereas the library's Config returns an unmodifiable
     * list.
     */
    public List<Peer> getPeers() {
        return peers;
    }

    public String toWgQuickString() {
        StringBuilder sb = new StringBuilder(iface.toWgQuickString());
        for (Peer peer : peers) sb.append('\n').append(peer.toWgQuickString());
        return sb.toString();
    }
}
