/*
 * Holds one shared Timer and two registries of named callbacks that UareSAFETimerTask runs every
 * second and on each counter wrap. The LinkedHashMaps run callbacks in insertion order, a repeated
 * key replaces its callback, and isRunning keeps checkStart from scheduling a second task.
 */
package com.zenmeren.uaresafe.utils;

import java.util.LinkedHashMap;
import java.util.Timer;

public abstract class UareSAFETimer {
    public static final Timer timer = new Timer();
    public static final LinkedHashMap<String, Runnable> tickFunctions = new LinkedHashMap<>();
    public static final LinkedHashMap<String, Runnable> refreshFunctions = new LinkedHashMap<>();
    public static int currentTicks;
    public static boolean isRunning;

    /**
     * Starts the one-second tick task the first time a function is registered.
     */
    public static synchronized void checkStart() {
        if (!isRunning) {
            isRunning = true;
            timer.scheduleAtFixedRate(new UareSAFETimerTask(), 0, 1000);
        }
    }
}
