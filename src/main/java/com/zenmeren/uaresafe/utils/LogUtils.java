/*
 * One shared logger that writes under a single tag. Debug messages go out only in debug builds;
 * errors are always written.
 */
package com.zenmeren.uaresafe.utils;

import android.util.Log;

import com.zenmeren.uaresafe.BuildConfig;

public final class LogUtils {

    private static final String TAG = "UareSAFE";
    private static LogUtils instance;

    public static synchronized LogUtils getInstance() {
        if (instance == null) instance = new LogUtils();
        return instance;
    }

    public void d(String message) {
        if (BuildConfig.DEBUG) Log.d(TAG, message);
    }

    public void e(String message) {
        Log.e(TAG, message);
    }
}
