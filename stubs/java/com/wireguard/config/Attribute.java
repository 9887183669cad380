// Stand-in helper for the WireGuard tunnel library's config parsing (com.wireguard.config): checks of the
// value forms of wg-quick attributes.
package com.wireguard.config;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Attribute {
    private Attribute() {
    }

    static List<String> list(String section, String key, String value) throws BadConfigException {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim());
        }
        return items;
    }

    /**
     * Any base64 that decodes to 32 bytes passes, with or without the trailing '=', whereas the
     * library's Key.fromBase64 accepts only 44 characters ending in '='.
     */
    static String key(String section, String key, String value) throws BadConfigException {
        try {
            if (Base64.getDecoder().decode(value).length == 32) return value;
        } catch (IllegalArgumentException ignored) {
        }
        throw new BadConfigException(section, key, "not a 32-byte base64 key", value);
    }

    static String network(String section, String key, String value) throws BadConfigException {
        String[] parts = value.split("/", -1);
        boolean v6 = parts[0].contains(":");
        try {
            if (parts.length <= 2 && (v6 || parts[0].matches("\\d{1,3}(\\.\\d{1,3}){3}"))) {
                java.net.InetAddress.getByName(parts[0]);
                int prefix = parts.length == 2 ? Integer.parseInt(parts[1]) : (v6 ? 128 : 32);
                if (prefix >= 0 && prefix <= (v6 ? 128 : 32)) return parts[0] + "/" + prefix;
            }
        } catch (Exception ignored) {
        }
        throw new BadConfigException(section, key, "not an IP network", value);
    }

    static int number(String section, String key, String value, int max) throws BadConfigException {
        try {
            int n = Integer.parseInt(value);
            if (n >= 0 && n <= max) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new BadConfigException(section, key, "not a number in range", value);
    }
}
