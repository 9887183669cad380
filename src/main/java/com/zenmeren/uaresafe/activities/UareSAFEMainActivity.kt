/*
 * Runs the app's main screen. Seven section fragments share one container, and the bottom
 * navigation bar and the floating button switch between them by hiding the active fragment and
 * showing another. Above them, a collapsing app bar holds seven header layouts, and
 * setHeadersVisibility shows at most one of them. The home header carries three analyzer widgets
 * that LiveData view models fill. Local broadcasts from the analysis service drive the progress
 * views, and the finish path records currentAnalysis and picks the bugs or secure views. One
 * decision table, over currentAnalysis, the service's running flag and the cached bug counts,
 * chooses both the home and the analyzer headers. onMAMCreate, onMAMResume and onMAMNewIntent each
 * send a user who is not logged in to LoginActivity.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.utils.DeviceUtils
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import com.zenmeren.uaresafe.UareSAFEApplicationCache
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.ProductDetails
import com.zenmeren.uaresafe.AnalysisIntentService
import com.zenmeren.uaresafe.BuildConfig
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache
import com.zenmeren.uaresafe.adapters.BuyVpnAdapter
import com.zenmeren.uaresafe.dialogs.AutoStartDialogFragment
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment
import com.zenmeren.uaresafe.dialogs.RequestVPNConnectionDialogFragment
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment
import com.zenmeren.uaresafe.fragments.AnalayzerFragment
import com.zenmeren.uaresafe.fragments.AnalyzerHistoricFragment
import com.zenmeren.uaresafe.fragments.AuthenticatorFragment
import com.zenmeren.uaresafe.fragments.HomeFragment
import com.zenmeren.uaresafe.fragments.SettingsFragment
import com.zenmeren.uaresafe.fragments.VpnBuyListFragment
import com.zenmeren.uaresafe.fragments.VpnFragment
import com.zenmeren.uaresafe.model.AnalysisHistory
import com.zenmeren.uaresafe.model.HomeHeaderModel
import com.zenmeren.uaresafe.model.UserActiveServices
import com.zenmeren.uaresafe.model.analyzerWidgetModel.AnalyzerWidgetAnalysingModel
import com.zenmeren.uaresafe.model.analyzerWidgetModel.AnalyzerWidgetProblemsModel
import com.zenmeren.uaresafe.model.analyzerWidgetModel.AnalyzerWidgetSecureModel
import com.zenmeren.uaresafe.receivers.DeviceBootReceiver
import com.zenmeren.uaresafe.viewmodels.HomeHeaderViewModel
import com.zenmeren.uaresafe.viewmodels.analyzerWidget.AnalyzerWidgetAnalysingViewModel
import com.zenmeren.uaresafe.viewmodels.analyzerWidget.AnalyzerWidgetProblemsViewModel
import com.zenmeren.uaresafe.viewmodels.analyzerWidget.AnalyzerWidgetSecureViewModel
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse
import com.zenmeren.commons.webservice.ServiceResponseError
import android.widget.Toast
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.onesignal.OneSignal

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import java9.util.Maps
import java9.util.Optional
import java9.util.function.Predicate
import java9.util.stream.Stream

/**
 * Implements the link-account and auto-start dialog listeners. The lateinit fields below are
 * assigned in onMAMCreate, and they stay unset when that method leaves early for login.
 */
class UareSAFEMainActivity : BillingActivity(), LinkEnterpriseAccountDialogFragment.DialogLinkAccountListener,
    AutoStartDialogFragment.AutoStartDialogListener {

    /**
     * Set to supportFragmentManager in both branches of onMAMCreate.
     */
    lateinit var fm: FragmentManager
    lateinit var homeFragment: HomeFragment
    lateinit var analyzerFragment: AnalayzerFragment
    lateinit var analyzerHistoricFragment: AnalyzerHistoricFragment
    lateinit var authenticatorFragment: AuthenticatorFragment
    lateinit var vpnFragment: VpnFragment
    lateinit var vpnBuyListFragment: VpnBuyListFragment
    lateinit var settingsFragment: SettingsFragment
    /**
     * The section fragment currently shown. Each switch hides whatever this points to, in the same
     * transaction that shows the next fragment, and then reassigns it.
     */
    lateinit var activeFragment: Fragment

    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var fab: FloatingActionButton
    lateinit var llHomeHeader: ConstraintLayout
    lateinit var llAnalyzerHeader: LinearLayout
    lateinit var llAnalyzerHeaderRun: LinearLayout
    lateinit var llAnalyzerHeaderAnalysing: LinearLayout
    lateinit var llAnalyzerHeaderAnalysisOk: LinearLayout
    lateinit var llAnalyzerHeaderMalwareDeleted: LinearLayout
    lateinit var llAboutHeader: LinearLayout
    lateinit var pbHomeHeader: ProgressBar
    lateinit var pbAnalyzerHomeHeader: ProgressBar
    /**
     * The latest finished analysis, set only by the finish broadcast. While it is null and no
     * analysis runs, the header choice falls back to the cached bug counts.
     */
    var currentAnalysis: AnalysisHistory? = null
    /**
     * True when the analysis before the latest finished one had detected malware. Together with a
     * clean latest analysis, it selects the malware-deleted analyzer header.
     */
    var isMalwareDeleted: Boolean = false
    lateinit var homeHeaderViewModel: HomeHeaderViewModel
    lateinit var analyzerWidgetSecureViewModel: AnalyzerWidgetSecureViewModel
    lateinit var analyzerWidgetAnalysingViewModel: AnalyzerWidgetAnalysingViewModel
    lateinit var analyzerWidgetProblemsViewModel: AnalyzerWidgetProblemsViewModel
    lateinit var viewHomeHeaderGreenButtonContainer: View
    lateinit var btnHomeHeaderGreenButton: Button
    lateinit var btnAnalyzerWidgetShowSecure: TextView
    lateinit var btnAnalyzerWidgetShowAnalysing: Button
    lateinit var lottieSpinner: LottieAnimationView
    lateinit var tvHomeHeaderTitle: TextView
    lateinit var tvHomeHeaderSubtitle: TextView
    lateinit var tvAnalyzerStatusProgress: TextView
    lateinit var btnAnalyzerStatus: Button
    lateinit var tvAnalyzerBugsFoundText: TextView
    lateinit var tvAnalyzerBugsFoundProcess: TextView
    lateinit var tvAnalyzerProgressValue: TextView
    lateinit var progressBarAnalyzer: ProgressBar
    lateinit var tvAnalyzerWidgetLastDateSecure: TextView
    lateinit var tvAnalyzerWidgetPercentAnalysing: TextView
    lateinit var tvAnalyzerWidgetNumberOfCriticsProblems: TextView
    lateinit var tvAnalyzerWidgetNumberOfNoCriticsProblems: TextView
    lateinit var tvAnalyzerWidgetTitleSecure: TextView
    lateinit var tvAnalyzerWidgetTitleLastAnalysisSecure: TextView
    lateinit var tvAnalyzerWidgetTitleAnalysing: TextView
    lateinit var tvAnalyzerWidgetTitleProblems: TextView
    lateinit var tvAnalyzerWidgetTitleCriticsProblems: TextView
    lateinit var tvAnalyzerWidgetTitleNoCriticsProblems: TextView
    lateinit var analyzerWidgetLayoutSecure: ConstraintLayout
    lateinit var analyzerWidgetLayoutAnalysing: ConstraintLayout
    lateinit var analyzerWidgetLayoutProblems: ConstraintLayout
    lateinit var btnAnalyzerWidgetSolveProblems: MaterialButton
    lateinit var appBarLayout: AppBarLayout
    /**
     * Layout params of the collapsing toolbar, kept so it can be resized. Sections without a
     * header set it to toolbarLayoutHeight, and home or analyzer set it back to the visible
     * header's height.
     */
    lateinit var collapsingToolbarLayoutLayoutParams: ViewGroup.LayoutParams
    var toolbarLayoutHeight = 0
    val mAnalyticsEventsMainActionsMapping: Map<Int, String>? = Maps.of(
        R.id.menu_action_home, "HOME_BUTTON_PRESSED",
        R.id.menu_action_analyzer, "ANALYZER_BUTTON_PRESSED",
        R.id.menu_action_authenticator, "AUTHENTICATOR_BUTTON_PRESSED",
        R.id.menu_action_vpn, "VPN_BUTTON_PRESSED",
        R.id.menu_action_configuration, "CONFIGURATION_BUTTON_PRESSED"
    )
    /**
     * Three-state selector read by showAnalyzerWidgetView: null shows the analysing widget, true
     * shows the secure one and false shows the problems one.
     */
    var isAnalysisSecure: Boolean? = null
    var timerHandler = Handler()
    lateinit var timerRunnable: Runnable
    var elapsedTime = 0L
    /**
     * The elapsedRealtime value at which the running analysis started. startTimer(true) also
     * persists it under KEY_START_TIME so that a recreated activity can resume the timer.
     */
    var startTime = 0L
    /**
     * Set by setNavigationSelectedItemId just before a tab change. The floating button passes
     * true, and programmatic switches pass false.
     */
    var mIsReportAnalytics = true
    /**
     * False at construction, set to true in onMAMResume and back to false in onMAMPause.
     */
    var activityVisible = false

    /**
     * Handles the analysis service's local broadcasts. It is registered for the actions listed in
     * onMAMCreate and unregistered in onMAMDestroy, and it is called on the main thread, so it
     * touches views directly.
     */
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            //intent not null because of receiver registration
            val action = intent!!.action

            // Wrapped in a Runnable that runs at once, so that return@run can end the handling
            // early. Nothing is posted or deferred.
            Runnable run@{
                when (action) {
                    "com.zenmeren.uaresafe.ACTION_ANALYSIS_STARTED" -> {
                        setHomeStartAnalysisViews()
                        // Only the reference changes here. No transaction runs, so this line does
                        // not swap the fragment on screen.
                        if (activeFragment === analyzerFragment || activeFragment === analyzerHistoricFragment) activeFragment = analyzerFragment
                    }
                    "com.zenmeren.uaresafe.ACTION_CHECKING_PWNED" -> analyzerFragment.showPwnedWidget()
                    "com.zenmeren.uaresafe.ACTION_UNKNOWN_HOST_EXCEPTION" -> unableToDownloadDB()
                    "com.zenmeren.uaresafe.ACTION_SHOW_LINK_ACCOUNT" -> showLinkAccountDialog()
                    "com.zenmeren.uaresafe.ACTION_TEST_NOTIFICATIONS" -> analyzerFragment.showLogs()
                    "com.zenmeren.uaresafe.ACTION_CLOSE_SESSION" -> {
                        // The session was closed, so this goes to login and stops; the progress
                        // handling below is skipped.
                        LoginActivity.start(this@UareSAFEMainActivity)
                        finish()
                        return@run
                    }
                    "com.zenmeren.uaresafe.ACTION_GET_USER_ACTIVE_SERIVCES" -> {
                        // Refreshes the services only while the VPN fragment is visible.
                        if (vpnFragment.isVisible) vpnFragment.getUserActiveServices()
                    }
                }

                // Only progress and finish broadcasts carry analysis progress
                if (action != "com.zenmeren.uaresafe.ACTION_UPDATE_ANALYSIS_PROGRESS"
                    && action != "com.zenmeren.uaresafe.ACTION_ANALYSIS_FINISHED"
                ) return@run

                // Progress and finish broadcasts share this path and are told apart by value:
                // below 100 is progress, and 100 or more is the finish. A broadcast without the
                // extra reads 0. For example, 42 sets both bars to 42 and both texts to 42%.
                val intVal = intent.getIntExtra(AnalysisIntentService.EXTRA_PARAM_PROGRESS, 0)

                if (intVal < 100) {
                    //Update
                    pbAnalyzerHomeHeader.progress = intVal
                    tvAnalyzerProgressValue.text = "$intVal%"
                    progressBarAnalyzer.progress = intVal
                    analyzerWidgetAnalysingViewModel.refreshAnalyzerAnalysingWidgetModel("$intVal%")
                } else {
                    // Needs a stored history record for the current user; the !! throws if there
                    // is none.
                    val analysis = AnalysisHistory.getLastForUser(LoginUtils.getInstance().user)!!
                    // Must run before currentAnalysis is replaced, because it reads the previous
                    // analysis. A previous analysis with malware followed by a clean new one
                    // yields true, which later selects the malware-deleted header.
                    isMalwareDeleted = currentAnalysis?.isMalwareDetected == true
                    currentAnalysis = analysis
                    //Finish
                    spinnerStopAnimation()
                    // Any malware or any counted bug gives the bugs views. Otherwise the device
                    // must be marked analyzed and the account not pwned to get the secure views,
                    // and anything else falls back to bugs. For example, 0 critical and 2
                    // non-critical bugs give the bugs views.
                    if (analysis.isMalwareDetected
                        || UareSAFEApplicationCache.getInstance().criticalBugsNumber > 0
                        || UareSAFEApplicationCache.getInstance().nonCriticalBugsNumber > 0
                    ) {
                        setHomeFinishedAnalysisBugsViews()
                    } else if (UareSAFEApplicationCache.isDeviceAnalyzed() && !analysis.isAccountPwned) {
                        setHomeFinishedAnalysisSecureViews()
                    } else {
                        setHomeFinishedAnalysisBugsViews()
                    }
                    // Refreshes whichever analyzer fragment is currently active; the other
                    // fragments are left untouched.
                    if (activeFragment === analyzerFragment) {
                        analyzerFragment.updateUI()
                    } else if (activeFragment === analyzerHistoricFragment) {
                        analyzerHistoricFragment.showHistoric()
                    }
                    // Apps the finished scan found unknown to Koodous are offered for upload.
                    if (!UareSAFEApplicationCache.getInstance().getString("KEY_PACKAGES_NOT_IN_KOODOUS").isNullOrEmpty()) {
                        startActivity(Intent(this@UareSAFEMainActivity, SendAppsToKoodousActivity::class.java))
                    }
                }
            }.run()
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // The theme is set before super and before setContentView, so the inflated layout uses it.
        setTheme(R.style.AppTheme)
        super.onMAMCreate(savedInstanceState)

        // Without a logged-in user, this flags the login as skipped and forwards the launch data
        // URI to LoginActivity. It then returns before any view or fragment field is assigned.
        if (LoginUtils.getInstance().user == null) {
            UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_LOGIN_SKIPPED", true)
            startActivity(Intent(this, LoginActivity::class.java).setData(intent.data))
            finish()
            return
        }

        setContentView(R.layout.activity_uaresafe_main)
        appBarLayout = findViewById(R.id.app_bar_layout)
        // Both values are read once here. Later header changes switch the collapsing toolbar
        // between toolbarLayoutHeight and a header's height.
        collapsingToolbarLayoutLayoutParams = findViewById<View>(R.id.collapsing_toolbar_layout).layoutParams
        toolbarLayoutHeight = findViewById<View>(R.id.toolbar).layoutParams.height

        // On a first start, all seven fragments are created and added to the same container under
        // fixed tags, all hidden except home. Later switches only hide and show, so each fragment
        // instance and its views are kept. Home is added last, with a fade.
        if (savedInstanceState == null) {
            fm = supportFragmentManager
            homeFragment = HomeFragment()
            analyzerFragment = AnalayzerFragment()
            analyzerHistoricFragment = AnalyzerHistoricFragment()
            authenticatorFragment = AuthenticatorFragment()
            vpnFragment = VpnFragment()
            vpnBuyListFragment = VpnBuyListFragment()
            settingsFragment = SettingsFragment()
            activeFragment = homeFragment
            if (fm != null) {
                // Each add is committed with commitAllowingStateLoss, so it is not rejected after
                // the state has been saved. The commits run in call order.
                fm.beginTransaction()
                    .add(R.id.fl_container, authenticatorFragment, "FRAGMENT_AUTHENTICATOR")
                    .hide(authenticatorFragment).commitAllowingStateLoss()
                fm.beginTransaction()
                    .add(R.id.fl_container, analyzerHistoricFragment, "FRAGMENT_ANALYZER_HISTORIC")
                    .hide(analyzerHistoricFragment).commitAllowingStateLoss()
                fm.beginTransaction().add(R.id.fl_container, analyzerFragment, "FRAGMENT_ANALYZER")
                    .hide(analyzerFragment).commitAllowingStateLoss()
                fm.beginTransaction().add(R.id.fl_container, vpnFragment, "FRAGMENT_VPN")
                    .hide(vpnFragment).commitAllowingStateLoss()
                fm.beginTransaction()
                    .add(R.id.fl_container, vpnBuyListFragment, "FRAGMENT_VPN_BUY_LIST")
                    .hide(vpnBuyListFragment).commitAllowingStateLoss()
                fm.beginTransaction().add(R.id.fl_container, settingsFragment, "FRAGMENT_SETTINGS")
                    .hide(settingsFragment).commitAllowingStateLoss()
                fm.beginTransaction().setCustomAnimations(
                    R.anim.fragment_fade_in,
                    R.anim.fragment_fade_out
                )
                    .add(R.id.fl_container, homeFragment, "FRAGMENT_HOME").commitAllowingStateLoss()
            }
        } else {
            // After recreation, the fragment manager has already restored the tagged fragments, so
            // they are looked up rather than created; each cast throws if its tag is missing. The
            // saved tag picks activeFragment, and a missing or unknown tag falls back to home.
            fm = supportFragmentManager
            homeFragment = fm.findFragmentByTag("FRAGMENT_HOME") as HomeFragment
            analyzerFragment = fm.findFragmentByTag("FRAGMENT_ANALYZER") as AnalayzerFragment
            analyzerHistoricFragment =
                fm.findFragmentByTag("FRAGMENT_ANALYZER_HISTORIC") as AnalyzerHistoricFragment
            authenticatorFragment =
                fm.findFragmentByTag("FRAGMENT_AUTHENTICATOR") as AuthenticatorFragment
            vpnFragment = fm.findFragmentByTag("FRAGMENT_VPN") as VpnFragment
            vpnBuyListFragment = fm.findFragmentByTag("FRAGMENT_VPN_BUY_LIST") as VpnBuyListFragment
            settingsFragment = fm.findFragmentByTag("FRAGMENT_SETTINGS") as SettingsFragment
            val currentFragmentTag = savedInstanceState.getString("currentFragmentTag")
            if ("FRAGMENT_ANALYZER" == currentFragmentTag) {
                activeFragment = analyzerFragment
            } else if ("FRAGMENT_ANALYZER_HISTORIC" == currentFragmentTag) {
                activeFragment = analyzerHistoricFragment
            } else if ("FRAGMENT_AUTHENTICATOR" == currentFragmentTag) {
                activeFragment = authenticatorFragment
            } else if ("FRAGMENT_VPN" == currentFragmentTag) {
                activeFragment = vpnFragment
            } else if ("FRAGMENT_VPN_BUY_LIST" == currentFragmentTag) {
                activeFragment = vpnBuyListFragment
            } else if ("FRAGMENT_SETTINGS" == currentFragmentTag) {
                activeFragment = settingsFragment
            } else {
                activeFragment = homeFragment
            }
        }
        // Four menu titles are replaced with runtime translations; the home item keeps the title
        // from the menu resource.
        bottomNavigationView = findViewById(R.id.bottom_navigation_view)
        bottomNavigationView.menu.findItem(R.id.menu_action_vpn).setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VPN))
        bottomNavigationView.menu.findItem(R.id.menu_action_authenticator).setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_AUTENTICADOR))
        bottomNavigationView.menu.findItem(R.id.menu_action_analyzer).setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALIZADOR))
        bottomNavigationView.menu.findItem(R.id.menu_action_configuration).setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONFIGURACION))
        // One listener class serves both events. Its reselect handler is empty, so tapping the
        // current tab does nothing.
        bottomNavigationView.setOnNavigationItemSelectedListener(UareSAFEMainActivityNavigationListener(this))
        bottomNavigationView.setOnNavigationItemReselectedListener(UareSAFEMainActivityNavigationListener(this))
        fab = findViewById(R.id.fab)
        // The floating button selects the home tab with analytics reporting on.
        fab.setOnClickListener(View.OnClickListener { view: View? ->
            setNavigationSelectedItemId(
                R.id.menu_action_home,
                true
            )
        })

        // HOME HEADER
        llHomeHeader = findViewById(R.id.ll_home_header)
        lottieSpinner = findViewById(R.id.ll_home_header_spinner)
        tvHomeHeaderTitle = findViewById(R.id.ll_home_header_title)
        tvHomeHeaderSubtitle = findViewById(R.id.ll_home_header_subtitle)
        btnHomeHeaderGreenButton = findViewById(R.id.ll_home_header_green_button)
        viewHomeHeaderGreenButtonContainer = findViewById(R.id.ll_home_header_green_button_container)
        lottieSpinner.setAnimation(R.raw.lottie_home_spinner)
        homeHeaderViewModel = ViewModelProvider(this).get(
            HomeHeaderViewModel::class.java
        )
        // LiveData delivers to this observer only once the activity is started, so pbHomeHeader,
        // which is assigned further down, is set by then.
        homeHeaderViewModel.homeHeaderModel.observe(this, Observer { homeHeaderModel: HomeHeaderModel ->
            tvHomeHeaderTitle.text = homeHeaderModel.title
            tvHomeHeaderSubtitle.text = homeHeaderModel.subtitle
            btnHomeHeaderGreenButton.text = homeHeaderModel.greenButtonText
            pbHomeHeader.visibility = View.GONE
        })
        // The green button has three outcomes. When idle and not stopped, it starts an analysis.
        // When running and not yet stopped, it marks the widget secure, stops the spinner and sets
        // AnalysisIntentService.stopAnalysis. Once stopAnalysis is set, taps do nothing.
        btnHomeHeaderGreenButton.setOnClickListener {
            // Si el análisis no se está realizando ni se ha detenido
            if (!AnalysisIntentService.isRunning && !AnalysisIntentService.stopAnalysis) {
                AnalyticsManager.getInstance().trackEvent(
                    "HOME_FRAGMENT",
                    "HOME_WIDGET_HEADER_ANALYSING",
                    null
                )
                setHomeStartAnalysisViews()
            } else if (AnalysisIntentService.isRunning && !AnalysisIntentService.stopAnalysis) {
                isAnalysisSecure = true
                showAnalyzerWidgetView()
                spinnerStopAnimation()
                AnalysisIntentService.stopAnalysis = true
                homeHeaderViewModel.refreshHomeHeaderModel()
            }
        }
        pbHomeHeader = findViewById(R.id.ll_home_header_progress_bar)
        pbAnalyzerHomeHeader = findViewById(R.id.ll_home_header_analyzer_progress_bar)

        //ANALYZER HEADERS
        analyzerWidgetLayoutSecure = findViewById(R.id.ll_home_header_analyzer_secure)
        tvAnalyzerWidgetTitleSecure = findViewById(R.id.ll_home_header_analyzer_secure_title)
        tvAnalyzerWidgetTitleLastAnalysisSecure =
            findViewById(R.id.ll_home_header_analyzer_secure_title_last_analysis)
        tvAnalyzerWidgetLastDateSecure = findViewById(R.id.ll_home_header_analyzer_secure_last_date)
        btnAnalyzerWidgetShowSecure = findViewById(R.id.ll_home_header_analyzer_secure_button)
        analyzerWidgetLayoutProblems = findViewById(R.id.ll_home_header_analyzer_problems)
        tvAnalyzerWidgetTitleProblems = findViewById(R.id.ll_home_header_analyzer_problems_title)
        tvAnalyzerWidgetTitleCriticsProblems =
            findViewById(R.id.ll_home_header_analyzer_problems_critics_container_critics_title)
        tvAnalyzerWidgetNumberOfNoCriticsProblems =
            findViewById(R.id.ll_home_header_analyzer_problems_critics_container_number_of_critics)
        tvAnalyzerWidgetTitleNoCriticsProblems =
            findViewById(R.id.ll_home_header_analyzer_problems_critics_container_not_critics_title)
        tvAnalyzerWidgetNumberOfCriticsProblems =
            findViewById(R.id.ll_home_header_analyzer_problems_critics_container_number_of_not_critics)
        btnAnalyzerWidgetSolveProblems =
            findViewById(R.id.ll_home_header_analyzer_problems_critics_container_button)
        analyzerWidgetLayoutAnalysing = findViewById(R.id.ll_home_header_analyzer_analysing)
        tvAnalyzerWidgetTitleAnalysing = findViewById(R.id.ll_home_header_analyzer_analysing_title)
        tvAnalyzerWidgetPercentAnalysing = findViewById(R.id.ll_home_header_analyzer_analysing_percent)
        btnAnalyzerWidgetShowAnalysing = findViewById(R.id.ll_home_header_analyzer_analysing_button)
        analyzerWidgetSecureViewModel = ViewModelProvider(this).get(
            AnalyzerWidgetSecureViewModel::class.java
        )
        // Each new secure model also reruns showAnalyzerWidgetView, so the visible widget follows
        // isAnalysisSecure at that moment.
        analyzerWidgetSecureViewModel.analyzerWidgetSecureModel.observe(this) { model ->
            val analyzerWidgetSecureModel = model as AnalyzerWidgetSecureModel
            showAnalyzerWidgetView()
            tvAnalyzerWidgetTitleSecure.text = analyzerWidgetSecureModel.title
            tvAnalyzerWidgetTitleLastAnalysisSecure.text =
                analyzerWidgetSecureModel.titleLastAnalysisSecure
            tvAnalyzerWidgetLastDateSecure.text = analyzerWidgetSecureModel.date
            btnAnalyzerWidgetShowSecure.text = analyzerWidgetSecureModel.show
        }
        analyzerWidgetAnalysingViewModel = ViewModelProvider(this).get(
            AnalyzerWidgetAnalysingViewModel::class.java
        )
        analyzerWidgetAnalysingViewModel.analyzerWidgetAnalysingModel.observe(
            this
        ) { analyzerWidgetAnalysingModel: AnalyzerWidgetAnalysingModel ->
            tvAnalyzerWidgetTitleAnalysing.text = analyzerWidgetAnalysingModel.title
            tvAnalyzerWidgetPercentAnalysing.text = analyzerWidgetAnalysingModel.percent
            btnAnalyzerWidgetShowAnalysing.text = analyzerWidgetAnalysingModel.show
        }
        analyzerWidgetProblemsViewModel = ViewModelProvider(this).get(
            AnalyzerWidgetProblemsViewModel::class.java
        )
        // setHomeFinishedAnalysisBugsViews posts these models. The Int counts are shown through
        // toString.
        analyzerWidgetProblemsViewModel.analyzerWidgetProblemsModel.observe(
            this
        ) { model ->
            val analyzerWidgetProblemsModel = model as AnalyzerWidgetProblemsModel
            tvAnalyzerWidgetTitleProblems.text = analyzerWidgetProblemsModel.title
            tvAnalyzerWidgetTitleCriticsProblems.text = analyzerWidgetProblemsModel.titleCritic
            tvAnalyzerWidgetNumberOfNoCriticsProblems.text =
                analyzerWidgetProblemsModel.criticProblems.toString()
            tvAnalyzerWidgetTitleNoCriticsProblems.text =
                analyzerWidgetProblemsModel.titleNotCritic
            tvAnalyzerWidgetNumberOfCriticsProblems.text =
                analyzerWidgetProblemsModel.notCriticProblems.toString()
            btnAnalyzerWidgetSolveProblems.text = analyzerWidgetProblemsModel.buttonTitle
        }
        // Hidden at start, although progress broadcasts still update its value.
        pbAnalyzerHomeHeader.visibility = View.GONE
        btnAnalyzerWidgetShowSecure.setOnClickListener { v: View? ->
            AnalyticsManager.getInstance().trackEvent("HOME_FRAGMENT", "HOME_WIDGET_ANALYZER_SHOW_ANALYSIS", null)
            setNavigationSelectedItemId(R.id.menu_action_analyzer, false)
        }
        btnAnalyzerWidgetShowAnalysing.setOnClickListener { v: View? ->
            AnalyticsManager.getInstance().trackEvent("HOME_FRAGMENT", "HOME_WIDGET_ANALYZER_SHOW_ANALYSIS", null)
            setNavigationSelectedItemId(R.id.menu_action_analyzer, false)
        }
        btnAnalyzerWidgetSolveProblems.setOnClickListener { v: View? ->
            AnalyticsManager.getInstance().trackEvent("HOME_FRAGMENT", "HOME_WIDGET_ANALYZER_SHOW_PROBLEMS", null)
            // Uses the active fragment's host activity, which the !! requires to be attached.
            // Request code 0 makes onMAMActivityResult restart an analysis when the result is
            // RESULT_OK.
            val fragmentActivity = activeFragment.activity!!
            fragmentActivity.startActivityForResult(Intent(fragmentActivity, MalwareFoundActivity::class.java), 0)
        }
        homeHeaderViewModel.refreshHomeHeaderModel()
        // The static texts of the analyzer headers are filled once here from runtime translations.
        llAnalyzerHeader = findViewById(R.id.ll_analyzer_header)
        (this.findViewById<View>(R.id.tv_analyzer_status) as TextView).text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DISPOSITIVO_SEGURO)
        btnAnalyzerStatus = findViewById(R.id.btn_analyzer_status)
        btnAnalyzerStatus.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALIZAR_ANALISIS)
        tvAnalyzerStatusProgress = findViewById(R.id.tv_analyzer_status_progress)
        val lottieAnalyzer = findViewById<LottieAnimationView>(R.id.lottie_analyzer)
        val ivAnalyzerStatus = findViewById<ImageView>(R.id.iv_analyzer_status)
        // Starts an analysis when none is running; during one, it only opens the analyzer tab.
        // btnAnalyzerRun reuses this handler through callOnClick.
        btnAnalyzerStatus.setOnClickListener {
            if (!AnalysisIntentService.isRunning) {
                AnalysisIntentService.startActionAnalysis(this@UareSAFEMainActivity, false)
            } else {
                setNavigationSelectedItemId(R.id.menu_action_analyzer, false)
            }
        }
        val cardAnalyzerStatusBugs = findViewById<CardView>(R.id.card_analyzer_status_bugs)
        // A device that was never analyzed goes to PreAnalysisActivity with request code 2, which
        // opens the analyzer tab on RESULT_OK. Otherwise it goes to MalwareFoundActivity with code
        // 0, which restarts an analysis on RESULT_OK.
        findViewById<CardView>(R.id.card_analyzer_status_bug_fix).setOnClickListener {
            if (!UareSAFEApplicationCache.isDeviceAnalyzed()) {
                startActivityForResult(
                    Intent(this@UareSAFEMainActivity, PreAnalysisActivity::class.java),
                    2
                )
            } else {
                startActivityForResult(
                    Intent(this@UareSAFEMainActivity, MalwareFoundActivity::class.java),
                    0
                )
            }
            AnalyticsManager.getInstance()
                .trackEvent("HOME_SCREEN", "ANALYSIS_FIX_ISSUES_WARNING_CLICKED", null)
        }
        (this.findViewById<View>(R.id.tv_analyzer_status_bug_fix) as TextView).text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ARREGLAR_AHORA)
        (this.findViewById<View>(R.id.tv_analyzer_status_bug_critical_value) as TextView).text = "0"
        (this.findViewById<View>(R.id.tv_analyzer_status_bug_no_critical_value) as TextView).text =
            "0"
        val tvAnalyzerStatusBugCriticalText =
            this.findViewById<View>(R.id.tv_analyzer_status_bug_critical_text) as TextView
        val tvAnalyzerStatusBugNoCriticalText =
            this.findViewById<View>(R.id.tv_analyzer_status_bug_no_critical_text) as TextView
        llAnalyzerHeaderAnalysing = findViewById(R.id.ll_analyzer_header_analysing)
        tvAnalyzerBugsFoundProcess = findViewById(R.id.tv_analyzer_bugs_found_process)
        tvAnalyzerBugsFoundProcess.text = "0"
        tvAnalyzerBugsFoundText = findViewById(R.id.tv_analyzer_bugs_found_text)
        tvAnalyzerBugsFoundText.text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MALWARE_ENCONTRADO)
        (this.findViewById<View>(R.id.tv_analyzer_progress_text) as TextView).text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALIZANDO)
        tvAnalyzerProgressValue = findViewById(R.id.tv_analyzer_progress_value)
        // Progress starts at 0 of 100, and the receiver writes each broadcast value into these
        // views.
        tvAnalyzerProgressValue.text = "0%"
        progressBarAnalyzer = findViewById(R.id.progress_bar_analyzer)
        progressBarAnalyzer.max = 100
        progressBarAnalyzer.progress = 0
        llAnalyzerHeaderAnalysisOk = findViewById(R.id.ll_analyzer_header_analysis_ok)
        (this.findViewById<View>(R.id.tv_analyzer_analysis_ok) as TextView).text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ENHORABUENA_NO_SE_ENCONTRARON_AMENAZAS)
        (this.findViewById<View>(R.id.tv_analyzer_analysis_ok_tip_text) as TextView).text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NUEVAS_FORMAS_ESTAR_PROTEGIDO)
        (this.findViewById<View>(R.id.tv_analyzer_analysis_ok_tip_link) as TextView).text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TIPS)
        // The tips link acts like the floating button and selects the home tab.
        findViewById<LinearLayout>(R.id.ll_analyzer_analysis_ok_tip_link).setOnClickListener { v: View? -> fab.callOnClick() }
        llAnalyzerHeaderRun = findViewById(R.id.ll_analyzer_header_run)
        (this.findViewById<View>(R.id.tv_analyzer_run) as TextView).text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALICE_SUS_ARCHIVOS_Y_APLICACIONES)
        val btnAnalyzerRun = findViewById<Button>(R.id.btn_analyzer_run)
        btnAnalyzerRun.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALIZAR_ANALISIS)
        btnAnalyzerRun.setOnClickListener { v: View? -> btnAnalyzerStatus.callOnClick() }
        llAnalyzerHeaderMalwareDeleted = findViewById(R.id.ll_analyzer_header_malware_deleted)
        (this.findViewById<View>(R.id.tv_analyzer_malware_deleted) as TextView).text =
            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_GENIAL_TODO_EL_MALWARE_ELIMINADO)
        // The about header shows the build's VERSION_NAME through the translated format string.
        llAboutHeader = findViewById(R.id.ll_about_header)
        (this.findViewById<View>(R.id.tv_about_version) as TextView).text =
            String.format(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VERSION_X), BuildConfig.VERSION_NAME)
        timerHandler = Handler()
        // Shows the elapsed analysis time on the analyzer every second as MM:SS.
        timerRunnable = ActivityRunnable(this, 2)
        // A fresh start shows the home header directly. After recreation, the saved tag selects
        // its tab with analytics off, or the floating button is used for home. A running analysis
        // resumes the timer from the stored start time.
        if (savedInstanceState == null) {
            setHomeHeader()
        } else {
            val currentFragmentTag = savedInstanceState.getString("currentFragmentTag")
            if ("FRAGMENT_ANALYZER" == currentFragmentTag || "FRAGMENT_ANALYZER_HISTORIC" == currentFragmentTag) {
                setNavigationSelectedItemId(R.id.menu_action_analyzer, false)
            } else if ("FRAGMENT_AUTHENTICATOR" == currentFragmentTag) {
                setNavigationSelectedItemId(R.id.menu_action_authenticator, false)
            } else if ("FRAGMENT_VPN" == currentFragmentTag || "FRAGMENT_VPN_BUY_LIST" == currentFragmentTag) {
                setNavigationSelectedItemId(R.id.menu_action_vpn, false)
            } else if ("FRAGMENT_SETTINGS" == currentFragmentTag) {
                setNavigationSelectedItemId(R.id.menu_action_configuration, false)
            } else {
                fab.callOnClick()
            }
            if (AnalysisIntentService.isRunning) startTimer(false)
        }
        // Until the first analysis, the cache holds 1 critical and 0 non-critical bugs, so the
        // widgets show a problem to fix.
        if (!UareSAFEApplicationCache.isDeviceAnalyzed()) {
            UareSAFEApplicationCache.getInstance().saveInt(
                "KEY_CRITICAL_BUGS_NUMBER",
                1
            )
            UareSAFEApplicationCache.getInstance().saveInt(
                "KEY_NON_CRITICAL_BUGS_NUMBER",
                0
            )
            setHomeFinishedAnalysisBugsViews()
        }
        // Empty when there is no user. When the user's accepted legal version equals the stored
        // KEY_CURRENT_LEGAL_INFO_VERSION value, the home tab is selected through the fab.
        val user = Optional.ofNullable(LoginUtils.getInstance().user)
            .map { user -> user.lastAcceptedLegalInfoVersion }
        val legalInfoVersion = UareSAFEApplicationCache.getInstance()
            .getInt("KEY_CURRENT_LEGAL_INFO_VERSION")
        user
            .filter { typeId -> typeId == legalInfoVersion }
            .ifPresent { typeId ->
                fab.callOnClick()
            }
        // Lists every action that the receiver's when branches or progress path handle. An action
        // left out here is never delivered to it.
        val filter = IntentFilter()
        filter.addAction("com.zenmeren.uaresafe.ACTION_ANALYSIS_STARTED")
        filter.addAction("com.zenmeren.uaresafe.ACTION_UPDATE_ANALYSIS_PROGRESS")
        filter.addAction("com.zenmeren.uaresafe.ACTION_ANALYSIS_FINISHED")
        filter.addAction("com.zenmeren.uaresafe.ACTION_UNKNOWN_HOST_EXCEPTION")
        filter.addAction("com.zenmeren.uaresafe.ACTION_SHOW_LINK_ACCOUNT")
        filter.addAction("com.zenmeren.uaresafe.ACTION_TEST_NOTIFICATIONS")
        filter.addAction("com.zenmeren.uaresafe.ACTION_CLOSE_SESSION")
        filter.addAction("com.zenmeren.uaresafe.ACTION_GET_USER_ACTIVE_SERIVCES")
        filter.addAction("com.zenmeren.uaresafe.ACTION_CHECKING_PWNED")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)

        // Announces ACTION_FINISH_ACTIVITY locally. This activity's own filter omits that action,
        // so only other receivers react to it.
        val i = Intent()
        i.action = "com.zenmeren.uaresafe.ACTION_FINISH_ACTIVITY"
        LocalBroadcastManager.getInstance(this).sendBroadcast(i)
        // The boot alarm is set up only while KEY_ALARM_SET_RANDOM is false.
        if (!UareSAFEApplicationCache.getInstance().getBoolean("KEY_ALARM_SET_RANDOM", false)) DeviceBootReceiver.setupAlarm(this)
        // On first creation, the launch intent gets the same handling as intents delivered later.
        // After recreation, it is not handled again.
        if (savedInstanceState == null) {
            onNewIntent(intent)
        }
        // On these manufacturers, the auto-start dialog is shown once. The flag is saved right
        // after show, whatever the user then chooses.
        val manufacturer = Build.MANUFACTURER
        if (("xiaomi".equals(manufacturer, ignoreCase = true) || "oppo".equals(manufacturer, ignoreCase = true)
                || "vivo".equals(manufacturer, ignoreCase = true) || "Letv".equals(manufacturer, ignoreCase = true)
                || "Honor".equals(manufacturer, ignoreCase = true))
            && !UareSAFEApplicationCache.getInstance().getBoolean("KEY_IS_XIAOMI_AUTO_START", false)
        ) {
            val translatedResource = UareSAFEApplication.INSTANCE.getTranslatedResource(
                R.string.TR_ACTIVAR_AUTO_INICIO_CONTENT
            )
            val dialog = AutoStartDialogFragment()
            val arguments = Bundle()
            // The icon is passed as 0. The title and the accept button are passed as string
            // resource ids, while the content is passed as already translated text.
            arguments.putInt("ARG_ICON_RESOURCE", 0)
            arguments.putInt(
                "ARG_TITLE_RESOURCE", R.string.TR_ACTIVAR_AUTO_INICIO
            )
            arguments.putString("ARG_CONTENT_TEXT", translatedResource)
            arguments.putInt(
                "ARG_ACCEPT_RESOURCE", R.string.TR_ABRIR_AJUSTES_AUTO_INICIO
            )
            dialog.arguments = arguments
            dialog.show(supportFragmentManager, "ALERT_DIALOG")
            UareSAFEApplicationCache.getInstance().saveBoolean("KEY_IS_XIAOMI_AUTO_START", true)
        }
    }

    override fun onMAMDestroy() {
        // The receiver is unregistered before super, so no broadcast reaches the views once
        // destruction has begun.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onMAMDestroy()
    }

    override fun onMAMPause() {
        activityVisible = false
        super.onMAMPause()
    }

    override fun onMAMResume() {
        super.onMAMResume()
        // finish does not end this method; the notification, visibility and link-account steps
        // below still run.
        if (LoginUtils.getInstance().user == null) {
            UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_LOGIN_SKIPPED", true)
            LoginActivity.start(this)
            finish()
        }
        // Clears notification id 3 every time the screen comes back.
        NotificationManagerCompat.from(this).cancel(3)
        activityVisible = true
        // While KEY_COMPANY_LINKED is true, every resume shows the link-account dialog again.
        if (UareSAFEApplicationSecureCache.getInstance().getBoolean("KEY_COMPANY_LINKED", false)) {
            showLinkAccountDialog()
        }
    }

    /**
     * Mirrors the restore chain in onMAMCreate: the tag of the active fragment is saved, with home
     * as the fallback.
     */
    override fun onMAMSaveInstanceState(outState: Bundle) {
        if (activeFragment === analyzerFragment) {
            outState.putString("currentFragmentTag", "FRAGMENT_ANALYZER")
        } else if (activeFragment === analyzerHistoricFragment) {
            outState.putString("currentFragmentTag", "FRAGMENT_ANALYZER_HISTORIC")
        } else if (activeFragment === authenticatorFragment) {
            outState.putString("currentFragmentTag", "FRAGMENT_AUTHENTICATOR")
        } else if (activeFragment === vpnFragment) {
            outState.putString("currentFragmentTag", "FRAGMENT_VPN")
        } else if (activeFragment === vpnBuyListFragment) {
            outState.putString("currentFragmentTag", "FRAGMENT_VPN_BUY_LIST")
        } else if (activeFragment === settingsFragment) {
            outState.putString("currentFragmentTag", "FRAGMENT_SETTINGS")
        } else {
            outState.putString("currentFragmentTag", "FRAGMENT_HOME")
        }
        super.onMAMSaveInstanceState(outState)
    }

    override fun showVpnFragment() {
        // Only when the VPN section is showing is the VPN tab selected again, with analytics on.
        if (activeFragment === vpnBuyListFragment || activeFragment === vpnFragment) {
            setNavigationSelectedItemId(R.id.menu_action_vpn, true)
        }
        // Updates the settings fragment's VPN row from the user's services. typeId 3 shows the
        // corporate licence with info disabled. typeId 2 shows the subscription name, with
        // buy-more and info enabled only when there is an hours package or a monthly subscription.
        // Null services or typeId 1 show the tap-to-subscribe text with info enabled. Any other
        // typeId leaves the row unchanged.
        val userActiveServices: UserActiveServices? = LoginUtils.getInstance().userActiveServices
        settingsFragment.run {
            if (userActiveServices != null && userActiveServices.typeId != 1) {
                if (userActiveServices.typeId == 3) {
                    binding.tvVpnSettingsValue.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_LICENCIA_CORPORATE)
                    binding.tvVpnSettingsBuyMore.visibility = View.GONE
                    enableSubscriptionInfo(false)
                } else if (userActiveServices.typeId == 2) {
                    if (userActiveServices.hasHoursPackage() || userActiveServices.hasMonthlySubscription()) {
                        binding.tvVpnSettingsValue.text = userActiveServices.subscriptionName
                        binding.tvVpnSettingsBuyMore.visibility = View.VISIBLE
                        enableSubscriptionInfo(true)
                    } else {
                        binding.tvVpnSettingsValue.text = userActiveServices.subscriptionName
                        binding.tvVpnSettingsBuyMore.visibility = View.GONE
                        enableSubscriptionInfo(false)
                    }
                }
            } else {
                binding.tvVpnSettingsValue.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TOQUE_PARA_OBTENER_UNA_SUSCRIPCION)
                binding.tvVpnSettingsBuyMore.visibility = View.GONE
                enableSubscriptionInfo(true)
            }
        }
    }

    /**
     * Refreshes the VPN fragment's active services; the dialog argument is not used.
     */
    override fun activeVpnFragment(simpleAlertDialogFragment: SimpleAlertDialogFragment?) {
        vpnFragment.getUserActiveServices()
    }

    /**
     * A new timer stores the current elapsedRealtime under KEY_START_TIME, while a resumed timer
     * reads the cached startTime instead. elapsedRealtime counts from boot, so a stored value is
     * only meaningful within the same boot. In both cases the timer runnable is posted to
     * timerHandler.
     */
    fun startTimer(isNew: Boolean) {
        if (isNew) {
            startTime = SystemClock.elapsedRealtime()
            UareSAFEApplicationCache.getInstance().saveLong(
                "KEY_START_TIME",
                startTime
            )
        } else {
            startTime = UareSAFEApplicationCache.getInstance().startTime
        }
        timerHandler.post(timerRunnable)
    }

    /**
     * After the state is restored, the VPN services are fetched again.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        activeVpnFragment(null)
    }

    override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        // setIntent runs first so that this.intent below refers to the new intent.
        setIntent(intent)

        val bundle = this.intent.extras
        // The order matters. The analysis-notification extra wins. Otherwise a running analysis
        // only resumes the timer, so a URL extra is opened only when no analysis is running.
        if (bundle != null && bundle.containsKey("EXTRA_PARAM_NOTIFICATION_ANALYSIS")) {
            NotificationManagerCompat.from(this).cancel(999)
            if (!AnalysisIntentService.isRunning) {
                AnalysisIntentService.startActionAnalysis(this, true)
            }
        } else if (AnalysisIntentService.isRunning) {
            startTimer(false)
        } else if (bundle != null && bundle.containsKey("EXTRA_PARAM_NOTIFICATION_URL")) {
            DeviceUtils.openWebPage(
                this,
                bundle.getString("EXTRA_PARAM_NOTIFICATION_URL")
            )
        }
        // This is called on the main thread, so runOnUiThread runs the block at once, before the
        // deep-link step below.
        runOnUiThread {
            if (LoginUtils.getInstance().user == null) {
                UareSAFEApplicationSecureCache.getInstance()
                    .saveBoolean("KEY_LOGIN_SKIPPED", true)
                LoginActivity.start(this)
                finish()
            }
        }
        // A data URI with scheme "usafe" opens the section it names, e.g. usafe://tools/vpn.
        Optional.ofNullable(this.intent)
            .map { it.data }
            .filter(UareSAFEMainActivityNavigationListener(this))
            .ifPresent(ActivityConsumer(this, 1))
    }

    /**
     * Code 0, from MalwareFoundActivity, restarts an analysis on RESULT_OK. Code 2, from
     * PreAnalysisActivity, opens the analyzer tab on RESULT_OK. Code 3, whatever its result, opens
     * MalwareFoundActivity when the device is analyzed and any bug is counted, and that activity
     * comes back here with code 0.
     */
    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                AnalysisIntentService.startActionAnalysis(this, true)
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) setNavigationSelectedItemId(
                R.id.menu_action_analyzer,
                false
            )
        } else if (requestCode == 3) {
            if (UareSAFEApplicationCache.isDeviceAnalyzed() && (
                UareSAFEApplicationCache.getInstance()
                    .criticalBugsNumber > 0 || UareSAFEApplicationCache.getInstance()
                    .nonCriticalBugsNumber > 0
                )
            ) {
                startActivityForResult(
                    Intent(this, MalwareFoundActivity::class.java),
                    0
                )
            }
        }
    }

    /**
     * Returns the first visible header in a fixed order, falling back to llAboutHeader even when
     * it is gone. Callers use its height only if it is visible, and toolbarLayoutHeight otherwise.
     */
    val currentHeader: ViewGroup
        get() {
            if (llHomeHeader.visibility == View.VISIBLE) {
                return llHomeHeader
            } else if (llAnalyzerHeader.visibility == View.VISIBLE) {
                return llAnalyzerHeader
            } else if (llAnalyzerHeaderAnalysing.visibility == View.VISIBLE) {
                return llAnalyzerHeaderAnalysing
            } else if (llAnalyzerHeaderAnalysisOk.visibility == View.VISIBLE) {
                return llAnalyzerHeaderAnalysisOk
            } else if (llAnalyzerHeaderRun.visibility == View.VISIBLE) {
                return llAnalyzerHeaderRun
            } else if (llAnalyzerHeaderMalwareDeleted.visibility == View.VISIBLE) {
                return llAnalyzerHeaderMalwareDeleted
            }
            return llAboutHeader
        }

    /**
     * The dialog needs a user for the email; OneSignal notifications are cleared either way.
     */
    fun showLinkAccountDialog() {
        if (LoginUtils.getInstance().user != null) {
            val dialog = LinkEnterpriseAccountDialogFragment
                .newInstance(
                    LoginUtils.getInstance().user.email, true
                )
            dialog.show(supportFragmentManager, "LINK_ACCOUNT_DIALOG")
        }
        OneSignal.clearOneSignalNotifications()
    }

    /**
     * Sends the pending company link id with 1 for accept or 0 for decline. The answer goes to
     * UareSAFEMainActivityLinkAccountResponse.
     */
    override fun onFinishLinkEnterpriseAccountDialog(isAccept: Boolean) {
        val companyLinkPendingId = LoginUtils.getCompanyLinkPendingId()
        val request = GetTipsRequest(companyLinkPendingId, if (isAccept) 1 else 0)
        BaseUareSAFEService(GetTipsParser(12)).getGetAsync(request, UareSAFEMainActivityLinkAccountResponse(this))
    }

    /**
     * Switches to the item's section in a single transaction: it hides activeFragment, shows the
     * target, commits allowing state loss, reassigns activeFragment and then sets the header. It
     * returns true for the five known items and false otherwise, so an unknown item is not shown
     * as selected.
     */
    fun setFragmentSelected(item: MenuItem, animate: Boolean): Boolean {
        if (item.itemId == R.id.menu_action_home) {
            // The floating button uses the primary color only while home is selected.
            fab.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorPrimary))
        } else {
            fab.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_bottom_bar))
        }
        val transaction = fm.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
        }
        val itemId = item.itemId
        if (itemId == R.id.menu_action_home) {
            transaction.hide(activeFragment)
            transaction.show(homeFragment)
            transaction.commitAllowingStateLoss()
            setHomeHeader()
            activeFragment = homeFragment
            return true
        }
        if (itemId == R.id.menu_action_analyzer) {
            val currentAnalysis = this.currentAnalysis
            // The same decision table as setHomeHeader, mapped to analyzer headers. For example,
            // with no analysis yet, none running and 0 and 0 bugs on an analyzed device, the run
            // header shows; with 1 critical bug, the bugs header shows.
            if (currentAnalysis == null && !AnalysisIntentService.isRunning) {
                if (UareSAFEApplicationCache.getInstance().criticalBugsNumber <= 0
                    && UareSAFEApplicationCache.getInstance().nonCriticalBugsNumber <= 0
                ) {
                    if (UareSAFEApplicationCache.isDeviceAnalyzed()) {
                        setHeadersVisibility(llAnalyzerHeaderRun)
                    } else {
                        setHomeFinishedAnalysisBugsViews()
                        setHeadersVisibility(llAnalyzerHeader)
                    }
                } else {
                    setHomeFinishedAnalysisBugsViews()
                    setHeadersVisibility(llAnalyzerHeader)
                }
            } else if (AnalysisIntentService.isRunning) {
                setHeadersVisibility(llAnalyzerHeaderAnalysing)
            } else if (!currentAnalysis!!.isMalwareDetected) {
                if (UareSAFEApplicationCache.isDeviceAnalyzed() && !currentAnalysis.isAccountPwned) {
                    // A clean analysis after one that found malware shows the malware-deleted
                    // header instead of the plain OK header.
                    if (!currentAnalysis.isMalwareDetected && isMalwareDeleted) {
                        setHeadersVisibility(llAnalyzerHeaderMalwareDeleted)
                    } else {
                        setHeadersVisibility(llAnalyzerHeaderAnalysisOk)
                    }
                } else {
                    setHomeFinishedAnalysisBugsViews()
                    setHeadersVisibility(llAnalyzerHeader)
                }
            } else {
                setHomeFinishedAnalysisBugsViews()
                setHeadersVisibility(llAnalyzerHeader)
            }
            appBarLayout.setExpanded(true, true)
            // When leaving a section that shrank the toolbar, post waits for the header change to
            // lay out. It then resizes the toolbar to the visible header, or to
            // toolbarLayoutHeight if none is visible.
            if (activeFragment === authenticatorFragment || activeFragment === vpnFragment || activeFragment === vpnBuyListFragment || activeFragment === settingsFragment
            ) {
                appBarLayout.post {
                    val layoutHeight = currentHeader.height
                    collapsingToolbarLayoutLayoutParams.height =
                        if (currentHeader.visibility == View.VISIBLE) layoutHeight else toolbarLayoutHeight
                    appBarLayout.requestLayout() // the new height takes effect at the next layout
                }
            }
            // The history list exists only once its view has been created; when it exists, it
            // scrolls back to the top.
            val rvHistoric = analyzerHistoricFragment.rvHistoric
            if (rvHistoric != null) {
                rvHistoric.smoothScrollToPosition(0)
            }
            window.statusBarColor = getColor(R.color.colorPrimaryDark)
            // While an analysis runs, the live analyzer fragment is shown and refreshed; otherwise
            // the history fragment is shown. A fade is forced for non-animated switches between
            // these two fragments.
            if (AnalysisIntentService.isRunning) {
                if (!animate && activeFragment === analyzerHistoricFragment) {
                    transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                }
                transaction.hide(activeFragment)
                transaction.show(analyzerFragment)
                transaction.commitAllowingStateLoss()
                analyzerFragment.updateUI()
                activeFragment = analyzerFragment
            } else {
                if (!animate && activeFragment === analyzerFragment) {
                    transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                }
                transaction.hide(activeFragment)
                transaction.show(analyzerHistoricFragment)
                transaction.commitAllowingStateLoss()
                activeFragment = analyzerHistoricFragment
            }
            return true
        }
        if (itemId == R.id.menu_action_authenticator) {
            transaction.hide(activeFragment)
            transaction.show(authenticatorFragment)
            transaction.commitAllowingStateLoss()
            activeFragment = authenticatorFragment
            setVpnHeader()
            return true
        }
        if (itemId == R.id.menu_action_vpn) {
            // present is true only for a user whose typeId is 1. That user gets the buy list, and
            // everyone else gets the VPN fragment.
            val present = Optional.ofNullable(LoginUtils.getInstance().user)
                .map { user -> user.typeId }
                .filter(Predicate.isEqual<Int>(1))
                .isPresent
            if (!present) {
                // Fires a GetTipsRequest with no callback, so its result is not handled here.
                BaseUareSAFEService(GetTipsParser(10)).getGetAsync(GetTipsRequest(7), null)
                val vpnFragment = this.vpnFragment
                // The buy panel shows unless the fragment's services have typeId 3. A user with
                // typeId 3 whose services exist and report the corporate VPN as disabled also gets
                // the request dialog, with vpnFragment as its listener.
                vpnFragment.binding.rlVpnBuy.visibility = View.VISIBLE
                val userActiveServices = vpnFragment.userActiveServices
                if (userActiveServices != null && userActiveServices.typeId == 3) {
                    vpnFragment.binding.rlVpnBuy.visibility = View.GONE
                }
                if (LoginUtils.getInstance().user != null && LoginUtils.getInstance().user.typeId == 3) {
                    val currentActiveServices = vpnFragment.userActiveServices
                    if (currentActiveServices != null && !currentActiveServices.isVpnCorporateEnabled) {
                        val dialog = RequestVPNConnectionDialogFragment()
                        dialog.listener = vpnFragment
                        dialog.show(vpnFragment.activity!!.supportFragmentManager, "REQUEST_VPN_DIALOG")
                    }
                }
            }
            // A one-element stream, so the block runs exactly once for the chosen fragment.
            Stream.of<Fragment>(if (present) vpnBuyListFragment else vpnFragment)
                .forEach { fragment ->
                    transaction.hide(activeFragment)
                    transaction.show(fragment)
                    transaction.commitAllowingStateLoss()
                    activeFragment = fragment
                    setVpnHeader()
                }
            return true
        }
        if (itemId == R.id.menu_action_configuration) {
            transaction.hide(activeFragment)
            transaction.show(settingsFragment)
            transaction.commitAllowingStateLoss()
            activeFragment = settingsFragment
            setVpnHeader()
            return true
        }
        return false
    }

    /**
     * Picks the home widgets. With no analysis and none running, the cached counts decide, and
     * only an analyzed device with no bugs is secure. A running analysis goes through
     * setHomeStartAnalysisViews, which calls startActionAnalysis again. Otherwise, malware, a
     * pwned account or a device not marked analyzed gives the bugs views. It then shows the home
     * header and restores the toolbar height as setFragmentSelected does.
     */
    fun setHomeHeader() {
        val currentAnalysis = this.currentAnalysis
        if (currentAnalysis == null && !AnalysisIntentService.isRunning) {
            if (UareSAFEApplicationCache.getInstance().criticalBugsNumber <= 0
                && UareSAFEApplicationCache.getInstance().nonCriticalBugsNumber <= 0
            ) {
                if (UareSAFEApplicationCache.isDeviceAnalyzed()) {
                    setHomeFinishedAnalysisSecureViews()
                } else {
                    setHomeFinishedAnalysisBugsViews()
                }
            } else {
                setHomeFinishedAnalysisBugsViews()
            }
        } else if (AnalysisIntentService.isRunning) {
            setHomeStartAnalysisViews()
        } else if (currentAnalysis!!.isMalwareDetected) {
            setHomeFinishedAnalysisBugsViews()
        } else if (UareSAFEApplicationCache.isDeviceAnalyzed() && !currentAnalysis.isAccountPwned) {
            setHomeFinishedAnalysisSecureViews()
        } else {
            setHomeFinishedAnalysisBugsViews()
        }
        setHeadersVisibility(llHomeHeader)
        appBarLayout.setExpanded(true, true)
        if (activeFragment === authenticatorFragment || activeFragment === vpnFragment || activeFragment === vpnBuyListFragment || activeFragment === settingsFragment
        ) {
            appBarLayout.post {
                val layoutHeight = currentHeader.height
                collapsingToolbarLayoutLayoutParams.height =
                    if (currentHeader.visibility == View.VISIBLE) layoutHeight else toolbarLayoutHeight
                appBarLayout.requestLayout() // the new height takes effect at the next layout
            }
        }
        // Scrolls the tips to the top only when the adapter exists and holds tips.
        if (homeFragment.tipsAdapter != null && homeFragment.tipsAdapter!!.mTips.size > 0) {
            homeFragment.rvTips.smoothScrollToPosition(0)
        }
        window.statusBarColor = getColor(R.color.colorPrimaryDark)
    }

    /**
     * Hides all three widgets, then shows exactly one of them according to isAnalysisSecure.
     */
    fun showAnalyzerWidgetView() {
        analyzerWidgetLayoutSecure.visibility = View.GONE
        analyzerWidgetLayoutAnalysing.visibility = View.GONE
        analyzerWidgetLayoutProblems.visibility = View.GONE
        if (isAnalysisSecure == null) {
            analyzerWidgetLayoutAnalysing.visibility = View.VISIBLE
        } else if (isAnalysisSecure!!) {
            analyzerWidgetLayoutSecure.visibility = View.VISIBLE
        } else {
            analyzerWidgetLayoutProblems.visibility = View.VISIBLE
        }
    }

    /**
     * The spinner starts only if it is idle, and the green button container becomes INVISIBLE, so
     * the header keeps its space. startActionAnalysis is called on every call.
     */
    fun setHomeStartAnalysisViews() {
        if (!lottieSpinner.isAnimating) {
            lottieSpinner.playAnimation()
            viewHomeHeaderGreenButtonContainer.visibility = View.INVISIBLE
        }
        AnalysisIntentService.startActionAnalysis(this, false)
        // Seeds 0% only when the widget has no percentage text yet, so a percentage already shown
        // is not reset.
        if (tvAnalyzerWidgetPercentAnalysing.text == "") analyzerWidgetAnalysingViewModel.refreshAnalyzerAnalysingWidgetModel(
            "0%"
        )
    }

    /**
     * Marks the result as unsafe, switches the widget and stops the spinner. It then posts a
     * problems model built from the cached counts; setting value directly requires the main
     * thread.
     */
    fun setHomeFinishedAnalysisBugsViews() {
        isAnalysisSecure = false
        showAnalyzerWidgetView()
        spinnerStopAnimation()
        val criticalBugsNumber = UareSAFEApplicationCache.getInstance().criticalBugsNumber
        val nonCriticalBugsNumber = UareSAFEApplicationCache.getInstance().nonCriticalBugsNumber
        analyzerWidgetProblemsViewModel.run {
            analyzerWidgetProblemsModel.value = AnalyzerWidgetProblemsModel(
                UareSAFEApplication.INSTANCE.getTranslatedResource(
                    R.string.TR_PROBLEMAS_CRITICOS_EN_TU_DISPOSITIVO
                ),
                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CRITICO),
                criticalBugsNumber,
                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NO_CRITICO),
                nonCriticalBugsNumber,
                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ARREGLAR_AHORA)
            )
        }
    }

    /**
     * Marks the result as secure and refreshes the home header. The secure widget model is rebuilt
     * only when the user has a stored analysis; otherwise its previous text stays.
     */
    fun setHomeFinishedAnalysisSecureViews() {
        isAnalysisSecure = true
        showAnalyzerWidgetView()
        spinnerStopAnimation()
        homeHeaderViewModel.refreshHomeHeaderModel()
        if (AnalysisHistory.getLastForUser(LoginUtils.getInstance().user) != null) {
            val date = AnalysisHistory.getLastForUser(LoginUtils.getInstance().user).date
            // Only the literal word follows the app language: es gives de, and any other language
            // gives of. The month abbreviation follows the device's default locale, because no
            // Locale is passed.
            val formattedDate = if (UareSAFEApplication.INSTANCE.language == "es") {
                SimpleDateFormat("dd 'de' MMM yyyy  HH:mm'h'").format(date)
            } else {
                SimpleDateFormat("dd 'of' MMM yyyy  HH:mm'h'").format(date)
            }
            analyzerWidgetSecureViewModel.run {
                analyzerWidgetSecureModel.value = AnalyzerWidgetSecureModel(
                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DISPOSITIVO_SEGURO),
                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ULTIMO_ANALISIS_COMPLETO),
                    formattedDate,
                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MOSTRAR).uppercase(Locale.ROOT)
                )
            }
        }
    }

    /**
     * The scan could not reach its servers.
     */
    fun unableToDownloadDB() {
        Toast.makeText(this, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NO_HAY_CONEXION_INTERNET), Toast.LENGTH_LONG).show()
    }

    /**
     * Reverses the header change made by setHomeStartAnalysisViews: it shows the green button
     * container again and cancels the spinner.
     */
    fun spinnerStopAnimation() {
        viewHomeHeaderGreenButtonContainer.visibility = View.VISIBLE
        lottieSpinner.cancelAnimation()
    }

    override fun setProductDetailsList(productAllDetailsList: ArrayList<*>?) {
        // A start without user left for login before the plans list was made: nothing to show.
        if (!::vpnBuyListFragment.isInitialized) return
        // A null list is passed through to the adapter, and firstTime is set before the full
        // refresh.
        val buyVpnAdapter: BuyVpnAdapter = vpnBuyListFragment.buyVpnAdapter
        buyVpnAdapter.productAllDetailsList = productAllDetailsList as ArrayList<ProductDetails>?
        buyVpnAdapter.firstTime = true
        buyVpnAdapter.notifyDataSetChanged()
    }

    /**
     * Used by sections without a header: it hides every header, shrinks the collapsing toolbar to
     * toolbarLayoutHeight after layout and uses the secondary status bar color. setHomeHeader and
     * the analyzer branch restore the height.
     */
    fun setVpnHeader() {
        setHeadersVisibility(null)
        appBarLayout.post {
            collapsingToolbarLayoutLayoutParams.height = toolbarLayoutHeight
            appBarLayout.requestLayout()
        }
        window.statusBarColor = getColor(R.color.colorSecondaryDark)
    }

    /**
     * Stores the reporting flag before changing the selection, so that whatever the selection
     * triggers sees the new value.
     */
    fun setNavigationSelectedItemId(itemId: Int, mIsReportAnalytics: Boolean) {
        this.mIsReportAnalytics = mIsReportAnalytics
        bottomNavigationView.selectedItemId = itemId
    }

    fun setHeadersVisibility(view: View?) {
        // A 100 ms fade plus bounds change, begun before the visibility changes so that they
        // animate inside the app bar.
        val transition = TransitionSet()
        val fadeTransition = Fade()
        transition.addTransition(fadeTransition)
        val changeBoundsTransition = ChangeBounds()
        transition.addTransition(changeBoundsTransition)
        transition.setDuration(100)
        TransitionManager.beginDelayedTransition(appBarLayout, transition)

        // All seven headers become GONE, and then at most the given one is shown; null leaves none
        // visible.
        llHomeHeader.visibility = View.GONE
        llAnalyzerHeader.visibility = View.GONE
        llAnalyzerHeaderAnalysing.visibility = View.GONE
        llAnalyzerHeaderAnalysisOk.visibility = View.GONE
        llAnalyzerHeaderRun.visibility = View.GONE
        llAnalyzerHeaderMalwareDeleted.visibility = View.GONE
        llAboutHeader.visibility = View.GONE

        if (view != null) {
            view.visibility = View.VISIBLE
        }
    }
}
