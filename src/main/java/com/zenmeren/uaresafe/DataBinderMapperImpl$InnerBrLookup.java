/*
 * Maps binding-variable ids 0 to 57 to their variable names. The table is filled once when the
 * class loads and is read by DataBinderMapperImpl.convertBrIdToString. The class is abstract and
 * has only static members, so it is used without creating instances.
 */
package com.zenmeren.uaresafe;

import android.util.SparseArray;

public abstract class DataBinderMapperImpl$InnerBrLookup {

  /**
   * The capacity 58 equals the number of puts below, so the backing arrays never grow while the
   * table fills. The keys go in ascending order, 0 through 57, so each put lands after the last
   * key already stored.
   */
  public static final SparseArray sKeys = new SparseArray(58);

  static {
    // Id 0 maps to "_all", so a lookup of 0 returns a name rather than null. Any id outside 0–57
    // has no entry.
    sKeys.put(0, "_all");
    sKeys.put(1, "ableToExcludePrivateIps");
    sKeys.put(2, "activity");
    sKeys.put(3, "adapter");
    sKeys.put(4, "addresses");
    sKeys.put(5, "allowedIps");
    sKeys.put(6, "apkFileName");
    sKeys.put(7, "autoconnect");
    sKeys.put(8, "buttonSendAnywayClickListener");
    sKeys.put(9, "buttonSkipClickListener");
    sKeys.put(10, "checkChecked");
    sKeys.put(11, "checkVisible");
    sKeys.put(12, "chevronVisible");
    sKeys.put(13, "clickable");
    sKeys.put(14, "config");
    sKeys.put(15, "dialog");
    sKeys.put(16, "disabled");
    sKeys.put(17, "dnsServers");
    sKeys.put(18, "endpoint");
    sKeys.put(19, "excludedApplications");
    sKeys.put(20, "excludingPrivateIps");
    sKeys.put(21, "fileName");
    sKeys.put(22, "fragment");
    sKeys.put(23, "hasData");
    sKeys.put(24, "icon");
    sKeys.put(25, "iconDrawable");
    sKeys.put(26, "includedApplications");
    sKeys.put(27, "installationProgress");
    sKeys.put(28, "isDetected");
    sKeys.put(29, "isFromNotification");
    sKeys.put(30, "isPackHours");
    sKeys.put(31, "isPre");
    sKeys.put(32, "isSelected");
    sKeys.put(33, "isSubscription");
    sKeys.put(34, "lastUsedTunnel");
    sKeys.put(35, "listenPort");
    sKeys.put(36, "manager");
    sKeys.put(37, "mtu");
    sKeys.put(38, "name");
    sKeys.put(39, "onButtonSendClickListener");
    sKeys.put(40, "onButtonSkipClickListener");
    sKeys.put(41, "onCheckChanged");
    sKeys.put(42, "onCheckedChangeListener");
    sKeys.put(43, "onClick");
    sKeys.put(44, "persistentKeepalive");
    sKeys.put(45, "preSharedKey");
    sKeys.put(46, "privateKey");
    sKeys.put(47, "publicKey");
    sKeys.put(48, "sizeInBytes");
    sKeys.put(49, "state");
    sKeys.put(50, "statistics");
    sKeys.put(51, "subTitleColor");
    sKeys.put(52, "subTitleText");
    sKeys.put(53, "suscription");
    sKeys.put(54, "titleText");
    sKeys.put(55, "tunnel");
    sKeys.put(56, "user");
    sKeys.put(57, "viewModel");
  }
}
