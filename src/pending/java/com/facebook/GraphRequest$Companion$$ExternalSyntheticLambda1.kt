/*
 * Runs one of several unrelated deferred actions as a Runnable, picking the action with the
 * integer `$r8$classId` and taking its two inputs from the untyped fields `f$0` and `f$1`, which
 * each branch casts to the types it needs. The branches deliver Graph request callbacks and apply
 * refreshed access tokens, forward a retrieved font, schedule profile installation on the main
 * looper, stop a tunnel, feed a consumer or future, queue and persist app events, record which SDK
 * libraries are on the classpath, and process an edit text for metadata. Whoever builds an
 * instance must pair the id with inputs of the matching types, because the casts only happen
 * inside run() and a mismatch fails there with a ClassCastException. The instance keeps no state
 * of its own; the branches work only on the singletons, queues and preferences they reach.
 */
package com.facebook

import com.zenmeren.uaresafe.webservices.checkVersion.CheckVersionWS
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.utils.FileUtils
import com.zenmeren.uaresafe.utils.DateUtils
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import com.zenmeren.uaresafe.UareSAFEApplicationCache
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.collection.internal.Lock
import androidx.core.content.res.CamUtils
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.profileinstaller.`ProfileInstallerInitializer$$ExternalSyntheticLambda1`
import androidx.recyclerview.widget.OpReorderer

import com.android.billingclient.api.QueryProductDetailsParams
import com.airbnb.lottie.`L$1`
import com.airbnb.lottie.`LottieTask$$ExternalSyntheticLambda0`
import com.android.billingclient.api.ProductDetails
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.activities.BillingActivity
import com.zenmeren.uaresafe.activities.BillingActivityProductDetailsListener
import com.zenmeren.uaresafe.activities.SplashActivity
import com.zenmeren.uaresafe.activities.UareSAFEBaseActivity
import com.zenmeren.uaresafe.activities.VpnBuyListActivity
import com.zenmeren.uaresafe.adapters.BuyVpnAdapter
import com.zenmeren.uaresafe.analytics.MixpanelTracker
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment
import com.zenmeren.uaresafe.fragments.VpnBuyListFragment
import com.zenmeren.uaresafe.fragments.VpnFragment
import com.zenmeren.uaresafe.fragments.VpnFragmentRemainingTimeTask
import com.zenmeren.uaresafe.model.Subscription
import com.zenmeren.uaresafe.model.User
import com.zenmeren.uaresafe.model.UserActiveServices
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousRequest
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.subscriptions.GetSubscriptionsResponse
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser
import com.zenmeren.uaresafe.webservices.useractiveservices.GetUserActiveServicesResponse
import com.zenmeren.vpn.Application
import com.zenmeren.vpn.ObservableUareSAFEService
import com.zenmeren.vpn.model.ObservableTunnel
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.internal.CustomTab
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.microsoft.appcenter.utils.HandlerUtils
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel

import java.io.File
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import java9.util.concurrent.CompletableFuture
import java9.util.concurrent.CompletionException
import java9.util.function.Consumer

import kotlin.enums.EnumEntriesKt

import com.zenmeren.commons.webservice.ServiceResponseError

/**
 * The three values are fixed at construction and never change, so running the same instance twice
 * repeats the same action with the same inputs.
 */
class `GraphRequest$Companion$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$1`: Any?
) : Runnable {

    /**
     * Reorders its arguments so the list becomes `f$0` and the second value becomes `f$1`; for
     * example (batch, callbackPairs, 0) yields the id-0 branch with callbackPairs as `f$0` and
     * batch as `f$1`.
     */
    constructor(second: Any?, list: ArrayList<*>?, classId: Int) : this(list, classId, second)

    override fun run() {
        // Ids not listed below, such as 3 through 17 and 19 through 23, fall through to the else
        // branch.
        when (`$r8$classId`) {
            0 -> {
                // Id 0 first delivers each completed response to its callback in list order, then
                // applies token refresh results for the batch callbacks.
                val callbackPairs: ArrayList<Pair<GraphRequest.Callback, GraphResponse>> =
                    `f$0` as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val requests = `f$1` as GraphRequestBatch

                for (pair in callbackPairs) {
                    val callback: GraphRequest.Callback? = pair.first
                    val response: GraphResponse = pair.second
                    // A null callback in a pair makes `!!` throw, which stops the remaining pairs
                    // and all of the token handling below.
                    callback!!.onCompleted(response)
                }

                // Every entry in the batch's callback list is cast to the access token manager's
                // refresh callback; its captured fields supply the old token, the refresh result,
                // whether the permissions call succeeded, the three permission sets and the
                // manager.
                for (lambda3 in requests.callbacks as ArrayList<`AccessTokenManager$$ExternalSyntheticLambda3`>) {
                    val accessToken: AccessToken = lambda3.`f$1`
                    val refreshResult = lambda3.`f$0`
                    val permissionsCallSucceeded = lambda3.`f$3`
                    val permissions = lambda3.`f$4`
                    val declinedPermissions = lambda3.`f$5`
                    val expiredPermissions = lambda3.`f$6`
                    val manager: AccessTokenManager = lambda3.`f$7`
                    // This flag is cleared in the finally block for every entry, including ones
                    // skipped with continue and ones whose user no longer matches, so a later
                    // refresh is not left blocked.
                    val refreshInProgress: AtomicBoolean = manager.tokenRefreshInProgress
                    // Refresh result: b = new token, d = expiration in epoch seconds,
                    // a = data access expiration in epoch seconds, c = graph domain, header = seconds until expiration
                    var newToken = refreshResult.b as String?
                    val expiresAt = refreshResult.d
                    val dataAccessExpirationTime = refreshResult.a as Long?
                    val graphDomain = refreshResult.c as String?
                    try {
                        val companion = AccessTokenManager.Companion
                        // The refresh is applied only when a current token still exists and
                        // belongs to the same user as the token the refresh started from;
                        // otherwise the result is dropped.
                        if (companion.getInstance_2().currentAccessTokenField != null) {
                            val currentUserId = companion.getInstance_2().currentAccessTokenField?.userId
                            if (currentUserId == accessToken.userId) {
                                // When the permissions call failed and the refresh returned
                                // neither a token nor an expiry, there is nothing new to store, so
                                // the current token is left as it is.
                                if (!permissionsCallSucceeded.get() && newToken == null && expiresAt == 0) {
                                    continue
                                }
                                // Expiry is chosen in order: an absolute time in seconds,
                                // multiplied by 1000 for milliseconds; else a relative count of
                                // seconds added to now, so 3600 gives one hour from the moment
                                // this runs; else the old token's expiry.
                                val expires =
                                    if (refreshResult.d != 0) Date(refreshResult.d.toLong() * 1000L) else (if (refreshResult.header != 0) Date(Date().time + refreshResult.header.toLong() * 1000L) else accessToken.expires)
                                val lastRefresh = AccessToken.DEFAULT_EXPIRATION_TIME
                                if (newToken == null) {
                                    newToken = accessToken.token
                                }
                                val applicationId = accessToken.applicationId
                                val userId = accessToken.userId
                                // The three permission sets come from the refresh only when the
                                // permissions call succeeded; otherwise the old token's sets are
                                // kept, so a failed call never clears permissions.
                                val newPermissions =
                                    if (permissionsCallSucceeded.get()) permissions else accessToken.permissions
                                val newDeclinedPermissions =
                                    if (permissionsCallSucceeded.get()) declinedPermissions else accessToken.declinedPermissions
                                val newExpiredPermissions =
                                    if (permissionsCallSucceeded.get()) expiredPermissions else accessToken.expiredPermissions
                                val accessTokenSource = accessToken.source
                                val lastRefresh2 = Date()
                                // The rebuilt token keeps the old application id, user id and
                                // source, takes the current time as its refresh time, and falls
                                // back to the old data access expiry and graph domain when the
                                // refresh gave none.
                                val newAccessToken = AccessToken(
                                    newToken,
                                    applicationId,
                                    userId,
                                    newPermissions,
                                    newDeclinedPermissions,
                                    newExpiredPermissions,
                                    accessTokenSource,
                                    expires,
                                    lastRefresh2,
                                    if (dataAccessExpirationTime != null) Date(dataAccessExpirationTime * 1000L) else accessToken.dataAccessExpirationTime,
                                    graphDomain ?: accessToken.graphDomain
                                )
                                companion.getInstance_2().setCurrentAccessToken(newAccessToken, true)
                            }
                        }
                    } finally {
                        refreshInProgress.set(false)
                    }
                }
            }

            // Id 1 hands the retrieved Typeface to the CamUtils instance held in `f$0`.
            1 -> {
                (`f$0` as CamUtils).onFontRetrieved(`f$1` as Typeface)
            }

            2 -> {
                // Id 2 posts profile installation to the main looper, using
                // Handler28Impl.createAsync on SDK level 28 and above and a plain Handler below
                // it.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Random delay so that the profile installation does not compete with startup work
                val delayMillis = Random().nextInt(Math.max(1000, 1))
                val context = `f$1` as Context
                // The posted task receives only the Context from `f$1`; `f$0` is not read in this
                // branch.
                handler.postDelayed(
                    `ProfileInstallerInitializer$$ExternalSyntheticLambda1`(context, 0),
                    (delayMillis + 5000).toLong()
                )
            }

            18 -> {
                // Id 18 asks the tunnel in `f$1` to go DOWN asynchronously and runs the follow-up
                // task with the activity only after that state change completes.
                val activity: UareSAFEBaseActivity = `f$0` as UareSAFEBaseActivity
                (`f$1` as ObservableTunnel)
                    .setStateAsync(Tunnel.State.DOWN).thenRun(`LottieTask$$ExternalSyntheticLambda0`(12, activity))
            }

            // Ids 24 and 25 just forward `f$1`, either to a Consumer or as the value completing a
            // CompletableFuture; a future that is already completed keeps its earlier value.
            24 -> {
                (`f$0` as Consumer<String?>).accept(`f$1` as String?)
            }

            25 -> {
                (`f$0` as CompletableFuture<Any?>).complete(`f$1`)
            }

            26 -> {
                // If AppEventQueue has been marked as crashing, the event is not queued at all.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        val accessTokenAppId = `f$0` as AccessTokenAppIdPair
                        val event = `f$1` as AppEvent
                        val appEventCollection = AppEventQueue.appEventCollection
                        // The add holds the collection's monitor, so it does not interleave with
                        // other code synchronized on the same collection; when no session state
                        // exists for this pair, the event is dropped.
                        synchronized(appEventCollection) {
                            val sessionEventsState: SessionEventsState? =
                                appEventCollection.getSessionEventsState(accessTokenAppId)
                            if (sessionEventsState != null) {
                                sessionEventsState.addEvent(event)
                            }
                        }

                        // Unless the flush behavior is 2, more than 100 queued events trigger an
                        // immediate flush, so the 101st event flushes; otherwise one flush is
                        // scheduled 15 seconds ahead, and because a pending scheduledFuture blocks
                        // new scheduling, a burst of events shares a single timer.
                        if (Lock.getFlushBehavior() != 2 &&
                                AppEventQueue.appEventCollection.getEventCount() > 100) {
                            AppEventQueue.flushAndWait(5)
                        } else if (AppEventQueue.scheduledFuture == null) {
                            AppEventQueue.scheduledFuture =
                                AppEventQueue.singleThreadExecutor.schedule(
                                    AppEventQueue.flushRunnable,
                                    15L,
                                    TimeUnit.SECONDS
                                )
                        }
                    } catch (t: Throwable) {
                        // Any throwable, including a failed cast of `f$0` or `f$1`, goes to the
                        // crash shield instead of escaping run().
                        CrashShieldHandler.handleThrowable(
                            t, AppEventQueue::class.java
                        )
                    }
                }
            }

            27 -> {
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        // Id 27 hands the pair and its session events to persistEvents under the
                        // same crash shield rules as id 26.
                        EnumEntriesKt.persistEvents(`f$0` as AccessTokenAppIdPair, `f$1` as SessionEventsState)
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            t, AppEventQueue::class.java
                        )
                    }
                }
            }

            28 -> {
                val context: Context = `f$0` as Context
                val logger: AppEventsLoggerImpl = `f$1` as AppEventsLoggerImpl
                // Id 28 pairs each class name with the event name at the same index, so both
                // arrays must keep the same length and order.
                val libraryClasses: Array<String> =
                    arrayOf(
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService")
                val libraryEventNames: Array<String> =
                    arrayOf(
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included")
                var includedLibraries: Int = 0

                val eventParams: Bundle = Bundle()
                for (i in libraryClasses.indices) {
                    val libraryClass: String = libraryClasses[i]
                    val libraryEventName: String = libraryEventNames[i]
                    try {
                        // Class.forName succeeds only when the class is on the classpath; a
                        // ClassNotFoundException simply leaves that library out of both the params
                        // and the mask.
                        Class.forName(libraryClass)
                        eventParams.putInt(libraryEventName, 1)
                        // Each found library sets bit i, so finding only the first and tenth
                        // entries gives 1 + 512 = 513.
                        includedLibraries = includedLibraries or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                val sharedPrefs: SharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The mask stored by an earlier run defaults to 0 when none was saved.
                val previouslyEncounteredLibraries: Int = sharedPrefs.getInt("kitsBitmask", 0)
                // The event is logged only when the set of present libraries differs from the
                // stored one, so a restart with the same libraries logs nothing; the new mask is
                // saved first, with apply() writing it to disk asynchronously.
                if (previouslyEncounteredLibraries != includedLibraries) {
                    sharedPrefs.edit().putInt("kitsBitmask", includedLibraries).apply()
                    logger.logEventImplicitly(eventParams, "fb_sdk_initialize")
                }
            }

            else -> {
                // The remaining ids cast `f$0` to a View and `f$1` to an observer; these casts run
                // before the crash shield check, so a failure here is not caught by it.
                val rootView: View = `f$0` as View
                val observer: MetadataViewObserver = `f$1` as MetadataViewObserver
                if (!CrashShieldHandler.isObjectCrashing(MetadataViewObserver::class.java)) {
                    try {
                        // Only an EditText root is processed; any other view is ignored.
                        if (rootView is EditText) {
                            observer.processEditText(rootView)
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, MetadataViewObserver::class.java)
                    }
                }
            }
        }
    }
}
