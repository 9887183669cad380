/*
 * Runs one of several fixed jobs, chosen by the index given at construction; each run takes the
 * when branch for that index. Index 0 probes a socket, 1 sends a tracking event, and 3 shows a
 * toast. Indices 4 to 18 drive steps of the Facebook SDK: event flushing and persisting, settings
 * queries, metadata rules, purchase logging, session restore, model loading and feature flags.
 * Indices 20 and 21 end the process. Indices 2 and 19 do nothing, and any other index takes the
 * else branch. Most SDK branches first check CrashShieldHandler.isObjectCrashing and send any
 * Throwable to handleThrowable instead of rethrowing it.
 */
package com.zenmeren.uaresafe.activities

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.preference.PreferenceManager
import android.widget.Toast
import androidx.collection.internal.Lock
import androidx.room.util.CursorUtil
import androidx.work.Data
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.aam.MetadataRule
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.integrity.IntegrityManager
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.NativeProtocol
import com.facebook.internal.Validate
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.common.internal.zzu
import com.microsoft.intune.mam.client.app.AppUtils
import com.microsoft.intune.mam.client.telemetry.events.MAMInterfaceError
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import java.util.concurrent.TimeUnit
import java9.util.concurrent.CompletionException
import kotlin.enums.persistEvents
import org.json.JSONException
import org.json.JSONObject
import org.objectweb.asm.Handler

/**
 * The index is fixed at construction, so one instance always runs the same job.
 */
class SdkTaskRunnable(private val index: Int) : Runnable {

    override fun run() {
        when(index) {
            0 -> {
                // fails when 10.66.0.1:8080 (settings uaresafe.vpn.probe.host/port) cannot be reached within five seconds
                try {
                    val socket = Socket()
                    // The host and port come from system properties with built-in defaults, and
                    // the timeout is 5 × 1000 = 5000 ms. A non-numeric port property, a refusal or
                    // a timeout is wrapped in CompletionException.
                    socket.connect(InetSocketAddress(System.getProperty("uaresafe.vpn.probe.host", "10.66.0.1"), System.getProperty("uaresafe.vpn.probe.port", "8080").toInt()), TimeUnit.SECONDS.toMillis(5).toInt())
                    socket.close()
                } catch (e: Exception) { throw CompletionException(e) }
            }
            1 -> {
                // The cast to a nullable type makes this branch do nothing when the service is
                // unavailable.
                val manager = UareSAFEApplication.INSTANCE.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                if (manager != null) {
                    val packageName = UareSAFEApplication.INSTANCE.packageName
                    // Only the first entry of the running process list is examined.
                    val processInfo: ActivityManager.RunningAppProcessInfo = manager.runningAppProcesses[0]

                    // The event is sent only when that entry is this app's own process and it is
                    // in the foreground.
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == packageName) {
                        Adjust.trackEvent(AdjustEvent("kvhhnw"))
                    }
                }
            }
            2 -> {}
            3 -> {
                // Toast needs a thread with a Looper, so this branch has to run on one.
                Toast.makeText(UareSAFEApplication.mContext, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONEXION_LENTA), Toast.LENGTH_SHORT).show()
            }
            4 -> {
                AnalyticsUserIDStore.initAndWait()
            }
            5 -> {
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.scheduledFuture = null
                        // A flush runs only when getFlushBehavior returns something other than 2.
                        // When it returns 2, only the stored scheduled future is cleared.
                        if (Lock.getFlushBehavior() != 2) {
                            AppEventQueue.flushAndWait(2)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            6 -> {
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        // Persists the current collection, then replaces it with a new
                        // Data.Builder(2) object, so the next run does not write the same
                        // collection again.
                        persistEvents(AppEventQueue.appEventCollection)
                        AppEventQueue.appEventCollection = Data.Builder(2)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            7 -> {
                // A set collapses repeated application IDs, so each ID is queried once even when
                // several keys share it.
                val applicationIds = HashSet<String>()
                var keys: Set<AccessTokenAppIdPair>? = null
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        // If reading the keys fails, keys stays null and both loops below run zero
                        // times.
                        keys = AppEventQueue.appEventCollection.keySet()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
                for (key in keys.orEmpty()) {
                    applicationIds.add(key.applicationId)
                }
                for (applicationId in applicationIds) {
                    FetchedAppSettingsManager.queryAppSettings(applicationId, true)
                }
            }
            8 -> {
                if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer::class.java)) {
                    try {
                        // Indexing proceeds only when no attribution identifiers are found or
                        // tracking is not limited. With limited tracking, the enabled flag is left
                        // unchanged.
                        val ai = Validate.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                        if (ai == null || !ai.isTrackingLimited) {
                            val indexer = MetadataIndexer
                            if (!CrashShieldHandler.isObjectCrashing(indexer)) {
                                try {
                                    val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                    if (settings != null) {
                                        val rules = settings.rawAamRules
                                        if (rules != null) {
                                            try {
                                                // The old rules are cleared before the new text is
                                                // parsed. If the text is not valid JSON, the
                                                // exception is swallowed and the rule list stays
                                                // empty.
                                                MetadataRule.rules.clear()
                                                CursorUtil.constructRules(JSONObject(rules))
                                            } catch (e: JSONException) {
                                            }
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // A failure while loading rules is recorded against the
                                    // indexer object, and enabled is still set to true below.
                                    CrashShieldHandler.handleThrowable(e, indexer)
                                }
                            }
                            MetadataIndexer.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, MetadataIndexer::class.java)
                    }
                }
            }
            9 -> {
                val applicationContext: Context = FacebookSdk.getApplicationContext()
                // Active in-app purchases are fetched first. Purchase history is consulted only
                // when that list is empty.
                val purchasesInapp = InAppPurchaseEventManager.getPurchasesInapp(
                    applicationContext,
                    InAppPurchaseActivityLifecycleTracker.inAppBillingObj
                )
                var purchases: ArrayList<String>? = purchasesInapp
                if (purchasesInapp.isEmpty()) {
                    val inAppBillingObj = InAppPurchaseActivityLifecycleTracker.inAppBillingObj
                    var purchaseHistory: ArrayList<String>? = null
                    if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseEventManager::class.java)) {
                        try {
                            val emptyPurchases = ArrayList<String>()
                            // History is an empty list when there is no billing object, or when
                            // the billing service class or its getPurchaseHistory method cannot be
                            // found.
                            purchaseHistory = if (inAppBillingObj != null) {
                                val manager = InAppPurchaseEventManager
                                val billingServiceClass: Class<*>? =
                                    manager.getClass(
                                        applicationContext,
                                        "com.android.vending.billing.IInAppBillingService"
                                    )
                                if (billingServiceClass != null && manager.getMethod(
                                        "getPurchaseHistory",
                                        billingServiceClass
                                    ) != null
                                ) {
                                    manager.filterPurchases(manager.getPurchaseHistory(applicationContext, inAppBillingObj))
                                } else {
                                    emptyPurchases
                                }
                            } else {
                                emptyPurchases
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, InAppPurchaseEventManager::class.java)
                        }
                    }
                    // If the history lookup threw, or the crash check skipped it, purchases
                    // becomes null and logPurchase receives null.
                    purchases = purchaseHistory
                }
                // The false flag here, and true with the "subs" list in branch 10, tell
                // logPurchase which kind of list it is given.
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, purchases, false)

            }
            10 -> {
                val applicationContext = FacebookSdk.getApplicationContext()
                // Active in-app purchases are logged unconditionally, before subscriptions are
                // fetched with the "subs" type.
                InAppPurchaseActivityLifecycleTracker.logPurchase(
                    applicationContext,
                    InAppPurchaseEventManager.getPurchasesInapp(
                        applicationContext,
                        InAppPurchaseActivityLifecycleTracker.inAppBillingObj
                    ),
                    false
                )
                val inAppBillingObj = InAppPurchaseActivityLifecycleTracker.inAppBillingObj
                var subscriptions: ArrayList<String>? = null
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseEventManager::class.java)) {
                    try {
                        val manager = InAppPurchaseEventManager
                        subscriptions = manager.filterPurchases(manager.getPurchases(applicationContext, inAppBillingObj, "subs"))
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, InAppPurchaseEventManager::class.java)
                    }
                }
                // subscriptions is null when the crash check skips the fetch or the fetch throws.
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, subscriptions, true)

            }
            11 -> {
                InAppPurchaseManager.startTracking()
            }
            12 -> {
                // A session is restored only when none is current.
                if (ActivityLifecycleTracker.currentSession == null) {
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    val lastSessionInfoStart = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val lastSessionInfoEnd = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                    var sessionInfo: Handler? = null
                    // All three stored values must be present. A start or end time of 0, or a
                    // missing ID, sets the current session to null.
                    if (lastSessionInfoStart != 0L && lastSessionInfoEnd != 0L && sessionId != null) {
                        val restoredSession = Handler(lastSessionInfoStart, lastSessionInfoEnd)
                        restoredSession.e = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sourcePreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                        var sourceApplicationInfo: zzu? = null
                        // Source information is attached only when the calling package key exists;
                        // otherwise null is stored.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingApplicationPackage: String? = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                            val openByAppLink: Boolean = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                            sourceApplicationInfo = zzu(2, callingApplicationPackage, openByAppLink)
                        }
                        restoredSession.f = sourceApplicationInfo
                        restoredSession.d = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException for a stored ID that is
                        // not a valid UUID, and this branch does not catch it.
                        restoredSession.c = UUID.fromString(sessionId)
                        sessionInfo = restoredSession
                    }
                    ActivityLifecycleTracker.currentSession = sessionInfo
                }

            }
            13 -> {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        val sharedPref =
                            FacebookSdk.getApplicationContext().getSharedPreferences(
                                "com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE
                            )
                        val modelStr = sharedPref.getString("models", null)
                        // A missing or empty stored string gives an empty JSON object, which fails
                        // the length check below and forces a fetch.
                        val models = if (modelStr == null || modelStr.length == 0) JSONObject()
                        else JSONObject(modelStr)
                        val timestamp = sharedPref.getLong("model_request_timestamp", 0L)
                        val modelRequestEnabled = FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest)
                        val manager = ModelManager
                        // stored models younger than three days are used without a new request
                        var isUpToDate = false
                        // Reusing the stored models also requires the ModelRequest feature to be
                        // on, a non-empty store and a nonzero timestamp. If any of these is
                        // missing, the models are fetched.
                        if (modelRequestEnabled &&
                            models.length() != 0 && !CrashShieldHandler.isObjectCrashing(manager) &&
                            timestamp != 0L
                        ) {
                            try {
                                // 259200000 ms is 3 × 24 × 3600 × 1000. For example, a timestamp
                                // two days old gives 172800000 < 259200000, so the stored models
                                // are reused.
                                isUpToDate = System.currentTimeMillis() - timestamp < 259200000L
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, manager)
                            }
                        }
                        if (!isUpToDate) {
                            val newModels = manager.fetchModels()
                            if (newModels == null) {
                                // A null fetch returns from run without adding models or enabling
                                // MTML, and the stored timestamp keeps its old value.
                                return
                            }
                            // The fetched models and the fetch time are saved, so a run inside the
                            // window skips the request.
                            sharedPref.edit()
                                .putString("models", newModels.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis())
                                .apply()
                            manager.addModels(newModels)
                        } else {
                            manager.addModels(models)
                        }
                        manager.enableMTML()
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Exceptions are swallowed by the catch before this one, so only
                        // throwables that are not Exceptions reach the crash handler.
                        CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                    }
                }
            }
            14 -> {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        // Failures here are recorded against ModelManager, not
                        // SuggestedEventsManager.
                        SuggestedEventsManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                    }
                }
            }
            15 -> {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        // Both the ModelManager check and the IntegrityManager check must pass
                        // before the flags are set.
                        if (!CrashShieldHandler.isObjectCrashing(IntegrityManager::class.java)) {
                            try {
                                IntegrityManager.enabled = true
                                // The sample flag comes from the FBSDKFeatureIntegritySample
                                // gatekeeper for this app, with false as the default.
                                IntegrityManager.isSampleEnabled =
                                    FetchedAppGateKeepersManager.getGateKeeperForKey(
                                        "FBSDKFeatureIntegritySample",
                                        FacebookSdk.getApplicationId(),
                                        false
                                    )
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, IntegrityManager::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                    }
                }
            }
            16 -> {
                if (!CrashShieldHandler.isObjectCrashing(SuggestedEventsManager::class.java)) {
                    try {
                        val enabled = SuggestedEventsManager.enabled
                        // Once the flag is true, this branch no longer calls initialize.
                        if (!enabled.get()) {
                            enabled.set(true)
                            SuggestedEventsManager.initialize()
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, SuggestedEventsManager::class.java)
                    }
                }
            }
            17 -> {
                val protocolVersionsAsyncUpdating = NativeProtocol.protocolVersionsAsyncUpdating
                if (!CrashShieldHandler.isObjectCrashing(NativeProtocol::class.java)) {
                    try {
                        try {
                            for (appInfo in NativeProtocol.facebookAppInfoList) {
                                appInfo.fetchAvailableVersions(true)
                            }
                        } finally {
                            // The updating flag is cleared in finally, so it is reset even when a
                            // version fetch throws.
                            protocolVersionsAsyncUpdating.set(false)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, NativeProtocol::class.java)
                    }
                }
            }
            18 -> {

                if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                    try {
                        val am = FacebookSdk.getApplicationContext()
                            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        // Exceptions from the check are swallowed; only other throwables go to the
                        // crash handler.
                        ANRDetector.checkProcessError(am)
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ANRDetector::class.java)
                    }
                }
            }
            19 -> {}
            20 -> {
                // Kills the current process at once, so nothing after this runs in it.
                Process.killProcess(Process.myPid())
            }
            21 -> {
                try {
                    // Waits 10 × 1000 = 10000 ms before the kill. An interruption is logged, and
                    // the kill still happens.
                    Thread.sleep(10 * 1000L)
                } catch (e: InterruptedException) {
                    AppUtils.LOGGER.error(
                        MAMInterfaceError.PROCESS_TERMINATION_INTERRUPTED,
                        "interrupted while waiting for process to terminate",
                        e,
                        null
                    )
                }
                Process.killProcess(Process.myPid())
            }
            else -> {
                // Any index outside 0 to 21, negative ones included, marks the device state as
                // stopped and logs the change at level 6.
                OSDeviceState.stopped = true
                OneSignal.Log(6, "OSFocusHandler setting stop state: true", null)
            }
        }
    }

}
