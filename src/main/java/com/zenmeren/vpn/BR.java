/*
 * Integer ids for data-binding property names, numbered consecutively from _all at 0 to viewModel
 * at 57, in alphabetical order with no gaps.
 */
package com.zenmeren.vpn;

/**
 * Each field is a static final int constant, so the compiler copies its value into callers.
 * Inserting a name shifts all later ids, and code compiled against the old numbers keeps using
 * them until it is rebuilt.
 */
public class BR {
    /**
     * androidx data binding uses id 0 to signal that all properties of an observable changed, so
     * this value must stay 0.
     */
    public static final int _all = 0;
    public static final int ableToExcludePrivateIps = 1;
    public static final int activity = 2;
    public static final int adapter = 3;
    public static final int addresses = 4;
    public static final int allowedIps = 5;
    public static final int apkFileName = 6;
    public static final int autoconnect = 7;
    public static final int buttonSendAnywayClickListener = 8;
    public static final int buttonSkipClickListener = 9;
    public static final int checkChecked = 10;
    public static final int checkVisible = 11;
    public static final int chevronVisible = 12;
    public static final int clickable = 13;
    public static final int config = 14;
    public static final int dialog = 15;
    public static final int disabled = 16;
    public static final int dnsServers = 17;
    public static final int endpoint = 18;
    public static final int excludedApplications = 19;
    public static final int excludingPrivateIps = 20;
    public static final int fileName = 21;
    public static final int fragment = 22;
    public static final int hasData = 23;
    public static final int icon = 24;
    public static final int iconDrawable = 25;
    public static final int includedApplications = 26;
    public static final int installationProgress = 27;
    public static final int isDetected = 28;
    public static final int isFromNotification = 29;
    public static final int isPackHours = 30;
    public static final int isPre = 31;
    public static final int isSelected = 32;
    public static final int isSubscription = 33;
    /**
     * Ids follow sorted order, so lastUsedTunnel at 34 sits between isSubscription at 33 and
     * listenPort at 35.
     */
    public static final int lastUsedTunnel = 34;
    public static final int listenPort = 35;
    public static final int manager = 36;
    public static final int mtu = 37;
    public static final int name = 38;
    public static final int onButtonSendClickListener = 39;
    public static final int onButtonSkipClickListener = 40;
    public static final int onCheckChanged = 41;
    public static final int onCheckedChangeListener = 42;
    public static final int onClick = 43;
    public static final int persistentKeepalive = 44;
    public static final int preSharedKey = 45;
    public static final int privateKey = 46;
    public static final int publicKey = 47;
    public static final int sizeInBytes = 48;
    public static final int state = 49;
    public static final int statistics = 50;
    public static final int subTitleColor = 51;
    public static final int subTitleText = 52;
    public static final int suscription = 53;
    public static final int titleText = 54;
    public static final int tunnel = 55;
    public static final int user = 56;
    /**
     * viewModel is last alphabetically and holds the highest id, 57, which gives 58 ids in all.
     */
    public static final int viewModel = 57;
}
