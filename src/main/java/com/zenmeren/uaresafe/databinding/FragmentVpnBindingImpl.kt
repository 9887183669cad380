/*
 * Binds the VPN screen's layout to a VpnFragment, a TunnelManager and an ObservableTunnel, and
 * keeps its labels, toggle switch and click handlers in step with them. Setters and
 * observable-change callbacks OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose mask
 * they hit. Bit 0x4 (fragment) drives the listeners and country label, 0x1 and 0x80 (manager) the
 * autoconnect label, 0x2 and 0x100 (tunnel) the connection state, and 0x200 (full invalidate) all
 * of these plus the fixed captions. The four nested listener classes hold the current fragment and
 * forward clicks and switch toggles to it or to activities.
 */
package com.zenmeren.uaresafe.databinding

import com.zenmeren.uaresafe.UareSAFEApplicationCache
import android.content.Intent
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter.setText

import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity
import com.zenmeren.uaresafe.activities.VpnInfoActivity
import com.zenmeren.uaresafe.activities.VpnSettingsActivity
import com.zenmeren.uaresafe.fragments.VpnFragment
import com.zenmeren.vpn.Application
import com.zenmeren.vpn.model.ObservableTunnel
import com.zenmeren.vpn.model.TunnelManager
import com.zenmeren.vpn.model.TunnelManager.Autoconnect
import com.zenmeren.vpn.widget.ToggleSwitch
import com.zenmeren.vpn.widget.ToggleSwitch.OnBeforeCheckedChangeListener
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

class FragmentVpnBindingImpl : FragmentVpnBinding {
    /**
     * Cached listener instances, created on the first bind that has a fragment and reused
     * afterwards; each pass only rebinds them to the current fragment through setValue.
     */
    private var mFragmentLaunchVpnCountryAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mFragmentLaunchVpnInfoAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mFragmentLaunchVpnSettingsAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mFragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener: OnBeforeCheckedChangeListenerImpl? =
        null
    /**
     * Bitmask of pending work, read and written only inside synchronized(this). The constructor
     * overwrites it through invalidateAll before any bind runs.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: RelativeLayout

    override fun invalidateAll() {
        // Replaces rather than ORs the flags. 0x200 alone is enough because it lies inside every
        // mask tested in executeBindings (0x285, 0x204, 0x302 and 0x200), so the next pass
        // refreshes every view.
        synchronized(this) { mDirtyFlags = 0x200L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Any nonzero bit means a bind is still owed. Zero means executeBindings has consumed
        // everything set so far.
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use,
     * so the caller knows the value was ignored. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var relevant = true
        when (variableId) {
            22 -> setFragment(value as VpnFragment?)

            14 -> setConfig(value as Config?)

            36 -> setManager(value as TunnelManager?)

            30 -> setIsPackHours(value as Boolean?)

            31 -> setIsPre(value as Boolean?)

            33 -> setIsSubscription(value as Boolean?)

            55 -> setTunnel(value as ObservableTunnel?)

            else -> relevant = false
        }
        return relevant
    }

    override fun setFragment(fragment: VpnFragment?) {
        // Stores the fragment and sets bit 0x4. That bit falls in both 0x285 and 0x204, so the
        // next pass re-attaches all listeners, re-reads the country label and recomputes the
        // autoconnect label.
        this.mFragment = fragment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun setConfig(config: Config?) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so this setter by
        // itself never triggers a view refresh. The same holds for setIsPackHours, setIsPre and
        // setIsSubscription.
        this.mConfig = config
    }

    override fun setManager(manager: TunnelManager?) {
        // Registers the manager as observable slot 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0. This happens before the field is assigned and the
        // dirty bit 0x1 is set.
        updateRegistration(0, manager)
        this.mManager = manager
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun setIsPackHours(isPackHours: Boolean?) {
        this.mIsPackHours = isPackHours
    }

    override fun setIsPre(isPre: Boolean?) {
        this.mIsPre = isPre
    }

    override fun setIsSubscription(isSubscription: Boolean?) {
        this.mIsSubscription = isSubscription
    }

    override fun setTunnel(tunnel: ObservableTunnel?) {
        // Registers the tunnel as observable slot 1, which onFieldChange routes to onChangeTunnel.
        // Bit 0x2 lies in the 0x302 mask, so the switch and state texts are recomputed.
        updateRegistration(1, tunnel)
        this.mTunnel = tunnel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    /**
     * Returns true only when a dirty bit was actually set. Observable slots other than 0 and 1 are
     * ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> onChangeManager(`object` as TunnelManager?, fieldId)
            1 -> onChangeTunnel(`object` as ObservableTunnel?, fieldId)
            else -> false
        }

    private fun onChangeManager(manager: TunnelManager?, fieldId: Int): Boolean {
        // A field id of 0 means the whole object changed and sets 0x1. Field id 7 sets 0x80. Both
        // bits lie in the 0x285 mask only, so a manager change refreshes the autoconnect label and
        // leaves the listeners and country label alone.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        if (fieldId == 7) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
            return true
        }
        return false
    }

    private fun onChangeTunnel(tunnel: ObservableTunnel?, fieldId: Int): Boolean {
        // Field id 0 sets 0x2 and field id 49 sets 0x100. Both fall in 0x302, which recomputes
        // connected, the switch position and the two state texts.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        if (fieldId == 49) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var flags: Long
        // Snapshots and clears the flags in one locked step. Changes that arrive while the rest of
        // this method runs set fresh bits, and those are handled by a later pass instead of being
        // lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val fragment = mFragment
        val manager = mManager
        val tunnel = mTunnel

        var frg_vp_labelAndroidStringTunnel: String? = null

        var connected = false

        var fragmentLaunchVpnCountryAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        var fragmentLaunchVpnInfoAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

        var fragmentLaunchVpnSettingsAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

        var fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener: OnBeforeCheckedChangeListenerImpl? =
            null

        var frg_vp_vpnSettingsLabel: String? = null

        var frg_vp_vpnTunnelSwitchLabel: String? = null

        // Example: after setManager only, the flags are 0x1. 0x1 & 0x285 is nonzero, so this block
        // runs, but 0x1 & 0x204 is zero, so listeners and the country label are skipped.
        if (flags and 0x285L != 0L) {
            if (flags and 0x204L != 0L) {
                // With a null fragment the listener locals stay null. The 0x204 block below then
                // installs null listeners, which removes any earlier handlers.
                if (fragment != null) {
                    fragmentLaunchVpnCountryAndroidViewViewOnClickListener =
                        mFragmentLaunchVpnCountryAndroidViewViewOnClickListener
                    if (fragmentLaunchVpnCountryAndroidViewViewOnClickListener == null) {
                        fragmentLaunchVpnCountryAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mFragmentLaunchVpnCountryAndroidViewViewOnClickListener =
                            fragmentLaunchVpnCountryAndroidViewViewOnClickListener
                    }
                    // setValue returns the same instance when the fragment is non-null. That keeps
                    // one listener object per click target across passes, rather than a new object
                    // on each bind.
                    fragmentLaunchVpnCountryAndroidViewViewOnClickListener =
                        fragmentLaunchVpnCountryAndroidViewViewOnClickListener.setValue(fragment)

                    fragmentLaunchVpnSettingsAndroidViewViewOnClickListener =
                        mFragmentLaunchVpnSettingsAndroidViewViewOnClickListener
                    if (fragmentLaunchVpnSettingsAndroidViewViewOnClickListener == null) {
                        fragmentLaunchVpnSettingsAndroidViewViewOnClickListener =
                            OnClickListenerImpl1()
                        mFragmentLaunchVpnSettingsAndroidViewViewOnClickListener =
                            fragmentLaunchVpnSettingsAndroidViewViewOnClickListener
                    }
                    fragmentLaunchVpnSettingsAndroidViewViewOnClickListener =
                        fragmentLaunchVpnSettingsAndroidViewViewOnClickListener.setValue(
                            fragment
                        )

                    fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener =
                        mFragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener
                    if (fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener == null) {
                        fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener =
                            OnBeforeCheckedChangeListenerImpl()
                        mFragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener =
                            fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener
                    }
                    fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener =
                        fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener.setValue(
                            fragment
                        )

                    fragmentLaunchVpnInfoAndroidViewViewOnClickListener =
                        mFragmentLaunchVpnInfoAndroidViewViewOnClickListener
                    if (fragmentLaunchVpnInfoAndroidViewViewOnClickListener == null) {
                        fragmentLaunchVpnInfoAndroidViewViewOnClickListener =
                            OnClickListenerImpl2()
                        mFragmentLaunchVpnInfoAndroidViewViewOnClickListener =
                            fragmentLaunchVpnInfoAndroidViewViewOnClickListener
                    }
                    fragmentLaunchVpnInfoAndroidViewViewOnClickListener =
                        fragmentLaunchVpnInfoAndroidViewViewOnClickListener.setValue(
                            fragment
                        )

                    // Shows the cached current-VPN label if one is stored. Otherwise it falls back
                    // to the translated automatic-location text. The cache is read twice, so a
                    // value changed between the two reads would be the one displayed.
                    frg_vp_labelAndroidStringTunnel =
                        if (UareSAFEApplicationCache.getInstance().getString("KEY_CURRENT_VPN_LABEL") == null) UareSAFEApplication.INSTANCE.getTranslatedResource(
                                R.string.TR_UBICACION_AUTOMATICA
                            )
                        else UareSAFEApplicationCache.getInstance().getString("KEY_CURRENT_VPN_LABEL")
                }
            }

            // A null manager yields a null autoconnect value, which matches none of the cases
            // below and so selects the manual label.
            val managerAutoconnectGetValue = if (manager != null) manager.autoconnect else null

            // The label is computed only when a fragment is bound. Without one, tvVpnSettingsValue
            // is set to null text whenever a 0x285 bit is dirty.
            if (fragment != null) {
                frg_vp_vpnSettingsLabel =
                    UareSAFEApplication.INSTANCE.getTranslatedResource(if (managerAutoconnectGetValue == Autoconnect.WIFI) R.string.TR_CUANDO_CONEXION_WIFI else if (managerAutoconnectGetValue == Autoconnect.DATA) R.string.TR_CUANDO_CONEXION_DATOS else if (managerAutoconnectGetValue == Autoconnect.ALWAYS) R.string.TR_SIEMPRE else R.string.TR_MANUAL)
            }
        }

        var frg_vp_statusState: String? = null

        if (flags and 0x302L != 0L) {
            // Only Tunnel.State.UP counts as connected. A null tunnel or any other state shows the
            // deactivated texts and an unchecked switch.
            connected = if (tunnel != null) tunnel.state == Tunnel.State.UP else false

            if (flags and 0x302L != 0L) {
                flags = flags or (if (connected) 0x2800L else 0x1400L)
            }

            // The text is first read from the view's own resources and then passed through
            // getTranslatedResource. The header and switch caption follow the same connected flag.
            frg_vp_statusState =
                UareSAFEApplication.INSTANCE.getTranslatedResource(if (connected) tvVpnHeader.resources.getString(R.string.TR_SERVICIO_VPN_ACTIVADO) else tvVpnHeader.resources.getString(R.string.TR_SERVICIO_VPN_DESACTIVADO))
            frg_vp_vpnTunnelSwitchLabel =
                UareSAFEApplication.INSTANCE.getTranslatedResource(if (connected) tvVpnTunnelSwitch.resources.getString(R.string.TR_CONEXION_PRIVADA_ACTIVADA) else tvVpnTunnelSwitch.resources.getString(
                        R.string.TR_CONEXION_PRIVADA_DESACTIVADA
                    ))
        }

        // Listeners and the country value are applied only when the fragment changed or a full
        // invalidate is pending, that is, under mask 0x204.
        if (flags and 0x204L != 0L) {
            rlVpnCountry.setOnClickListener(fragmentLaunchVpnCountryAndroidViewViewOnClickListener)
            rlVpnInfo.setOnClickListener(fragmentLaunchVpnInfoAndroidViewViewOnClickListener)
            rlVpnSettings.setOnClickListener(fragmentLaunchVpnSettingsAndroidViewViewOnClickListener)
            tunnelSwitch.setOnBeforeCheckedChangeListener(
                fragmentSetTunnelStateComZenmerenVpnWidgetToggleSwitchOnBeforeCheckedChangeListener
            )
            setText(tvVpnCountryValue, frg_vp_labelAndroidStringTunnel)
        }
        if (flags and 0x302L != 0L) {
            // setCheckedInternal is used to reflect the tunnel state on the switch rather than
            // going through a user-driven check change.
            tunnelSwitch.setCheckedInternal(connected)
            setText(tvVpnHeader, frg_vp_statusState)
            setText(tvVpnTunnelSwitch, frg_vp_vpnTunnelSwitchLabel)
        }
        // These captions depend on no variable, so they are set only on a full invalidate (bit
        // 0x200), for example the first pass queued by the constructor.
        if (flags and 0x200L != 0L) {
            setText(
                tvVpnBuy, UareSAFEApplication.INSTANCE.getTranslatedResource(
                    tvVpnBuy.resources.getString(
                        R.string.TR_SUSCRIPCION_VPN
                    )
                )
            )
            setText(
                tvVpnBuyMore,
                UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnBuyMore.resources.getString(R.string.TR_PULSE_PARA_EXTENDER))
            )
            setText(
                tvVpnBuyValue, UareSAFEApplication.INSTANCE.getTranslatedResource(
                    tvVpnBuyValue.resources.getString(
                        R.string.TR_TOQUE_PARA_OBTENER_UNA_SUSCRIPCION
                    )
                )
            )
            setText(
                tvVpnCountry, UareSAFEApplication.INSTANCE.getTranslatedResource(
                    tvVpnCountry.resources.getString(
                        R.string.TR_PAIS_CONEXION_VPN
                    )
                )
            )
            setText(
                tvVpnDataReceived,
                UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnDataReceived.resources.getString(R.string.TR_DATOS_RECIBIDOS))
            )
            setText(
                tvVpnDataSent,
                UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnDataSent.resources.getString(R.string.TR_DATOS_ENVIADOS))
            )
            setText(
                tvVpnInfo,
                UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnInfo.resources.getString(R.string.TR_ACERCA_VPN))
            )
            setText(
                tvVpnSettings, UareSAFEApplication.INSTANCE.getTranslatedResource(
                    tvVpnSettings.resources.getString(
                        R.string.TR_CONFIGURACION_ACTIVACION
                    )
                )
            )
            setText(
                tvVpnSubsType,
                UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnSubsType.resources.getString(R.string.TR_CARGANDO))
            )
        }

        // Uses the same 0x285 mask as the block that computed the label, so the text is written
        // exactly when it was recomputed.
        if (flags and 0x285L != 0L) {
            setText(tvVpnSettingsValue, frg_vp_vpnSettingsLabel)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 18 to 33 of the bindings array that mapBindings fills. The slots
         * used by this class's constructor for these views match the entries here, for example
         * divider at 21 and frg_vpn_progress at 33.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_vpn_shield, 18)
            put(R.id.rl_vpn_state, 19)
            put(R.id.tv_vpn_subs_type_descrip, 20)
            put(R.id.divider, 21)
            put(R.id.tv_vpn_data_received_value, 22)
            put(R.id.tv_vpn_data_sent_value, 23)
            put(R.id.iv_vpn_country, 24)
            put(R.id.iv_vpn_country_chevron, 25)
            put(R.id.iv_vpn_settings, 26)
            put(R.id.iv_vpn_settings_chevron, 27)
            put(R.id.rl_vpn_buy, 28)
            put(R.id.iv_vpn_buy, 29)
            put(R.id.iv_vpn_buy_chevron, 30)
            put(R.id.iv_vpn_info, 31)
            put(R.id.iv_vpn_info_chevron, 32)
            put(R.id.frg_vpn_progress, 33)
        }
    }

    /**
     * Lets mapBindings walk the view tree into an array of 34 slots, then hands that array to the
     * private constructor, which casts each slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root, ViewDataBinding.mapBindings(
            bindingComponent, root, 34, sIncludes,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) :
            super(
                bindingComponent,
                root,
                2,
                bindings[21] as View,
                bindings[33] as ProgressBar,
                bindings[29] as ImageView,
                bindings[30] as ImageView,
                bindings[24] as ImageView,
                bindings[25] as ImageView,
                bindings[31] as ImageView,
                bindings[32] as ImageView,
                bindings[26] as ImageView,
                bindings[27] as ImageView,
                bindings[18] as ImageView,
                bindings[28] as RelativeLayout,
                bindings[7] as RelativeLayout,
                bindings[16] as RelativeLayout,
                bindings[10] as RelativeLayout,
                bindings[19] as RelativeLayout,
                bindings[3] as ToggleSwitch,
                bindings[13] as TextView,
                bindings[15] as TextView,
                bindings[14] as TextView,
                bindings[8] as TextView,
                bindings[9] as TextView,
                bindings[5] as TextView,
                bindings[22] as TextView,
                bindings[6] as TextView,
                bindings[23] as TextView,
                bindings[1] as TextView,
                bindings[17] as TextView,
                bindings[11] as TextView,
                bindings[12] as TextView,
                bindings[2] as TextView,
                bindings[20] as TextView,
                bindings[4] as TextView
            ) {
        this.mDirtyFlags = -0x1L
        mboundView0 = bindings[0] as RelativeLayout
        // Tags on the mapped views are cleared once they have been collected, and setRootTag then
        // associates the root view with this binding.
        mboundView0.tag = null
        this.rlVpnCountry.tag = null
        this.rlVpnInfo.tag = null
        this.rlVpnSettings.tag = null
        this.tunnelSwitch.tag = null
        this.tvVpnBuy.tag = null
        this.tvVpnBuyMore.tag = null
        this.tvVpnBuyValue.tag = null
        this.tvVpnCountry.tag = null
        this.tvVpnCountryValue.tag = null
        this.tvVpnDataReceived.tag = null
        this.tvVpnDataSent.tag = null
        this.tvVpnHeader.tag = null
        this.tvVpnInfo.tag = null
        this.tvVpnSettings.tag = null
        this.tvVpnSettingsValue.tag = null
        this.tvVpnSubsType.tag = null
        this.tvVpnTunnelSwitch.tag = null
        setRootTag(root)
        // Queues the first full bind, so every caption and state text is filled even if no
        // variable is ever set.
        invalidateAll()
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: VpnFragment? = null

        override fun onClick(view: View) {
            // The double-bang operators throw if no fragment is bound or the fragment is not
            // attached to an activity. The selector is started for a result with request code 4,
            // and that result is delivered back through the activity.
            val activity = value!!.activity
            activity!!.startActivityForResult(Intent(activity, VpnCountrySelectorActivity::class.java), 4)
        }

        /**
         * Returns null for a null fragment, so the view ends up with no click listener instead of
         * one that would throw on click.
         */
        fun setValue(value: VpnFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VpnFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // Without a previously used tunnel, bring one up first before opening the settings
            if (Application.getTunnelManager().lastUsedTunnel == null) {
                // The switch is turned on immediately and turned off again 2000 ms later, on the
                // looper of the thread that handles the click. The settings activity opens right
                // away, without waiting for either step.
                value.setTunnelState(value.binding.tunnelSwitch, true)
                Handler().postDelayed({ value.setTunnelState(value.binding.tunnelSwitch, false) }, 2000L)
            }
            val context = view.context
            // The view's context is used here, unlike the country listener, which goes through the
            // fragment's activity.
            context.startActivity(Intent(context, VpnSettingsActivity::class.java))
        }

        fun setValue(value: VpnFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnBeforeCheckedChangeListenerImpl : OnBeforeCheckedChangeListener {
        private var value: VpnFragment? = null

        /**
         * Forwards every pending switch change to the fragment together with the switch itself. It
         * throws if no fragment has been bound.
         */
        override fun onBeforeCheckedChanged(toggleSwitch: ToggleSwitch?, checked: Boolean) {
            value!!.setTunnelState(toggleSwitch, checked)
        }

        fun setValue(value: VpnFragment?): OnBeforeCheckedChangeListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VpnFragment? = null

        override fun onClick(view: View) {
            // Opens the info screen from the clicked view's context. The stored fragment is not
            // consulted in this handler.
            val context = view.context
            context.startActivity(Intent(context, VpnInfoActivity::class.java))
        }

        fun setValue(value: VpnFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
