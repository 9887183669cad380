// Stand-in for the WireGuard tunnel library's BadConfigException (com.wireguard.android:tunnel), written
// from the app's calls: thrown by Config.parse for wg-quick text it cannot accept.
package com.wireguard.config;

public class BadConfigException extends Exception {
    public BadConfigException(String section, String key, String reason, String text) {
        super(section + (key == null ? "" : "." + key) + ": " + reason + (text == null ? "" : " (" + text + ")"));
    }
}
