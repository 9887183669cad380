// Stand-in for the WireGuard tunnel library's Interface (com.wireguard.config): the [Interface] section
// of a wg-quick configuration.
package com.wireguard.config;

import java.util.ArrayList;
import java.util.List;

public final class Interface {
    final List<String> addresses = new ArrayList<>();
    final List<String> dnsServers = new ArrayList<>();
    String privateKey;
    int listenPort;
    int mtu;

    public List<String> getAddresses() {
        return addresses;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    void set(String key, String value) throws BadConfigException {
        switch (key.toLowerCase()) {
            case "address":
                for (String a : Attribute.list("Interface", key, value)) addresses.add(Attribute.network("Interface", key, a));
                break;
            case "dns":
                dnsServers.addAll(Attribute.list("Interface", key, value));
                break;
            case "privatekey":
                privateKey = Attribute.key("Interface", key, value);
                break;
            case "listenport":
                listenPort = Attribute.number("Interface", key, value, 65535);
                break;
            case "mtu":
                mtu = Attribute.number("Interface", key, value, 65535);
                break;
            // The WireGuard library also takes further [Interface] keys such as
            // IncludedApplications and ExcludedApplications, but here any key other than these
            // five throws.
            default:
                throw new BadConfigException("Interface", key, "unknown attribute", value);
        }
    }

    String toWgQuickString() {
        StringBuilder sb = new StringBuilder("[Interface]\n");
        if (!addresses.isEmpty()) sb.append("Address = ").append(String.join(", ", addresses)).append('\n');
        if (!dnsServers.isEmpty()) sb.append("DNS = ").append(String.join(", ", dnsServers)).append('\n');
        if (listenPort > 0) sb.append("ListenPort = ").append(listenPort).append('\n');
        if (mtu > 0) sb.append("MTU = ").append(mtu).append('\n');
        return sb.append("PrivateKey = ").append(privateKey).append('\n').toString();
    }
}
