/*
 * Runs a device malware scan inside a foreground service. An ACTION_ANALYSIS start spawns a worker
 * thread that hashes each installed app's APK with SHA-256 and looks all hashes up in one batch
 * request. It then resolves each app from that batch, from Realm-cached results or from a per-hash
 * request, and records detections in an Analysis object. Progress, start and finish go out as
 * local broadcasts and through the ongoing notification that showNotificationProgress refreshes.
 * After the app loop the run checks the signed-in user's email for breaches, then, unless stopped,
 * stores counters, writes an AnalysisHistory row, posts a scan report and saves the apps left
 * without a result. The companion flags isRunning, stopAnalysis and noInternetDialogShown are
 * process-wide state shared by every start of the service.
 */
package com.zenmeren.uaresafe

import com.zenmeren.uaresafe.utils.StringUtils
import com.zenmeren.uaresafe.utils.NotificationUtils
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.utils.DeviceUuidFactory
import com.zenmeren.uaresafe.utils.DeviceUtils
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity
import com.zenmeren.uaresafe.model.APKoodous
import com.zenmeren.uaresafe.model.Analysis
import com.zenmeren.uaresafe.model.AnalysisHistory
import com.zenmeren.uaresafe.model.Breach
import com.zenmeren.uaresafe.utils.StaticResources
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousRequest
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousResponse
import com.zenmeren.uaresafe.webservices.apkUploadUrl.GetKoodousAPKUploadUrlResponse
import com.zenmeren.uaresafe.webservices.apkinfo.GetApkInfoResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.checkApps.CheckAppsRequest
import com.zenmeren.uaresafe.webservices.checkApps.CheckAppsResponse
import com.zenmeren.uaresafe.webservices.haveibeenpwned.GetHIBPResponse
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.microsoft.intune.mam.client.app.MAMService
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement

import io.realm.Realm
import io.realm.RealmList

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.Calendar
import java.util.Date

import java9.util.Optional
import java9.util.function.Predicate
import java9.util.stream.StreamSupport

import org.json.JSONArray
import org.json.JSONException

class AnalysisIntentService : MAMService() {

    /**
     * Holds the breach list chosen by the latest run's account check. It is null when no user
     * email is known, when the lookup fails, or when no breach counts. It is written from the
     * worker thread.
     */
    @JvmField
    var breaches: List<Breach>? = null

    /**
     * Null intents and other actions do nothing but return START_NOT_STICKY. The scan runs on a
     * new thread, so this callback returns at once.
     */
    override fun onMAMStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && ACTION_ANALYSIS == intent.action) {
            val isMalwareDeleted = intent.getBooleanExtra(EXTRA_PARAM_IS_MALWARE_DELETED, false)
            // A start intent without the programmed flag counts as programmed.
            val isProgrammed = intent.getBooleanExtra(EXTRA_PARAM_IS_PROGRAMMED, true)
            Thread {
                // isRunning is tested on the worker thread. A start that arrives during a run
                // skips the whole body and only reaches the stopAnalysis check at the end.
                if (!isRunning) {
                    isRunning = true
                    // Elapsed realtime keeps counting through deep sleep. The history's elapsed
                    // seconds are later computed from the cache's start time against the same
                    // clock.
                    UareSAFEApplicationCache.getInstance().saveLong(
                        "KEY_START_TIME",
                        SystemClock.elapsedRealtime()
                    )
                    // Realm instances are confined to the thread that opened them. This one is
                    // used only on the worker thread and is closed after the finish broadcast.
                    val realm = Realm.getDefaultInstance()
                    val pm = packageManager
                    val analysis = Analysis()
                    // The installed list is captured once. Positions, progress percentages and
                    // notification totals below all refer to this list and its size.
                    analysis.packagesMetaInfo =
                        MAMPackageManagement.getInstalledApplications(pm, PackageManager.GET_META_DATA)
                    val packages: List<ApplicationInfo> = analysis.packagesMetaInfo
                    // Sent before any hashing, so listeners learn about the run before the slow
                    // hashing pass starts.
                    sendStartFinishedBroadcast(
                        analysis,
                        isMalwareDeleted,
                        "com.zenmeren.uaresafe.ACTION_ANALYSIS_STARTED"
                    )
                    AnalyticsManager.getInstance()
                        .trackEvent(
                            "ANALYSIS",
                            "ANALYSIS_START",
                            null
                        )
                    Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_ANALYSIS_START"))
                    //Showing notification and starting foreground mode
                    val notificationManager = NotificationManagerCompat.from(this@AnalysisIntentService)
                    // The channel must exist before a notification is posted on it.
                    DeviceUtils.manageNotificationChannel(notificationManager)
                    val builder = NotificationCompat.Builder(
                        this@AnalysisIntentService,
                        "CHANNEL_OUTGOING"
                    )
                    builder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    builder.setColor(getColor(R.color.colorPrimary))
                    builder.setLocalOnly(true)
                    builder.setAutoCancel(false)
                    builder.setOngoing(true)
                    builder.setContentTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NOTIFICATION_ANALIZANDO_DISPOSITIVO))
                    builder.setStyle(
                        NotificationCompat.BigTextStyle().bigText(
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_OBTENIENDO_INFORMACION_DE_LAS_APLICACIONES) +
                                    "\n" + UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NOTIFICATION_ENVIAR_SEGUNDO_PLANO)
                        )
                    )
                    builder.setContentText(
                        UareSAFEApplication.INSTANCE.getTranslatedResource(
                            R.string.TR_OBTENIENDO_INFORMACION_DE_LAS_APLICACIONES
                        )
                    )
                    builder.setContentIntent(
                        MAMPendingIntent.getActivity(
                            this@AnalysisIntentService, 0,
                            Intent(this, UareSAFEMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    // The service enters the foreground before the long hashing pass. Android 14
                    // and later require a declared foreground type, so the special-use type is
                    // passed there and 0 on older versions.
                    ServiceCompat.startForeground(
                        this@AnalysisIntentService,
                        NOTIFICATION_ANALYSIS_PROGRESS_ID,
                        builder.build(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
                    )

                    //Creating map to associate each app with the sha256 of its APK
                    val map: HashMap<ApplicationInfo, String?> = StreamSupport.stream(packages).collect(
                        { HashMap<ApplicationInfo, String?>() },
                        { m: HashMap<ApplicationInfo, String?>, ai: ApplicationInfo ->
                            var sha256: String? = null
                            try {
                                // Only FileNotFoundException from opening the APK is caught here,
                                // and it leaves the hash null. Apps with a null hash stay in the
                                // map but are skipped by the loop below.
                                sha256 = FileInputStream(ai.sourceDir).use { getSHA256FromFileContent(it) }
                            } catch (e: FileNotFoundException) {
                            }
                            m[ai] = sha256
                        },
                        { hashes: HashMap<ApplicationInfo, String?>, other: HashMap<ApplicationInfo, String?> -> hashes.putAll(other) }
                    )

                    //Checking all the hashes in the backend at once
                    var appsMap: Map<String?, APKoodous>? = null
                    try {
                        // The array can hold nulls for unreadable APKs, and two apps with
                        // identical APKs contribute the same hash twice.
                        val appsList: Array<String?> = StreamSupport.stream(map.values).toArray { size -> arrayOfNulls<String>(size) }
                        // All hashes are sent in one request. Any exception, network failures
                        // included, is only printed and leaves appsMap null, so every app then
                        // falls back to Realm.
                        val checkAppsResponse = BaseUareSAFEService(GetTipsParser(6))
                            .getSync(CheckAppsRequest(appsList)) as CheckAppsResponse
                        // A null apps list gives a null map. Otherwise the result maps sha256 to
                        // APKoodous, and a later entry with the same hash replaces an earlier one.
                        appsMap = Optional.ofNullable(checkAppsResponse.apps as List<APKoodous>?)
                            .map { apps -> StreamSupport.stream(apps) }
                            .map { s -> s.collect({ HashMap<String?, APKoodous>() }, { bySha256: HashMap<String?, APKoodous>, item: APKoodous -> bySha256[item.sha256] = item }, { bySha256: HashMap<String?, APKoodous>, other: HashMap<String?, APKoodous> -> bySha256.putAll(other) }) }
                            .orElse(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val apKoodousList: MutableList<APKoodous> = ArrayList()
                    for (position in packages.indices) {
                        // stopAnalysis is read before each app. Once set, the remaining iterations
                        // do nothing, but the code after the loop still runs.
                        if (!stopAnalysis) {
                            val app = packages[position]
                            // The current app is set before the progress broadcast so the
                            // broadcast Analysis names it.
                            analysis.setCurrentAppAnalysing(app)
                            val sha256Instance = map[app]
                            if (sha256Instance != null) {
                                analysis.addPackageSHA256(sha256Instance)
                                // Progress uses the zero-based position: with 20 apps the first
                                // reports 0% and the last 95%. The finish broadcast later supplies
                                // 100. The notification uses position + 1 and shows 1 to 20 of 20.
                                sendProgressBroadcast(analysis, packages, position)
                                showNotificationProgress(0, position + 1, packages.size, analysis)
                                // The batch answer is preferred. When it has no entry for this
                                // hash, the first Realm row with the same sha256 is used, and that
                                // lookup can also give null.
                                var apKoodous = Optional.ofNullable<Map<String?, APKoodous>>(appsMap).map { m: Map<String?, APKoodous> ->
                                    m[sha256Instance]
                                }.filter { a: APKoodous? -> a != null }
                                    .orElseGet {
                                        realm.where(APKoodous::class.java).equalTo("sha256", sha256Instance).findFirst()
                                    }

                                //Using the cached value only if it is clean and less than 24 hours old
                                if (apKoodous == null ||
                                    apKoodous.isDetected ||
                                    !apKoodous.isDetected &&
                                    System.currentTimeMillis() >= apKoodous.timestamp + 24 * 3600 * 1000
                                ) {

                                    //Asking Koodous for the app analysis
                                    try {
                                        // This runs when nothing is known, the result is detected,
                                        // or a clean result is at least 86,400,000 ms (24 × 3600 ×
                                        // 1000) old. For example, a clean row stamped T is reused
                                        // up to T + 86,399,999 and requested again from T +
                                        // 86,400,000.
                                        val getApkInfoResponse = BaseUareSAFEService(GetTipsParser(5))
                                            .getSync(GetTipsRequest(sha256Instance, 4)) as GetApkInfoResponse?
                                        val fresh = getApkInfoResponse != null && getApkInfoResponse.success
                                        // A failed lookup keeps a detected batch or cached result.
                                        if (fresh || apKoodous != null && apKoodous.isDetected) {
                                            // When the lookup failed, the condition above
                                            // guarantees a non-null detected result here, so the
                                            // !! holds.
                                            apKoodous = if (fresh) getApkInfoResponse!!.apKoodous else apKoodous!!
                                            apKoodousList.add(apKoodous)

                                            // A detection re-sends the progress broadcast and
                                            // notification at the same position, so listeners see
                                            // the new detected count at once.
                                            if (apKoodous.isDetected) {
                                                analysis.isMalwareDetected = true
                                                analysis.addPackageDetected(app)
                                                sendProgressBroadcast(analysis, packages, position)
                                                showNotificationProgress(
                                                    0, position + 1,
                                                    packages.size, analysis
                                                )
                                            }

                                            // Every accepted result, fresh or kept, is written to
                                            // Realm so later runs can find it by sha256.
                                            realm.beginTransaction()
                                            realm.insertOrUpdate(apKoodous)
                                            realm.commitTransaction()
                                            // analyzedApps counts apps that ended with a result,
                                            // not apps visited, so unreadable or unresolved apps
                                            // lower it.
                                            analysis.incrementAnalyzedApps()
                                        } else if (app.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) {
                                            analysis.addPackageNotInKoodous(app)
                                        }
                                    } catch (uhe: UnknownHostException) {

                                        //Stopping the analysis if there is no cached result to fall back on
                                        if (realm.where(APKoodous::class.java).count() == 0L) {
                                            // Once set, the remaining apps are skipped and the
                                            // post-loop reporting is left out, but the breach
                                            // check still runs.
                                            stopAnalysis = true
                                        }
                                        // The unknown-host broadcast goes out once per run,
                                        // because the flag is cleared again only after the breach
                                        // check.
                                        if (!noInternetDialogShown) {
                                            noInternetDialogShown = true
                                            val unknownHostIntent = Intent()
                                            unknownHostIntent.action = "com.zenmeren.uaresafe.ACTION_UNKNOWN_HOST_EXCEPTION"
                                            LocalBroadcastManager.getInstance(this@AnalysisIntentService).sendBroadcast(unknownHostIntent)
                                        }
                                    } catch (ioe: IOException) {
                                        // Other I/O failures only skip this app: it is neither
                                        // counted nor put on any list.
                                        ioe.printStackTrace()
                                    }
                                } else {
                                    // A clean result under 24 hours old is reused without a
                                    // request, yet it still goes into the report and the analyzed
                                    // count.
                                    apKoodousList.add(apKoodous)
                                    analysis.incrementAnalyzedApps()
                                }
                            }
                        }
                    }

                    //Checking AccountPwned logic
                    val checkingPwnedIntent = Intent()
                    checkingPwnedIntent.action = "com.zenmeren.uaresafe.ACTION_CHECKING_PWNED"
                    // Announces the breach phase before its request starts.
                    LocalBroadcastManager.getInstance(this@AnalysisIntentService).sendBroadcast(checkingPwnedIntent)
                    // The breach lookup runs only when a logged-in user has an email. Otherwise
                    // the branch sleeps 1 s and yields null.
                    breaches = if (LoginUtils.getInstance().getUser() != null && LoginUtils.getInstance().getUser().getEmail() != null) {
                        val getTipsPwnedRequest: BaseUareSAFERequest = GetTipsRequest()
                        getTipsPwnedRequest.id = "SERVICE_GET_HIBP"
                        getTipsPwnedRequest.method = "GET"
                        getTipsPwnedRequest.url = "https://haveibeenpwned.com/api/v3/breachedaccount/" + LoginUtils.getInstance().getUser().getEmail() + "?truncateResponse=false"
                        getTipsPwnedRequest.isHIBP = true
                        getTipsPwnedRequest.cacheable = false
                        try {
                            Thread.sleep(2000)
                            val getHIBPResponse = BaseUareSAFEService(GetTipsParser(11))
                                .getSync(getTipsPwnedRequest) as GetHIBPResponse?
                            if (getHIBPResponse != null && getHIBPResponse.success) {
                                // An empty breach list counts as not pwned and yields null.
                                if (!getHIBPResponse.breachList.isEmpty()) {
                                    val prefs = UareSAFEApplicationCache.getInstance().preferences as SharedPreferences
                                    val passwordsUpdatedDate: Date? =
                                        if (prefs.contains("KEY_PASSWORDS_UPDATED_DATE")) {
                                            // The value is read only after contains returned true,
                                            // so the Long.MIN_VALUE default is not what the Date
                                            // is built from.
                                            Date(prefs.getLong("KEY_PASSWORDS_UPDATED_DATE", Long.MIN_VALUE))
                                        } else {
                                            null
                                        }
                                    //Account pwned only if a breach happened after the last password change or if never changed
                                    if (passwordsUpdatedDate != null) {
                                        var pwnedSignal = false
                                        for (breach in getHIBPResponse.breachList) {
                                            // Date.after is strict, so a breach dated exactly at
                                            // the password change does not count. The first later
                                            // breach stops the scan and makes the whole list
                                            // count, older breaches included.
                                            if (breach.breachDate.after(passwordsUpdatedDate)) {
                                                pwnedSignal = true
                                                break
                                            }
                                        }
                                        if (pwnedSignal) {
                                            // Writes one critical issue right away. The count
                                            // written after the loop overwrites it whenever at
                                            // least one app was analyzed.
                                            UareSAFEApplicationCache.getInstance().saveInt("KEY_CRITICAL_BUGS_NUMBER", 1)
                                            getHIBPResponse.breachList
                                        } else {
                                            null
                                        }
                                    } else {
                                        UareSAFEApplicationCache.getInstance().saveInt("KEY_CRITICAL_BUGS_NUMBER", 1)
                                        getHIBPResponse.breachList
                                    }
                                } else {
                                    null
                                }
                            } else {
                                // A null response and an unsuccessful one both log and yield null.
                                val errorMessage = if (getHIBPResponse != null) StringUtils.getStringNullSafe(getHIBPResponse.errorMessage) else ""
                                Log.e(TAG, "Error: " + StringUtils.getStringNullSafe(errorMessage))
                                null
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        try {
                            Thread.sleep(1000)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                        null
                    }
                    // Pwned means the check above kept a non-null list.
                    analysis.isAccountPwned = breaches != null
                    // Cleared here so the next run can send its own unknown-host broadcast.
                    noInternetDialogShown = false
                    // A stopped run skips counters, analytics, history, report and the result
                    // notification. It still sends the finish broadcast and resets the flags.
                    if (!stopAnalysis) {
                        // Counters are stored only if at least one app produced a result. For
                        // example, 2 detected apps plus a pwned account store 3 critical issues.
                        if (analysis.analyzedApps > 0) {
                            UareSAFEApplicationCache.getInstance().saveBoolean(
                                "KEY_DEVICE_ANALYZED",
                                true
                            )
                            UareSAFEApplicationCache.getInstance().saveInt(
                                "KEY_CRITICAL_BUGS_NUMBER",
                                if (analysis.isAccountPwned) analysis.packagesDetected.size + 1 else analysis.packagesDetected.size
                            )
                            UareSAFEApplicationCache.getInstance().saveInt(
                                "KEY_NON_CRITICAL_BUGS_NUMBER",
                                0
                            )
                        }
                        AnalyticsManager.getInstance()
                            .trackEvent(
                                "ANALYSIS",
                                if (analysis.packagesDetected.size > 0
                                ) "ANALYSIS_END_PROBLEMS_FOUND"
                                else "ANALYSIS_END_NO_PROBLEMS",
                                null
                            )
                        AnalyticsManager.getInstance()
                            .trackEvent(
                                "ANALYSIS",
                                if (analysis.isAccountPwned
                                ) "ANALYSIS_END_EXPOSED_ACCOUNTS"
                                else "ANALYSIS_END_NO_EXPOSED",
                                null
                            )
                        Adjust.trackEvent(
                            AdjustEvent(
                                if (analysis.packagesDetected.size > 0
                                ) "ADJUST_EVENT_TOKEN_ANALYSIS_END_PROBLEMS_FOUND"
                                else "ADJUST_EVENT_TOKEN_ANALYSIS_END_NO_PROBLEMS"
                            )
                        )
                        // A separate Realm instance is used for the history write and is closed
                        // right after the commit.
                        val historyRealm = Realm.getDefaultInstance()
                        val appsDetected = RealmList<APKoodous>()
                        if (analysis.packagesDetected.size > 0) {
                            var query = historyRealm.where(APKoodous::class.java)
                            // Builds one query matching any detected package name: the first name
                            // starts the chain with equalTo, and each later one is joined with
                            // or().
                            for (j in analysis.packagesDetected.indices) {
                                if (j == 0) {
                                    query = query.equalTo("packageName", analysis.packagesDetected[j].packageName)
                                } else {
                                    query.or().equalTo("packageName", analysis.packagesDetected[j].packageName)
                                }
                            }
                            val detectedResults = query.findAll()
                            // Every stored row whose package name matches is attached, not only
                            // this run's results.
                            appsDetected.addAll(detectedResults.subList(0, detectedResults.size))
                        }

                        //Insert data into realm
                        historyRealm.beginTransaction()
                        // Realm requires createObject and the setters below to run inside the open
                        // transaction.
                        val analysisHistory: AnalysisHistory = historyRealm.createObject(AnalysisHistory::class.java)
                        analysisHistory.setAnalyzedApps(analysis.analyzedApps)
                        analysisHistory.setMalwareDetected(analysis.isMalwareDetected)
                        analysisHistory.setAppsDetected(appsDetected)
                        //Rooted when built with test keys or when an su binary or the Superuser app is present
                        val isDeviceRooted = Build.TAGS.contains("test-keys") ||
                                runCatching { System.getenv("PATH")?.split(":")?.any { File(it, "su").exists() } }.getOrNull() == true ||
                                runCatching { File("/system/app/Superuser.apk").exists() }.getOrNull() == true
                        // runCatching turns a thrown exception into null, and null counts as not
                        // rooted for that probe.
                        analysisHistory.setDeviceRooted(isDeviceRooted)
                        // Breaches are attached only when the account check kept a list.
                        breaches?.let { breach -> analysisHistory.breaches.addAll(breach) }
                        // Integer division gives whole seconds, so 95,400 ms are stored as 95. A
                        // stored start time of 0 stores 0.
                        analysisHistory.setElapsedTime(
                            if (UareSAFEApplicationCache.getInstance().startTime == 0L) 0L else (SystemClock.elapsedRealtime() -
                                    UareSAFEApplicationCache.getInstance().startTime) / 1000
                        )
                        analysisHistory.setDate(Calendar.getInstance().time)
                        analysisHistory.setProgrammed(isProgrammed)
                        historyRealm.commitTransaction()
                        historyRealm.close()
                        val isAccountPwned = analysis.isAccountPwned
                        val getTipsRequest: BaseUareSAFERequest = GetTipsRequest()
                        getTipsRequest.id = "SERVICE_POST_REPORT_ANALYSIS"
                        getTipsRequest.method = "POST"
                        getTipsRequest.url = "https://api.backend.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/scan"
                        val appKoodousJSONArray = JSONArray()

                        //Add analyzed apps json loop
                        apKoodousList.forEach {
                            try {
                                // An app whose toJSON throws is left out of the apps array, and
                                // the rest are still reported.
                                appKoodousJSONArray.put(it.toJSON())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        getTipsRequest.addJSONContent(appKoodousJSONArray, "apps")
                        getTipsRequest.addJSONContent(isAccountPwned, "haveIBeenPwned")
                        getTipsRequest.addJSONContent(
                            StaticResources.DATE_FORMAT_DATE_HOUR.format(
                                Calendar.getInstance().time
                            ), "scan_date"
                        )
                        getTipsRequest.addJSONContent(isProgrammed, "is_programmed")
                        // user_id is added only for a logged-in user, while device_id is always
                        // sent.
                        if (LoginUtils.getInstance().getUser() != null)
                            getTipsRequest.addJSONContent(
                                LoginUtils.getInstance().getUser().getUserId(),
                                "user_id"
                            )
                        // The factory is constructed and discarded before the static uuid is read.
                        DeviceUuidFactory(UareSAFEApplication.mContext)
                        getTipsRequest.addJSONContent(
                            DeviceUuidFactory.uuid,
                            "device_id"
                        )
                        // The os field joins the device name, the SDK level and the release
                        // string.
                        getTipsRequest.addJSONContent(
                            DeviceUtils.getDeviceName() + " - Android SDK: " + Build.VERSION.SDK_INT + " ("
                                    + Build.VERSION.RELEASE + ")",
                            "os"
                        )
                        getTipsRequest.cacheable = false
                        // Sent asynchronously with a null callback, so the report's outcome is not
                        // checked here.
                        BaseUareSAFEService(GetTipsParser(17)).getGetAsync(getTipsRequest, null)
                        // The installed apps Koodous does not know are kept for SendAppsToKoodousActivity,
                        // which the main screen opens when this run's finish broadcast arrives.
                        if (analysis.packagesNotInKoodous.isNotEmpty()) {
                            val packagesNotInKoodous = Bundle()
                            packagesNotInKoodous.putParcelableArrayList("ARGS_PACKAGES", ArrayList(analysis.packagesNotInKoodous))
                            // The bundle is flattened with Parcel.marshall and stored as Base64
                            // text so it fits in a string preference. The parcel is recycled
                            // afterwards.
                            val parcel = Parcel.obtain()
                            parcel.writeBundle(packagesNotInKoodous)
                            UareSAFEApplicationCache.getInstance().saveString("KEY_PACKAGES_NOT_IN_KOODOUS", Base64.encodeToString(parcel.marshall(), Base64.DEFAULT))
                            parcel.recycle()
                        }
                        NotificationUtils.sendOneSignalTags()
                        // Type 1 swaps the progress notification for the result notification.
                        showNotificationProgress(1, 0, packages.size, analysis)
                    }
                    // Sent before stopAnalysis is reset, so the stopped extra reflects this run.
                    sendStartFinishedBroadcast(
                        analysis,
                        isMalwareDeleted,
                        "com.zenmeren.uaresafe.ACTION_ANALYSIS_FINISHED"
                    )
                    // The flags are reset only by the thread that set isRunning, so an overlapping
                    // start leaves them untouched.
                    stopAnalysis = false
                    isRunning = false
                    realm.close()
                    stopForeground(true)
                }
                // Every worker thread reaches this check, including one that skipped the body
                // because another run was active.
                if (stopAnalysis) {
                    stopForeground(true)
                }
            }.start()
        }
        // If the process is killed, the system does not recreate the service on its own.
        return START_NOT_STICKY
    }

    fun sendProgressBroadcast(analysis: Analysis, packages: List<ApplicationInfo?>, position: Int) {
        val sendIntent = Intent()
        sendIntent.setAction("com.zenmeren.uaresafe.ACTION_UPDATE_ANALYSIS_PROGRESS")
        // Integer division truncates: position 7 of 30 gives 23. Callers only pass positions from
        // a non-empty list.
        sendIntent.putExtra(EXTRA_PARAM_PROGRESS, position * 100 / packages.size)
        sendIntent.putExtra(EXTRA_PARAM_ANALYSIS, analysis)
        LocalBroadcastManager.getInstance(this@AnalysisIntentService).sendBroadcast(sendIntent)
    }

    fun sendStartFinishedBroadcast(analysis: Analysis, isMalwareDeleted: Boolean, action: String) {
        val sendIntent = Intent()
        sendIntent.action = action
        sendIntent.putExtra(EXTRA_PARAM_IS_MALWARE_DELETED, isMalwareDeleted)
        sendIntent.putExtra(EXTRA_PARAM_ANALYSIS, analysis)
        // The stopped flag is read at send time, so the started broadcast carries the value left
        // over when it is sent.
        sendIntent.putExtra(EXTRA_PARAM_ANALYSIS_STOPPED, stopAnalysis)
        // A completed run's finish reads as 100% on the main screen; a stopped one stays progress.
        if (action == "com.zenmeren.uaresafe.ACTION_ANALYSIS_FINISHED" && !stopAnalysis) sendIntent.putExtra(EXTRA_PARAM_PROGRESS, 100)
        LocalBroadcastManager.getInstance(this@AnalysisIntentService).sendBroadcast(sendIntent)
    }

    /**
     * Shows the progress notification (type 0) or the result notification (type 1).
     */
    fun showNotificationProgress(
        type: Int, position: Int, packages: Int,
        analysis: Analysis
    ) {
        val notificationManager = NotificationManagerCompat.from(this)

        //Register notification channels
        DeviceUtils.manageNotificationChannel(notificationManager)
        // With notifications disabled nothing is posted and only an error is logged. For type 0
        // this also skips the startForeground refresh.
        if (notificationManager.areNotificationsEnabled()) {
            val builder = NotificationCompat.Builder(this, "CHANNEL_OUTGOING")
            builder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
            builder.setColor(getColor(R.color.colorPrimary))
            builder.setLocalOnly(true)
            // Types other than 0 and 1 build the notification but post nothing.
            when (type) {
                0 -> {
                    builder.setAutoCancel(false)
                    builder.setOngoing(true)
                    // The list size is the maximum and position is the current value, giving a
                    // determinate bar.
                    builder.setProgress(packages, position, false)
                    builder.setContentTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NOTIFICATION_ANALIZANDO_DISPOSITIVO))
                    // The placeholder is filled with the one-based position and the number of
                    // detected apps so far.
                    builder.setStyle(
                        NotificationCompat.BigTextStyle().bigText(
                            String.format(
                                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NOTIFICATION_ANALIZANDO_APP_MALWARE_PLACEHOLDER),
                                position,
                                analysis.packagesDetected.size
                            ) +
                                    "\n" + UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NOTIFICATION_ENVIAR_SEGUNDO_PLANO)
                        )
                    )
                    builder.setContentText(
                        String.format(
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NOTIFICATION_ANALIZANDO_APP_MALWARE_PLACEHOLDER),
                            position,
                            analysis.packagesDetected.size
                        )
                    )
                    builder.setContentIntent(
                        MAMPendingIntent.getActivity(
                            this@AnalysisIntentService, 0,
                            Intent(this, UareSAFEMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    // Re-posting through startForeground with the same id replaces the ongoing
                    // notification instead of adding another one.
                    ServiceCompat.startForeground(
                        this@AnalysisIntentService,
                        NOTIFICATION_ANALYSIS_PROGRESS_ID,
                        builder.build(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
                    )
                }

                1 -> {
                    // The progress notification is cancelled first. The result is posted under its
                    // own id, so the later stopForeground(true), which removes only the foreground
                    // notification, leaves the result in place.
                    notificationManager.cancel(null, NOTIFICATION_ANALYSIS_PROGRESS_ID)
                    if (analysis.isMalwareDetected) {

                        builder.setContentTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MALWARE_DETECTADO_EXCLAMATION))
                        builder.setStyle(
                            NotificationCompat.BigTextStyle().bigText(
                                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TOQUE_PARA_SOLUCIONAR_EL_PROBLEMA)
                            )
                        )
                        builder.setContentText(
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TOQUE_PARA_SOLUCIONAR_EL_PROBLEMA)
                        )
                    } else {
                        builder.setContentTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALISIS_COMPLETADO))
                        builder.setStyle(
                            NotificationCompat.BigTextStyle().bigText(
                                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TOQUE_PARA_VER_RESULTADOS)
                            )
                        )
                        builder.setContentText(
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TOQUE_PARA_VER_RESULTADOS)
                        )
                    }
                    // Unlike the progress notification, the result is dismissed when tapped.
                    builder.setAutoCancel(true)
                    builder.setContentIntent(
                        MAMPendingIntent.getActivity(
                            this@AnalysisIntentService, 0,
                            Intent(this, UareSAFEMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    notificationManager.notify(
                        NOTIFICATION_ANALYSIS_RESULT_ID, builder.build()
                    )
                }
            }
        }
        else {
            Log.e("showNotification", "Notificaciones deshabilitadas!")
        }
    }

    override fun onMAMBind(intent: Intent?): IBinder? {
        // Binding is not supported, so clients can only start the service.
        return null
    }

    companion object {
        private const val TAG = "AnalysisService"

        private const val ACTION_ANALYSIS = "com.zenmeren.uaresafe.action.ANALYSIS"
        private const val EXTRA_PARAM_IS_MALWARE_DELETED = "com.zenmeren.uaresafe.extra.EXTRA_PARAM_IS_MALWARE_DELETED"
        private const val EXTRA_PARAM_IS_PROGRAMMED = "com.zenmeren.uaresafe.extra.EXTRA_PARAM_IS_PROGRAMMED"
        const val EXTRA_PARAM_PROGRESS = "com.zenmeren.uaresafe.extra.EXTRA_PARAM_PROGRESS"
        private const val EXTRA_PARAM_ANALYSIS = "com.zenmeren.uaresafe.extra.EXTRA_PARAM_ANALYSIS"
        private const val EXTRA_PARAM_ANALYSIS_STOPPED = "com.zenmeren.uaresafe.extra.EXTRA_PARAM_ANALYSIS_STOPPED"

        /**
         * Distinct ids let the progress notification be cancelled or replaced without touching the
         * result notification.
         */
        private const val NOTIFICATION_ANALYSIS_PROGRESS_ID = 2
        private const val NOTIFICATION_ANALYSIS_RESULT_ID = 3

        @JvmField
        var isRunning = false //flag for avoiding two analyses running at once

        /**
         * Set on the first unknown-host failure in a run and cleared after the breach check.
         */
        @JvmField
        var noInternetDialogShown = false

        /**
         * Read before each app in the worker loop and cleared at the end of the run that owned
         * isRunning.
         */
        @JvmField
        var stopAnalysis = false //flag for control analysis stopping

        /**
         * Starts the analysis service through an explicit [Intent] with our custom action,
         * unless APKs are still being uploaded to Koodous.
         */
        @JvmStatic
        fun startActionAnalysis(context: Context, isProgrammed: Boolean) {

            //Waiting for the pending APK uploads before starting another analysis
            if (StreamSupport.stream((context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .getRunningServices(Int.MAX_VALUE))
                    .map( AnalysisFunction(2))
                    .filter(Predicate.isEqual(KoodousAPKUploadService::class.java.name))
                    .findAny()
                    .isPresent) {

                // A running upload service is detected by comparing each running service's class
                // name, mapped by AnalysisFunction(2). In that case only a short toast is shown
                // and no intent is sent.
                Toast.makeText(context, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ES_NECESARIO_ESPERAR_A_QUE_SE_SUBAN_LOS_APKS_ANTES_DE_REALIZAR_OTRO_ANALISIS),
                        Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(context, AnalysisIntentService::class.java)
                intent.action = ACTION_ANALYSIS
                intent.putExtra(EXTRA_PARAM_IS_MALWARE_DELETED, false)
                intent.putExtra(EXTRA_PARAM_IS_PROGRAMMED, isProgrammed)
                // From Android O on, the service is started as a foreground service, which gives
                // it a window to call startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, intent)
                } else {
                    context.startService(intent)
                }
            }
        }

        /**
         * Calculates the SHA-256 hash of the stream content
         *
         * @param file
         * @return hex string or null on errors
         */
        @JvmStatic
        fun getSHA256FromFileContent(file: InputStream?): String? {
            return try {
                val digest = MessageDigest.getInstance("SHA-256")
                // The stream is read in 64 KiB chunks, so large APKs are never held whole in
                // memory.
                val buffer = ByteArray(65536)
                var bytesRead: Int
                do {
                    // A null stream throws at the !!, and the catch below turns that into null, as
                    // it does with any read error.
                    bytesRead = file!!.read(buffer)
                    // read can return 0 without ending the stream, so only -1 stops the loop.
                    if (bytesRead > 0) {
                        digest.update(buffer, 0, bytesRead)
                    }
                } while (bytesRead != -1)
                val messageDigest = digest.digest()
                val stringBuffer = StringBuffer()
                for (b in messageDigest) {
                    // Masking with 0xFF maps a negative byte such as -1 to "ff". The byte 10 gives
                    // "a", which is padded to "0a". The 32-byte digest always yields 64 lowercase
                    // hex characters.
                    var hex = Integer.toHexString(0xFF and b.toInt())
                    if (hex.length == 1) {
                        stringBuffer.append(0)
                    }
                    stringBuffer.append(hex)
                }
                stringBuffer.toString()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Makes two requests in order: it first fetches an upload URL for apkId, then POSTs
         * apkBytes to that URL. If the first step fails or returns nothing, a response with
         * success=false is built locally instead of returning null. The second step's own result,
         * which may be null, is returned as is.
         */
        @JvmStatic
        fun uploadApkToKoodous(apkBytes: ByteArray?, apkId: String?): UploadAPKToKoodousResponse? {
            val getKoodousAPKUploadUrlRequest = GetTipsRequest(
                apkId,
                3
            )
            val koodousAPKUploadUrlResponse = BaseUareSAFEService(
                GetTipsParser(4)
            ).getSync(getKoodousAPKUploadUrlRequest) as GetKoodousAPKUploadUrlResponse?
            val uploadAPKToKoodousResponse: UploadAPKToKoodousResponse?
            if (koodousAPKUploadUrlResponse != null && koodousAPKUploadUrlResponse.success) {
                val url = koodousAPKUploadUrlResponse.mURL
                val uploadAPKToKoodousRequest = UploadAPKToKoodousRequest()
                uploadAPKToKoodousRequest.mAPKBytes = apkBytes
                uploadAPKToKoodousRequest.id = "SERVICE_UPLOAD_APK_TO_KOODOUS"
                uploadAPKToKoodousRequest.method = "POST"
                uploadAPKToKoodousRequest.url = url
                uploadAPKToKoodousRequest.isKoodous = true //Needed because direct Koodous APK upload
                uploadAPKToKoodousResponse = BaseUareSAFEService(
                    GetTipsParser(3)
                ).getSync(
                    uploadAPKToKoodousRequest
                ) as UploadAPKToKoodousResponse?
            } else {
                // A locally built failure response lets callers test success without first
                // checking for null after a failed URL request.
                uploadAPKToKoodousResponse = UploadAPKToKoodousResponse()
                uploadAPKToKoodousResponse.success = false
            }
            return uploadAPKToKoodousResponse
        }
    }
}
