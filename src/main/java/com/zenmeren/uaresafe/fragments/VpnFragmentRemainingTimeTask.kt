package com.zenmeren.uaresafe.fragments

import java.util.Locale

/**
 * Shows the hours left of an hours pack in the VPN tab, in the place of the received data: 2.5
 * hours show as "2 h 30 min".
 */
class VpnFragmentRemainingTimeTask(private val fragment: VpnFragment, private val remainingTime: Double) : Runnable {
    override fun run() {
        val minutes = Math.round(remainingTime * 60)
        fragment.binding.tvVpnDataReceivedValue.text = String.format(Locale.getDefault(), "%d h %02d min", minutes / 60, minutes % 60)
    }
}
