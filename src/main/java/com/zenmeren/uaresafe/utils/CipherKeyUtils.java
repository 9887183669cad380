package com.zenmeren.uaresafe.utils;

import android.content.SharedPreferences;
import android.util.Base64;

import com.zenmeren.uaresafe.UareSAFEApplicationCache;

import java.security.SecureRandom;

/**
 * Keys of the secure preferences: random per install, made on first use and kept in the plain
 * cache ("cache_key" for the current store, "my_cache_key" for the old my-preferences file).
 * Removing the entry makes the next call create a new key.
 */
public abstract class CipherKeyUtils {

    public static synchronized String getKey(boolean isMyPreferences) {
        SharedPreferences preferences = UareSAFEApplicationCache.getInstance().preferences;
        String name = isMyPreferences ? "my_cache_key" : "cache_key";
        String key = preferences.getString(name, null);
        if (key == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            preferences.edit().putString(name, key).commit();
        }
        return key;
    }
}
