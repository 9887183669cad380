/*
 * Runs once per second on the Timer thread: it advances the shared tick counter, calls every tick
 * function on that thread and, each time the counter wraps to zero, posts every refresh function
 * to the UI thread.
 */
package com.zenmeren.uaresafe.utils;

import static com.zenmeren.uaresafe.utils.UareSAFETimer.currentTicks;
import static com.zenmeren.uaresafe.utils.UareSAFETimer.refreshFunctions;
import static com.zenmeren.uaresafe.utils.UareSAFETimer.tickFunctions;

import com.microsoft.appcenter.utils.HandlerUtils;

import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

public final class UareSAFETimerTask extends TimerTask {
    @Override
    public void run() {
        // The tick counter wraps around every 31 ticks; refresh functions run on the wrap
        if (currentTicks == 30) {
            UareSAFETimer.currentTicks = 0;
        } else {
            UareSAFETimer.currentTicks += 1;
        }
        Set<Map.Entry<String, Runnable>> tickEntries = tickFunctions.entrySet();
        for (Map.Entry<String, Runnable> tick : tickEntries) {
            // Tick functions run one after another on the Timer thread, so a slow one delays the
            // rest and later ticks.
            tick.getValue().run();
        }
        // The first run moves the counter from 0 to 1, so with zero initial delay the first
        // refresh comes on the 31st run, 30 s after start, and then every 31 s.
        if (currentTicks == 0) {
            Set<Map.Entry<String, Runnable>> refreshEntries = refreshFunctions.entrySet();
            for (Map.Entry<String, Runnable> refresh : refreshEntries) {
                HandlerUtils.runOnUiThread(refresh.getValue());
            }
        }
    }
}
