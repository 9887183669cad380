/*
 * Layout-tag-to-id table for getLayoutId, created with no entries, so lookups return null until
 * entries are added.
 */
package com.zenmeren.vpn;

import java.util.HashMap;

public abstract class DataBinderMapperImpl$InnerLayoutIdLookup
{
    public static final HashMap sKeys;
    
    static {
        sKeys = new HashMap(0);
    }
}
