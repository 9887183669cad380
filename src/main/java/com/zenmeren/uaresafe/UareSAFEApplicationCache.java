/*
 * Process-wide cache backed by the uaresafe-cache preferences file and reached through a lazily
 * created static instance. The static helpers read through getInstance, and loadCacheResult reads
 * a separate serialized file from the app's cache directory.
 */
package com.zenmeren.uaresafe;

import android.content.Context;

import com.zenmeren.commons.BaseApplicationCache;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;

/**
 * The app's plain cache: settings, scan counters and the timestamps of cached responses.
 */
public class UareSAFEApplicationCache extends BaseApplicationCache {

    public static UareSAFEApplicationCache currentApplicationCache;

    /**
     * The first call builds the instance from UareSAFEApplication.INSTANCE, so that must already
     * be set; later calls return the same object.
     */
    public static UareSAFEApplicationCache getInstance() {
        if (currentApplicationCache == null) {
            currentApplicationCache = new UareSAFEApplicationCache(UareSAFEApplication.INSTANCE);
        }
        return currentApplicationCache;
    }

    public UareSAFEApplicationCache(Context context) {
        super(context, "uaresafe-cache");
    }

    public static boolean isDeviceAnalyzed() {
        return getInstance().getBoolean("KEY_DEVICE_ANALYZED", false);
    }

    public int getCriticalBugsNumber() {
        return getInt("KEY_CRITICAL_BUGS_NUMBER");
    }

    public int getNonCriticalBugsNumber() {
        return getInt("KEY_NON_CRITICAL_BUGS_NUMBER");
    }

    public long getStartTime() {
        // getLong gives null for a key never saved, and that null is turned into 0 here.
        Long startTime = getLong("KEY_START_TIME");
        return startTime == null ? 0L : startTime;
    }

    /**
     * The bodies of cached responses by request id, as BaseUareSAFEService wrote them to
     * ResponseCache.dat; null when there is none yet.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> loadCacheResult() {
        // try-with-resources closes the stream on every path. A missing file, an unreadable stream
        // or an object that is not a HashMap all throw inside the try and end in null.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(
                getInstance().context.getCacheDir().getAbsolutePath() + "/ResponseCache.dat"))) {
            return (HashMap<String, String>) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
