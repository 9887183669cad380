/*
 * Maps binding property ids back to their names for DataBinderMapperImpl.convertBrIdToString,
 * using 21 names in alphabetical order with ids 0 to 20.
 */
package com.zenmeren.vpn;

import android.util.SparseArray;

public abstract class DataBinderMapperImpl$InnerBrLookup
{
    /**
     * Created with an initial capacity of 21, equal to the number of entries added, so filling it
     * needs no growth. SparseArray.get returns null for an id that is not listed, such as 21.
     */
    public static final SparseArray sKeys;
    
    static {
        (sKeys = new SparseArray(21)).put(0, "_all");
        // This table has its own numbering, and convertBrIdToString reads only this numbering, so
        // id 2 returns "addresses".
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(1, "ableToExcludePrivateIps");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(2, "addresses");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(3, "allowedIps");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(4, "autoconnect");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(5, "config");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(6, "dnsServers");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(7, "endpoint");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(8, "excludedApplications");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(9, "excludingPrivateIps");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(10, "includedApplications");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(11, "lastUsedTunnel");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(12, "listenPort");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(13, "mtu");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(14, "name");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(15, "persistentKeepalive");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(16, "preSharedKey");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(17, "privateKey");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(18, "publicKey");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(19, "state");
        DataBinderMapperImpl$InnerBrLookup.sKeys.put(20, "statistics");
    }
}
