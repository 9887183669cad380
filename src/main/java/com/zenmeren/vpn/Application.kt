package com.zenmeren.vpn

import com.microsoft.intune.mam.client.app.MAMApplication
import com.wireguard.android.backend.GoBackend
import com.zenmeren.vpn.configStore.FileConfigStore
import com.zenmeren.vpn.model.TunnelManager

/**
 * Base application of the VPN module: creates the TunnelManager the app's screens and services
 * share.
 */
open class Application : MAMApplication() {

    override fun onMAMCreate() {
        super.onMAMCreate()
        tunnelManager = TunnelManager(this, FileConfigStore(this), GoBackend(this))
    }

    companion object {
        private lateinit var tunnelManager: TunnelManager

        @JvmStatic
        fun getTunnelManager(): TunnelManager = tunnelManager
    }
}
