/*
 * Saves the current wall-clock time in milliseconds to the application cache under the last VPN
 * check key. It can be used as a Runnable or as a BiConsumer that ignores both of its arguments,
 * which lets it serve as a whenComplete stage.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.UareSAFEApplicationCache
import java9.util.function.BiConsumer

class VpnCheckTimeSaver(private val activity: UareSAFEBaseActivity) : BiConsumer<Any?, Any?>, Runnable {

    override fun accept(o: Any?, o2: Any?) = run()


    override fun run() {

        UareSAFEApplicationCache.getInstance().saveLong("KEY_LAST_VPN_CONNECTIIVTY_CHECK_TIME_MILLIS", System.currentTimeMillis())
    }


}
