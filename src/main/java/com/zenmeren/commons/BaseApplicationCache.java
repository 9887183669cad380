/*
 * Thin wrapper over one private SharedPreferences file named by the caller: each save* edits and
 * applies a single key, and each get* reads it back with a fixed fallback.
 */
package com.zenmeren.commons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the app keeps between starts, in plain SharedPreferences. get* return null (or 0/the
 * default) for a key never saved.
 */
public class BaseApplicationCache {

    public final Context context;
    /**
     * Opened in MODE_PRIVATE from the given name, so every instance built with the same name reads
     * and writes the same file.
     */
    public final SharedPreferences preferences;

    public BaseApplicationCache(Context context, String name) {
        this.context = context;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get* right after already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A key never saved and a saved 0 both read as 0 here.
        return preferences.getInt(key, 0);
    }

    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public Long getLong(String key) {
        // contains is checked first, so a key never saved gives null while a saved 0 gives 0.
        return preferences.contains(key) ? preferences.getLong(key, 0L) : null;
    }

    public void saveBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }
}
