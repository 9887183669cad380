/*
 * Handles two callbacks for UareSAFEMainActivity, chosen by the index given at construction. Index
 * 0 sets tunnel autoconnect to NEVER and re-runs the autoconnect setup. Once the tunnel list
 * future completes, it sets the intended state of every tunnel now UP to DOWN, then posts
 * ActivityRunnable index 0 to the activity's handler. Any other index treats the value as a
 * deep-link Uri and maps its host plus first path segment to a bottom-navigation tab or screen.
 */
package com.zenmeren.uaresafe.activities

import android.content.Intent
import android.net.Uri
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.vpn.Application
import com.zenmeren.vpn.model.TunnelManager
import com.wireguard.android.backend.Tunnel
import java9.util.Optional
import java9.util.function.Consumer
import java9.util.function.Predicate

class ActivityConsumer(private val activity: UareSAFEMainActivity, private val index: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (index) {
            0 -> {
                Application.getTunnelManager().apply {
                    //disable auto connections
                    autoconnect = TunnelManager.Autoconnect.NEVER
                    startAutoconnectConfiguration(UareSAFEApplication.mContext)
                    //bring down active tunnel
                    tunnels.thenAccept {tunnels -> tunnels.filter { t -> t.state == Tunnel.State.UP }.takeIf { !it.isEmpty() }?.forEach { downTunnel ->
                        downTunnel.intendedState = Tunnel.State.DOWN            }
                    }
                }
                // The post does not wait for the tunnel future above, so the runnable can run
                // before the tunnels have been asked to go down.
                activity.mHandler.post(ActivityRunnable(activity, 0))
            }
            else -> {
                // For any index other than 0 the value must be a Uri; any other type throws
                // ClassCastException here.
                val uri = value as Uri
                // Builds "host/firstSegment": a Uri with host tools and path /vpn/x gives
                // "tools/vpn". With no path segments, section is null and the when below takes its
                // empty else branch.
                val section = Optional.of(uri.pathSegments)
                    .filter(Predicate.not(Predicate<List<String>> { segments -> segments.isEmpty() }))
                    .map { segments -> segments[0] }
                    .map { segment -> uri.host + "/" + segment }
                    .orElse(null)
                when (section) {
                    "tools/analyzer" -> activity.bottomNavigationView.selectedItemId = R.id.menu_action_analyzer
                    "tools/vpn" -> activity.bottomNavigationView.selectedItemId = R.id.menu_action_vpn
                    "content/products" -> {
                        // Switches to the configuration tab before opening the purchase list on
                        // top of it.
                        activity.bottomNavigationView.selectedItemId = R.id.menu_action_configuration
                        VpnBuyListActivity.start(activity)
                    }
                    "tools/auth" -> activity.bottomNavigationView.selectedItemId = R.id.menu_action_authenticator
                    "content/tips" -> activity.startActivity(Intent(activity, TipsListActivity::class.java))
                    else -> {}
                }
            }
        }
    }

}
