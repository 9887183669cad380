/*
 * VPN tab screen. When its view is built it binds the tunnel manager and the last used tunnel, and
 * it registers a timer tick that shows data totals; onDestroyView removes that tick. On each
 * resume with a signed-in user it fetches the user's active services and applies them on the UI
 * thread. Applying them stores the plan in LoginUtils, keeps or deletes the tunnel, fills the
 * country, plan and buy rows, and asks the host to show this tab. isPackHours, set from that plan,
 * decides whether the tick may overwrite the received-data value.
 */
package com.zenmeren.uaresafe.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.microsoft.appcenter.utils.HandlerUtils
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.zenmeren.commons.webservice.ServiceResponseError
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.UareSAFEApplicationCache
import com.zenmeren.uaresafe.activities.VpnBuyListActivity
import com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import com.zenmeren.uaresafe.analytics.MixpanelTracker
import com.zenmeren.uaresafe.databinding.FragmentVpnBinding
import com.zenmeren.uaresafe.dialogs.RequestVPNConnectionDialogFragment
import com.zenmeren.uaresafe.model.UserActiveServices
import com.zenmeren.uaresafe.utils.DateUtils
import com.zenmeren.uaresafe.utils.FileUtils
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.utils.UareSAFETimer
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest
import com.zenmeren.uaresafe.webservices.useractiveservices.GetUserActiveServicesResponse
import com.zenmeren.vpn.Application
import com.zenmeren.vpn.fragment.BaseFragment
import com.zenmeren.vpn.widget.ToggleSwitch

/**
 * VPN tab: the tunnel switch and its state, data sent and received (or the hours left of a pack),
 * the country, the autoconnect setting and the user's plan. The rows are wired by its binding.
 */
class VpnFragment : BaseFragment(), RequestVPNConnectionDialogFragment.RequestVPNConnectionListener {
    /**
     * Set in onCreateView; onUserActiveServices checks isInitialized first, since the answer
     * arrives asynchronously.
     */
    lateinit var binding: FragmentVpnBinding
    /**
     * Replaced by each successful response, possibly with null.
     */
    @JvmField var userActiveServices: UserActiveServices? = null
    /**
     * Set only when a type 2 plan arrives: true when it has no end date. While true, the
     * statistics tick skips its work, so the remaining-time text stays in the received-data row.
     */
    @JvmField var isPackHours = false
    @JvmField var remainingTime = 0.0
    /**
     * Null when the host does not implement Callback; onUserActiveServices dereferences it with !!
     * after applying a plan.
     */
    @JvmField var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) callback = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVpnBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.manager = Application.getTunnelManager()
        // May be null until a tunnel exists; the switch and state views follow this binding value.
        binding.tunnel = Application.getTunnelManager().lastUsedTunnel
        // Data totals are read once a second while the tunnel is up.
        UareSAFETimer.tickFunctions[StatisticsKey] = Runnable {
            // Read on every tick, so a tunnel later rebound by setTunnelState or
            // onUserActiveServices is picked up without registering the tick again.
            val tunnel = binding.tunnel
            if (!isPackHours && tunnel != null && tunnel.state == Tunnel.State.UP)
                // Statistics arrive on another thread; showStatistics touches views, so it is
                // posted to the UI thread.
                tunnel.statisticsAsync.thenAccept { statistics -> HandlerUtils.runOnUiThread { showStatistics(statistics) } }
        }
        UareSAFETimer.checkStart()
        // The plan row starts clickable; onUserActiveServices may turn it off once the plan is
        // known.
        enableSubscriptionInfo(true)
        return binding.root
    }

    /**
     * The plan, labels and tunnel are read again on each resume, so a tunnel made by the country
     * wizard or a plan bought on another screen shows here.
     */
    override fun onResume() {
        super.onResume()
        // Without a signed-in user nothing is requested and the rows keep what they showed.
        if (LoginUtils.getInstance().user != null) getUserActiveServices()
    }

    override fun onDestroyView() {
        // Removed with the same key it was registered under, so the tick stops touching this
        // view's binding once the view is gone.
        UareSAFETimer.tickFunctions.remove(StatisticsKey)
        super.onDestroyView()
    }

    /**
     * Brings the tunnel up or down; the switch follows the tunnel's state through the binding.
     * Without a tunnel yet, switching on opens the country selector, which creates one.
     */
    fun setTunnelState(toggleSwitch: ToggleSwitch?, checked: Boolean) {
        // The manager's last used tunnel wins over the bound one, so a tunnel created by the
        // country selector is used even if the binding still holds null.
        val tunnel = Application.getTunnelManager().lastUsedTunnel ?: binding.tunnel
        if (tunnel == null) {
            // Switching off with no tunnel does nothing.
            if (checked) startActivity(Intent(activity, VpnCountrySelectorActivity::class.java))
            return
        }
        binding.tunnel = tunnel
        // Only failures are handled here; on success the binding reflects the new state.
        tunnel.setStateAsync(if (checked) Tunnel.State.UP else Tunnel.State.DOWN).whenComplete { _, throwable ->
            if (throwable != null) HandlerUtils.runOnUiThread {
                // Puts the switch back to the tunnel's actual state. For example, a failed UP
                // leaves the switch unchecked while the tunnel stays down.
                toggleSwitch?.setCheckedInternal(tunnel.state == Tunnel.State.UP)
                Toast.makeText(context, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * While enabled, the plan row opens the VPN plans; otherwise it does nothing.
     */
    fun enableSubscriptionInfo(enabled: Boolean) {
        binding.ivVpnBuyChevron.visibility = if (enabled) View.VISIBLE else View.GONE
        // With null the row has no click listener, and isClickable is cleared next so the row does
        // nothing when tapped.
        binding.rlVpnBuy.setOnClickListener(if (enabled) View.OnClickListener { VpnBuyListActivity.start(activity) } else null)
        binding.rlVpnBuy.isClickable = enabled
    }

    fun getUserActiveServices() {
        // The answer is cast to GetUserActiveServicesResponse in onCallObtained, so this parser
        // must produce that type or the cast throws.
        BaseUareSAFEService(GetTipsParser(22)).getGetAsync(GetTipsRequest(19), object : IUareSAFEServiceResponse {
            override fun onCallObtained(response: BaseUareSAFEResponse) {
                HandlerUtils.runOnUiThread { onUserActiveServices(response as GetUserActiveServicesResponse) }
            }

            override fun onError(error: ServiceResponseError?) {
                // Errors are only logged; the rows keep their previous values.
                Log.e("getUserActiveServices", error?.toString() ?: "")
            }
        })
    }

    fun showStatistics(statistics: Statistics) {
        var totalRx: Long = 0
        var totalTx: Long = 0
        // Sums every peer: first is received, second is sent. For example, peers (100, 50) and
        // (200, 25) show 300 received and 75 sent.
        for (byteCount in statistics.peerBytes.values) {
            totalRx += byteCount.first
            totalTx += byteCount.second
        }
        binding.tvVpnDataReceivedValue.text = FileUtils.formatBytes(context, totalRx)
        binding.tvVpnDataSentValue.text = FileUtils.formatBytes(context, totalTx)
    }

    fun onUserActiveServices(response: GetUserActiveServicesResponse) {
        // The answer may come in before the view exists; in that case nothing is shown.
        if (!::binding.isInitialized) return
        if (response.success) {
            userActiveServices = response.userActiveServices
            // A local copy lets the nullable var property be smart-cast.
            val userActiveServices = this.userActiveServices
            if (userActiveServices != null && LoginUtils.getInstance().user != null) {
                // Shares the plan and its type with LoginUtils and refreshes the Mixpanel user
                // properties from it.
                LoginUtils.getInstance().userActiveServices = userActiveServices
                LoginUtils.getInstance().user.setTypeId(userActiveServices.typeId)
                (AnalyticsManager.getInstance().getTrackerWithName(MixpanelTracker.NAME) as MixpanelTracker)
                    .setMixpanelUserProperties(LoginUtils.getInstance().user)

                if (userActiveServices.typeId != 1) {
                    // Tunnels load asynchronously; if none was used last, the first loaded one is
                    // bound, or null when there are none.
                    Application.getTunnelManager().tunnels.thenAccept { tunnels ->
                        HandlerUtils.runOnUiThread { binding.tunnel = Application.getTunnelManager().lastUsedTunnel ?: tunnels.firstOrNull() }
                    }
                } else {
                    // Type 1 has no VPN service, so the last used tunnel is removed
                    val tunnel = Application.getTunnelManager().lastUsedTunnel
                    if (tunnel != null) {
                        Application.getTunnelManager().delete(tunnel)
                        binding.tunnel = null
                    }
                }

                // Without a stored label the country shows the automatic-location text.
                binding.tvVpnCountryValue.text = if (UareSAFEApplicationCache.getInstance().getString("KEY_CURRENT_VPN_LABEL") == null)
                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_UBICACION_AUTOMATICA)
                else
                    UareSAFEApplicationCache.getInstance().getString("KEY_CURRENT_VPN_LABEL")

                if (userActiveServices.typeId == 3) {
                    binding.tvVpnSubsType.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_LICENCIA_CORPORATE)
                    binding.tvVpnSubsTypeDescrip.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_LICENCIA_CORPORATE_DESCRIPTION)
                } else if (userActiveServices.typeId == 2) {
                    binding.tvVpnSubsType.text = userActiveServices.subscriptionName
                    if (userActiveServices.endDate == null) {
                        // No end date: the service is a pack of hours
                        isPackHours = true
                        binding.tvVpnSubsTypeDescrip.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_PACK_HORAS_DESCRIPTION)
                        binding.tvVpnDataReceived.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TIEMPO_RESTANTE)
                        // Formats the pack's hours into the received-data value, for example 1.25
                        // hours as "1 h 15 min".
                        HandlerUtils.runOnUiThread(VpnFragmentRemainingTimeTask(this, userActiveServices.remainingTime))
                        // A pack shows only time, so the sent row is hidden.
                        binding.tvVpnDataSent.visibility = View.GONE
                        binding.tvVpnDataSentValue.visibility = View.GONE
                    } else {
                        isPackHours = false
                        binding.tvVpnSubsTypeDescrip.text = String.format(
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SUSCRIPCION_DESCRIPTION_X),
                            DateUtils.getLocaleDateFormat().format(userActiveServices.endDate)
                        )
                    }
                }

                // Pushed to the layout so its views can follow the pack or subscription mode.
                binding.setIsPackHours(isPackHours)
                remainingTime = userActiveServices.remainingTime

                // Runs only after a plan was applied with a signed-in user.
                callback!!.showVpnFragment()
            }
        } else if (!isStateSaved) {
            // Failures are logged only while the state is not saved.
            val errorMessage: String? = response.errorMessage
            if (errorMessage != null) {
                Log.e("getUserActiveServices", errorMessage)
            }
        }
        // Reads the plan stored in LoginUtils, not just this answer, so after a failed request the
        // buy row still reflects the last known plan. A type other than 1, 2 or 3 leaves the row
        // unchanged.
        val activeServices: UserActiveServices? = LoginUtils.getInstance().userActiveServices
        if (activeServices == null || activeServices.typeId == 1) {
            binding.tvVpnBuyValue.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TOQUE_PARA_OBTENER_UNA_SUSCRIPCION)
            binding.tvVpnBuyMore.visibility = View.GONE
            enableSubscriptionInfo(true)
        } else if (activeServices.typeId == 3) {
            binding.tvVpnBuyValue.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_LICENCIA_CORPORATE)
            binding.tvVpnBuyMore.visibility = View.GONE
        } else if (activeServices.typeId == 2) {
            binding.tvVpnBuyValue.text = activeServices.subscriptionName
            // A type 2 plan with an hours package or a monthly subscription shows the buy-more
            // text and keeps the row opening the plans. Any other type 2 plan disables the row.
            if (activeServices.hasHoursPackage() || activeServices.hasMonthlySubscription()) {
                binding.tvVpnBuyMore.visibility = View.VISIBLE
                enableSubscriptionInfo(true)
            } else {
                binding.tvVpnBuyMore.visibility = View.GONE
                enableSubscriptionInfo(false)
            }
        }
    }

    interface Callback {
        /**
         * Called after each applied plan, so the host can reveal this tab.
         */
        fun showVpnFragment()
    }

    companion object {
        /**
         * Key of this fragment's entry in UareSAFETimer.tickFunctions; registration and removal
         * must use the same key.
         */
        private const val StatisticsKey = "VpnFragmentStatisticsKey"
    }
}
