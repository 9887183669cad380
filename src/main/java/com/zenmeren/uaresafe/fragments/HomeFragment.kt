/*
 * Builds the home screen from three widgets: a VPN card whose buttons switch the main activity's
 * navigation, an authenticator card showing the most recent OTP entry, and a horizontal list of
 * tips fetched from a web service. The encryption key loaded in onCreate is used to reload
 * entries, and then runnables are registered under fixed keys in UareSAFETimer's shared refresh
 * and tick collections. Those callbacks regenerate the OTP, push the entry into the view model and
 * move the countdown bar, while the view model's LiveData feeds an observer bound to the view
 * lifecycle. onDestroyView removes the same three keys. Tip results are posted through mHandler
 * before any view is touched.
 */
package com.zenmeren.uaresafe.fragments

import com.zenmeren.uaresafe.utils.DeviceUtils
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.UareSAFEApplicationObserver
import com.zenmeren.uaresafe.activities.TipsListActivity
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity
import com.zenmeren.uaresafe.adapters.TipsAdapter
import com.zenmeren.uaresafe.utils.EntryUtils
import com.zenmeren.uaresafe.utils.UareSAFETimer
import com.zenmeren.uaresafe.viewmodels.AuthenticatorWidgetViewModel
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest
import com.zenmeren.uaresafe.webservices.tips.GetTipsResponse
import com.zenmeren.commons.webservice.ServiceResponseError

import javax.crypto.SecretKey

import org.shadowice.flocke.andotp.Database.Entry
import org.shadowice.flocke.andotp.Utilities.UIHelper

class HomeFragment : Fragment()
{
    /**
     * Set in onCreate before any view exists, because onCreateView and the timer callbacks both
     * pass it to EntryUtils.reloadData.
     */
    private lateinit var encryptionKey: SecretKey
    private lateinit var btnSeeMoreTips : TextView
    private lateinit var tvHomeTips : TextView
    lateinit var vgTipWidget: ViewGroup
    lateinit var pbWidgetTip: ProgressBar
    lateinit var rvTips : RecyclerView
    /**
     * Stays null until a tips response arrives; each updateTips call replaces it with a new
     * adapter.
     */
    var tipsAdapter : TipsAdapter? = null

    /**
     * The same key strings are used for registration in createDefaultAuthenticatorView and removal
     * in onDestroyView, so the callbacks can be taken out by name.
     */
    private val UpdateOTPAuthenticatorCodeKey: String = "UpdateOTPAuthenticatorCode"
    private val RefreshAuthenticatorWidgetModelKey: String = "RefreshAuthenticatorWidgetModel"
    private val RefreshAuthenticatorWidgetRefresherKey: String = "RefreshAuthenticatorWidgetRefresher"


    private lateinit var pbWidgetAuthenticator: ProgressBar
    private lateinit var tvTitleWidgetAuthenticator: TextView
    private lateinit var btnSeeMoreWidgetAuthenticator: TextView
    private lateinit var tvTitleWithoutWidgetAuthenticator: TextView
    private lateinit var tvTitleWithWidgetAuthenticator: TextView
    lateinit var tvAppnameWithWidgetAuthenticator: TextView
    lateinit var tvEmailWithWidgetAuthenticator: TextView
    private lateinit var imageWithoutWidgetAuthenticator: ImageView
    private lateinit var cardviewWithWidgetAuthenticator: CardView
    private lateinit var pbRefreshCodeWithWidgetAuthenticator: ProgressBar
    lateinit var tvCodeWithWidgetAuthenticator: TextView
    private lateinit var btnCreateNewWidgetAuthenticator: Button

    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructed the
     * fragment; the web-service callbacks use it to get back there before updating views.
     */
    val mHandler : Handler = Handler()

    /**
     * Re-read from EntryUtils.lastEntry on every timer refresh, so the card follows whichever
     * entry is last at that moment rather than the one shown first.
     */
    var homeEntry: Entry? = null;
    lateinit var  authenticatorWidgetViewModel : AuthenticatorWidgetViewModel

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Loaded here and not in onCreateView so the key is already present when the view reloads
        // entries.
        encryptionKey = UIHelper.loadEncryptionKeyFromKeyStore(context, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val root : View = inflater.inflate(R.layout.fragment_home, container, false)
        // The VPN widget views are locals because they are only wired once here and never updated
        // afterwards.
        val vgWidgetVpn : View = root.findViewById(R.id.vpn_widget)
        val pbWidgetVpn : ProgressBar = vgWidgetVpn.findViewById(R.id.progress_bar_widget_vpn)
        val tvTitleWidgetVpn : TextView = vgWidgetVpn.findViewById(R.id.tv_title_widget_vpn)
        val btnSeeMoreWidgetVpn : TextView = vgWidgetVpn.findViewById(R.id.tv_see_more_widget_vpn)
        val btnVpnWidgetVpn : Button = vgWidgetVpn.findViewById(R.id.vpn_green_button_widget_vpn)
        val tvDescriptionWidgetVpn : TextView = vgWidgetVpn.findViewById(R.id.tv_description_widget_vpn)
        tvTitleWidgetVpn.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VPN_TITULO_SECCION)
        btnSeeMoreWidgetVpn.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VER_MAS)
        btnVpnWidgetVpn.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VPN)
        tvDescriptionWidgetVpn.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONSULTA_ESTADO_VPN)
        btnVpnWidgetVpn.setOnClickListener {
            AnalyticsManager.getInstance().trackEvent("HOME_FRAGMENT", "HOME_VPN_WIDGET_BUTTON", null)
            Adjust.trackEvent(AdjustEvent("2kk59i"))
            (activity as UareSAFEMainActivity).setNavigationSelectedItemId(R.id.menu_action_vpn, true)
        }

        btnSeeMoreWidgetVpn.setOnClickListener {
            AnalyticsManager.getInstance().trackEvent("HOME_FRAGMENT", "HOME_VPN_WIDGET_SHOW_MORE", null)
            (activity as UareSAFEMainActivity).setNavigationSelectedItemId(R.id.menu_action_vpn, true)
        }
        // The VPN card has nothing to load, so its progress bar is hidden immediately.
        pbWidgetVpn.visibility = View.GONE

        val vgWidgetAuthenticator : View = root.findViewById(R.id.authenticator_widget)
        pbWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.progress_bar_widget_authenticator)
        tvTitleWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.tv_title_widget_authenticator)
        btnSeeMoreWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.btn_see_more_widget_authenticator)
        imageWithoutWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.image_without_widget_authenticator)
        tvTitleWithoutWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.tv_title_without_widget_authenticator)
        tvTitleWithWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.tv_title_with_widget_authenticator)
        cardviewWithWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.cardview_with_widget_authenticator)
        tvAppnameWithWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.tv_appname_with_widget_authenticator)
        tvEmailWithWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.tv_email_with_widget_authenticator)
        pbRefreshCodeWithWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.pb_refresh_code_with_widget_authenticator)
        tvCodeWithWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.tv_code_with_widget_authenticator)
        btnCreateNewWidgetAuthenticator = vgWidgetAuthenticator.findViewById(R.id.btn_create_new_widget_authenticator)
        // Reloads the entries before createDefaultAuthenticatorView reads EntryUtils.lastEntry, so
        // the card starts from current data.
        EntryUtils.reloadData(context, encryptionKey)
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view while a fresh observer is attached to each new view.
        authenticatorWidgetViewModel = ViewModelProvider(this).get(AuthenticatorWidgetViewModel::class.java)
        // The observer is tied to the view lifecycle, so model updates stop reaching the widget
        // once the view is destroyed.
        authenticatorWidgetViewModel.authenticatorWidgetModel.observe(viewLifecycleOwner, UareSAFEApplicationObserver(5, this))
        // The QR scan is launched through the launcher owned by the main activity's authenticator
        // fragment, so the scan result is handled there and not here.
        btnCreateNewWidgetAuthenticator.setOnClickListener {
            AnalyticsManager.getInstance().trackEvent("HOME_FRAGMENT", "HOME_WIDGET_AUTHENTICATOR_CREATE_NEW", null)
            (activity as UareSAFEMainActivity).authenticatorFragment.scanQRCodeLauncher.launch(Unit)
        }

        btnSeeMoreWidgetAuthenticator.setOnClickListener {
            AnalyticsManager.getInstance().trackEvent("HOME_FRAGMENT", "HOME_WIDGET_AUTHENTICATOR_SHOW_MORE", null)
            (activity as UareSAFEMainActivity).setNavigationSelectedItemId(R.id.menu_action_authenticator, true)
        }
        // This has to run after every authenticator view is bound and the view model exists,
        // because it reads both.
        createDefaultAuthenticatorView()

        vgTipWidget = root.findViewById<ViewGroup>(R.id.tip_widget);
        pbWidgetTip = vgTipWidget.findViewById(R.id.progress_bar_widget_tip);
        tvHomeTips = vgTipWidget.findViewById(R.id.tv_home_tips)
        btnSeeMoreTips = vgTipWidget.findViewById(R.id.btn_see_more_home_tips)
        rvTips = vgTipWidget.findViewById(R.id.rv_tips)

        tvHomeTips.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TIPS_DE_SEGURIDAD)
        btnSeeMoreTips.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VER_MAS)
        btnSeeMoreTips.setOnClickListener{
            startActivity(Intent(activity, TipsListActivity::class.java))
        }
        initTips()
        return root
    }

    /**
     * Unregisters the three timer callbacks before the view is torn down, since they write to
     * views of this view hierarchy and use the view model.
     */
    override fun onDestroyView()
    {
        UareSAFETimer.refreshFunctions.remove(UpdateOTPAuthenticatorCodeKey)
        UareSAFETimer.refreshFunctions.remove(RefreshAuthenticatorWidgetModelKey)
        UareSAFETimer.tickFunctions.remove(RefreshAuthenticatorWidgetRefresherKey)
        super.onDestroyView()
    }

    /**
     * Switches the authenticator card between two exclusive layouts. With entries, the title,
     * see-more button, countdown bar and code card show and the empty-state image and text hide;
     * without entries it is the reverse. The create-new button is not touched here.
     */
    fun changeVisibilityWith(hasAuthenticators : Boolean) {
        if (hasAuthenticators) {
            btnSeeMoreWidgetAuthenticator.visibility = View.VISIBLE
            tvTitleWithWidgetAuthenticator.visibility = View.VISIBLE
            pbRefreshCodeWithWidgetAuthenticator.visibility = View.VISIBLE
            cardviewWithWidgetAuthenticator.visibility = View.VISIBLE
            imageWithoutWidgetAuthenticator.visibility = View.GONE
            tvTitleWithoutWidgetAuthenticator.visibility = View.GONE
        }
        else {
            btnSeeMoreWidgetAuthenticator.visibility = View.GONE
            tvTitleWithWidgetAuthenticator.visibility = View.GONE
            pbRefreshCodeWithWidgetAuthenticator.visibility = View.GONE
            cardviewWithWidgetAuthenticator.visibility = View.GONE
            imageWithoutWidgetAuthenticator.visibility = View.VISIBLE
            tvTitleWithoutWidgetAuthenticator.visibility = View.VISIBLE
        }
    }

    fun createDefaultAuthenticatorView () {
        tvTitleWidgetAuthenticator.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_AUTENTICADOR)
        btnSeeMoreWidgetAuthenticator.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VER_MAS)
        btnCreateNewWidgetAuthenticator.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CREAR_NUEVO)
        // Progress is set from UareSAFETimer.currentTicks on each tick, and ProgressBar clamps any
        // value above this max to a full bar.
        pbRefreshCodeWithWidgetAuthenticator.max = 30
        // A null entry means no authenticators exist, which selects the empty-state branch below.
        homeEntry = EntryUtils.lastEntry
        if(homeEntry != null) {
            // An entry without a current OTP gets one generated and the data reloaded, so the
            // first model refresh below has a code to display.
            if(homeEntry!!.currentOTP == null) {
                homeEntry!!.updateOTP(false)
                EntryUtils.reloadData(context, encryptionKey)
            }

            // On each timer refresh, this callback re-reads the last entry, regenerates its OTP
            // and reloads the stored data.
            UareSAFETimer.refreshFunctions.put(
                UpdateOTPAuthenticatorCodeKey,
                Runnable
                {
                    homeEntry = EntryUtils.lastEntry
                    if (homeEntry != null) {
                        homeEntry!!.updateOTP(true)
                        EntryUtils.reloadData(context, encryptionKey)
                    }
                }
            )
            UareSAFETimer.checkStart()

            UareSAFETimer.refreshFunctions.put(
                RefreshAuthenticatorWidgetModelKey,
                Runnable
                {
                    // Uses homeEntry as the OTP callback last set it, so the model receives the
                    // entry that callback looked up.
                    if (homeEntry != null) {
                        authenticatorWidgetViewModel.refreshAuthenticatorWidgetModel(homeEntry!!)
                    }
                }
            )
            UareSAFETimer.checkStart()

            // Tick callbacks drive only the countdown bar; code and model changes come from the
            // refresh callbacks above.
            UareSAFETimer.tickFunctions.put(
                RefreshAuthenticatorWidgetRefresherKey,
                Runnable
                {
                    pbRefreshCodeWithWidgetAuthenticator.progress = UareSAFETimer.currentTicks
                }
            )
            UareSAFETimer.checkStart()

            tvTitleWithWidgetAuthenticator.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ULTIMO_AUTENTIFICADOR_GENERADO)
            // Pushes an initial model so the card shows a code without waiting for the first timer
            // refresh.
            if (homeEntry != null) {
                authenticatorWidgetViewModel.refreshAuthenticatorWidgetModel(homeEntry!!)
            }
            changeVisibilityWith(true)
        }
        else {
            tvTitleWithoutWidgetAuthenticator.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_OBTENGA_LOS_CODIGOS_DE_VERIFICACION_TEMPORALES_PARA_LAS_CUENTAS)
            changeVisibilityWith(false)
        }

        // The authenticator progress bar is hidden in both branches because setup here is
        // synchronous.
        pbWidgetAuthenticator.visibility = View.GONE
    }

    /**
     * With a network connection, requests tips asynchronously: success goes to updateTips, and
     * failure goes to updateRecycler(true), which hides the widget. With no network, the same hide
     * is posted without a request. Every path goes through mHandler, so view changes run after
     * onCreateView has returned.
     */
    private fun initTips () {

        if (DeviceUtils.isNetworkAvailable(activity)) {
            val postInput = GetTipsRequest(5 as Int?)
            val service = BaseUareSAFEService(GetTipsParser(0))
            service.getGetAsync(postInput, object : IUareSAFEServiceResponse {
                override fun onCallObtained(response: BaseUareSAFEResponse) {
                    // The cast relies on the service having been built with GetTipsParser, which
                    // produces the response passed here.
                    mHandler.post { updateTips(response as GetTipsResponse) }
                }

                override fun onError(error: ServiceResponseError) {
                    mHandler.post { updateRecycler(true) }
                }
            })
        }
        else {
            mHandler.post { updateRecycler(true)}
        }
    }

    /**
     * When error is true, the tip widget is hidden, as it is when there are no tips.
     */
    private fun updateRecycler (error: Boolean) {
        // The progress bar hides on every outcome, but the widget itself is hidden only when error
        // is true.
        pbWidgetTip.visibility = View.GONE
        if (error) {
            vgTipWidget.visibility = View.GONE
        }
    }

    /**
     * The tips fill a horizontal list; the tip widget is hidden when there are none.
     */
    private fun updateTips(response: GetTipsResponse) {
        val tipList = response.tipsResponse.tips
        // The tips are copied into a new ArrayList, so the adapter holds its own list and not the
        // response's.
        tipsAdapter = TipsAdapter().apply { mTips = ArrayList(tipList) }
        // A new horizontal LinearLayoutManager is set on each call, along with the new adapter.
        rvTips.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvTips.adapter = tipsAdapter

        // An empty response hides the whole widget, just as an error does. For example, zero tips
        // gives GONE, and three tips gives VISIBLE.
        vgTipWidget.visibility = if (tipList.size > 0) View.VISIBLE else View.GONE
        pbWidgetTip.visibility = View.GONE
    }
}
