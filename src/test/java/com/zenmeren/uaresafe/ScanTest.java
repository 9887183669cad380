/*
 * Drives the device scan end to end: fake APKs are registered with the shadow package manager, a
 * user is put straight into the login singleton, the main screen's button starts the analysis
 * service, and runStartedScan runs that service on a worker thread until it stops. The tests then
 * read the results from the analysis history, the application cache, posted notifications and the
 * screens the scan opens: malware, breaches, uninstall or false-positive report, history rescans
 * and stop. Other tests cover the upload guard, the weekly alarm set at boot and push messages.
 * The helpers share process-wide state, so each test relies on a fresh application instance.
 */
package com.zenmeren.uaresafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.activities.VpnTest;
import com.zenmeren.uaresafe.activities.BreachDetailActivity;
import com.zenmeren.uaresafe.activities.BreachesListActivity;
import com.zenmeren.uaresafe.activities.MalwareFoundActivity;
import com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity;
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;
import com.zenmeren.uaresafe.model.AnalysisHistory;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.model.UserActiveServices;
import com.zenmeren.uaresafe.receivers.AlarmReceiver;
import com.zenmeren.uaresafe.utils.LoginUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import com.onesignal.OneSignal;

/** The device scan from the main screen against the stand-in servers, and what its end opens. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * File contents for the fake APKs; the first test expects the server to flag the app holding
     * the first and to offer the app holding the second for upload as unknown.
     */
    static final String MALWARE = "PK test malware apk", UNKNOWN = "PK test unknown apk";

    /** Gives the package manager an app whose APK file holds the given bytes. */
    static void install(String packageName, String apk) throws Exception {
        // The APK is written into the app's own files directory, named after the package, so each
        // package gets its own file.
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), packageName + ".apk");
        Files.write(file.toPath(), apk.getBytes("UTF-8"));
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Both source paths point at the written file, so the scan finds the bytes whichever of
        // the two it reads.
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = file.getPath();
        // Registering through the shadow makes the package visible to installed-package queries
        // without any real install.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static User login(String email) throws Exception {
        // A user object is built from JSON in the server's login answer shape and set directly, so
        // no login request is made; only the e-mail varies between callers.
        User user = new User(new JSONObject("{\"user\":{\"id\":1,\"name\":\"Demo\",\"email\":\"" + email + "\",\"type_id\":2}}"));
        LoginUtils.getInstance().setUser(user);
        return user;
    }

    /** Runs the scan service the app asked to start, until its run has ended and its broadcasts are delivered. */
    static void runStartedScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the oldest service start the app queued; it must be the analysis service or the
        // assertion fails.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AnalysisIntentService.class.getName(), started.getComponent().getClassName());
        // The service is created and given one start command with flags 0 and start id 1, which
        // launches its background run.
        Robolectric.buildService(AnalysisIntentService.class, started).create().startCommand(0, 1);
        // The pause gives the worker time to set isRunning; if the flag is still false after 300
        // ms the loop below exits at once without waiting.
        Thread.sleep(300);
        // Polls every 100 ms for at most 200 rounds, so a run is given about 20 seconds to finish
        // before the test goes on.
        for (int i = 0; i < 200 && AnalysisIntentService.isRunning; i++) Thread.sleep(100);
        // Called after the run so the work it posted, including its result broadcasts, is
        // delivered before the caller asserts.
        AppStart.settle();
    }

    @Test
    public void scanFromMainButtonFlagsMalwareAndBreachesAndOffersUnknownApps() throws Exception {
        install("org.example.malware", MALWARE);
        install("org.example.unknown", UNKNOWN);
        User user = login("demo@app.example");
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        // Running the main looper's queue lets the work posted during setup finish before the
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_analyzer_status).performClick();
        runStartedScan();

        // The saved history entry of the user's latest scan holds what was found: the malware flag
        // and the account's two exposed breaches.
        AnalysisHistory last = AnalysisHistory.getLastForUser(user);
        assertTrue(last.isMalwareDetected());
        assertEquals(2, last.getBreaches().size());
        // one app detected plus the exposed account
        assertEquals(2, UareSAFEApplicationCache.getInstance().getCriticalBugsNumber());
        // The hash key of the malware APK must be among the requests the server recorded, showing
        // the scan looked the app up.
        assertTrue(VpnTest.received().contains("23a13800ea66b3081cc1c13f7e1f12cad4e386ba1d343c5a047ecb455e75c946"));
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // Notification id 3 is the one expected to carry the malware-detected title.
        assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MALWARE_DETECTADO_EXCLAMATION),
                shadowOf(shadowOf(notifications).getNotification(3)).getContentTitle());
        // Asserting that visibility is not anything other than VISIBLE means the green header
        // button container must be shown.
        assertFalse(main.viewHomeHeaderGreenButtonContainer.getVisibility() != android.view.View.VISIBLE);
        // the unknown app is offered for upload to Koodous
        assertEquals(SendAppsToKoodousActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A scan of one malware app for the user, run from the main screen's button. */
    static UareSAFEMainActivity scanned(String email) throws Exception {
        // Only the malware app is installed here, so one detected app is expected; the e-mail
        // chooses whether the server knows breaches for the account.
        install("org.example.malware", MALWARE);
        login(email);
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_analyzer_status).performClick();
        runStartedScan();
        return main;
    }

    /**
     * Clicks a view inside a dialog fragment's layout, then runs the main looper so the click's
     * posted effects happen before the next step.
     */
    static void click(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void malwareFoundUninstallsOrReportsFalsePositive() throws Exception {
        UareSAFEMainActivity main = scanned("nobody@app.example");
        // The bug-fix card starts the malware screen for a result; its intent is taken from the
        // shadow and used to build that screen.
        main.findViewById(R.id.card_analyzer_status_bug_fix).performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        MalwareFoundActivity found = Robolectric.buildActivity(MalwareFoundActivity.class, opened).setup().get();
        ListView apps = found.findViewById(R.id.lv_malware_found_apps);
        // One list row, since the malware app is the only flagged one.
        assertEquals(1, apps.getCount());
        // Clicking row 0 opens the uninstall dialog, found below by its tag once the looper has
        // run.
        apps.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        click((DialogFragment) found.getSupportFragmentManager().findFragmentByTag("UNINSTALL_APP_DIALOG"), R.id.btn_malware_found_delete);
        // The delete button asks the system to uninstall through an ACTION_DELETE intent whose
        // data is the package URI.
        Intent delete = shadowOf(found).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals(Uri.parse("package:org.example.malware"), delete.getData());
        // the uninstall did not happen: the app may be reported as a false positive
        shadowOf(found).receiveResult(delete, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancelled uninstall, the same dialog tag and button are used again, and this
        // press sends the false-positive report.
        click((DialogFragment) found.getSupportFragmentManager().findFragmentByTag("UNINSTALL_APP_DIALOG"), R.id.btn_malware_found_delete);
        // The report goes to the server off the main thread; the toast and the recorded request
        // are only checked once it has settled.
        AppStart.settle();
        assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_FALSO_POSITIVO_REPORTADO), ShadowToast.getTextOfLatestToast());
        assertTrue(VpnTest.received().contains("false-positive"));
        // no breach for this account: the exposed-passwords card stays hidden
        assertEquals(android.view.View.GONE, found.breachesFound.getRoot().getVisibility());
    }

    @Test
    public void breachesListedWithDetailAndPasswordsUpdatedLowersCriticalCount() throws Exception {
        // This account has two breaches on the server, so the critical count starts at 2: the
        // malware app plus the exposed account.
        scanned("demo@app.example");
        // Built without an intent, the malware screen shows the results the last scan left in the
        // cache.
        MalwareFoundActivity found = Robolectric.buildActivity(MalwareFoundActivity.class).setup().get();
        found.breachesFound.btnHibpSeeMore.performClick();
        BreachesListActivity list = Robolectric.buildActivity(BreachesListActivity.class, shadowOf(found).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView breaches = list.binding.rvBreaches;
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // finding the holder for position 0 would return null.
        breaches.measure(0, 0);
        breaches.layout(0, 0, 1000, 2000);
        assertEquals(2, breaches.getAdapter().getItemCount());
        // Clicking the first row starts the detail screen with a plain start, so it is read from
        // the started-activity list, not the for-result one.
        breaches.findViewHolderForAdapterPosition(0).itemView.performClick();
        BreachDetailActivity detail = Robolectric.buildActivity(BreachDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Example Shop", detail.binding.tvBreachTitle.getText().toString());
        assertEquals("shop.example", detail.binding.tvBreachDomain.getText().toString());
        assertTrue(detail.binding.tvBreachPwned.getText().toString().contains("1250000"));
        // Confirming the passwords were updated clears the breach part, so the count drops from 2
        // to 1 while the malware app still counts, and the list screen sets RESULT_OK.
        list.binding.btnPasswordsUpdated.performClick();
        assertEquals(1, UareSAFEApplicationCache.getInstance().getCriticalBugsNumber());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void historyListsTheScanAndRestartsItToItsEnd() throws Exception {
        UareSAFEMainActivity main = scanned("nobody@app.example");
        // Selecting the analyzer tab shows the history fragment, which needs the settle call
        // before it is visible with content.
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_analyzer);
        AppStart.settle();
        assertTrue(main.analyzerHistoricFragment.isVisible());
        assertEquals(android.view.View.VISIBLE, main.analyzerHistoricFragment.llAnalyzerHistoricContent.getVisibility());
        assertTrue(main.analyzerHistoricFragment.mAnalyzerHistoricAdapter.getItemCount() > 0);
        // The restart button in the history starts a new scan, which runStartedScan then runs to
        // its end.
        main.analyzerHistoricFragment.getView().findViewById(R.id.btn_re_start_analysis).performClick();
        runStartedScan();
        // the second run ends and the malware app is listed once
        assertFalse(AnalysisIntentService.isRunning);
        // A fresh malware screen reads the cache after the second run; one row means the rerun did
        // not add the same app again.
        assertEquals(1, ((ListView) Robolectric.buildActivity(MalwareFoundActivity.class).setup().get().findViewById(R.id.lv_malware_found_apps)).getCount());
    }

    @Test
    public void aRescanAfterTheMalwareWasUninstalledShowsItDeleted() throws Exception {
        UareSAFEMainActivity main = scanned("nobody@app.example");
        // The app is removed from the shadow package manager between the two scans, as if the user
        // had uninstalled it.
        shadowOf(main.getPackageManager()).deletePackage("org.example.malware");
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_analyzer);
        AppStart.settle();
        main.analyzerHistoricFragment.getView().findViewById(R.id.btn_re_start_analysis).performClick();
        runStartedScan();
        // Switching to home and back to the analyzer tab makes the screen show the header again
        // with the second run's result.
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_home);
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_analyzer);
        AppStart.settle();
        assertEquals(android.view.View.VISIBLE, main.llAnalyzerHeaderMalwareDeleted.getVisibility());
    }

    @Test
    public void aDetectedAppStaysFlaggedWhenItsKoodousLookupFails() throws Exception {
        // The loopback server object is read from a system property, and its APK records map is
        // reached by reflection.
        Object stub = System.getProperties().get("stubserver.running");
        Map<String, Object> apks = ReflectionHelpers.getField(stub, "apks"); // the server's own JSONObject class
        String sha = "23a13800ea66b3081cc1c13f7e1f12cad4e386ba1d343c5a047ecb455e75c946";
        Object record;
        // The removal is synchronized on the server object so it does not interleave with requests
        // the server handles on its own threads.
        synchronized (stub) { record = apks.remove(sha); } // the batch check still knows it as malware
        try {
            scanned("nobody@app.example");
            assertTrue(AnalysisHistory.getLastForUser(LoginUtils.getInstance().getUser()).isMalwareDetected());
        } finally {
            // The record is put back in finally, so the server's data is whole again even if the
            // scan or the assertion fails.
            synchronized (stub) { apks.put(sha, record); }
        }
    }

    @Test
    public void stopFromAnalyzerTabEndsTheRunWithoutResults() throws Exception {
        install("org.example.malware", MALWARE);
        login("nobody@app.example");
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_analyzer_status).performClick();
        // Stop is pressed right after the start, before the service has run, so the run sees the
        // stop request from its beginning.
        main.analyzerFragment.mbtnAnalyzerStop.performClick();
        // The history count is taken before the run so the assertion can show the stopped run
        // saved no entry.
        int before = AnalysisHistory.getAllForUser(LoginUtils.getInstance().getUser()).size();
        runStartedScan();
        assertEquals(before, AnalysisHistory.getAllForUser(LoginUtils.getInstance().getUser()).size());
        assertFalse(UareSAFEApplicationCache.isDeviceAnalyzed());
        // The stop flag must be false again after the run, or the next scan would stop as well.
        assertFalse(AnalysisIntentService.stopAnalysis);
    }

    @Test
    public void noScanWhileApksUpload() throws Exception {
        login("nobody@app.example");
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        // A running-service entry for the APK upload service is handed to the shadow activity
        // manager, so the app sees an upload in progress.
        ActivityManager.RunningServiceInfo upload = new ActivityManager.RunningServiceInfo();
        upload.service = new ComponentName(main, KoodousAPKUploadService.class);
        shadowOf(main.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(upload));
        main.findViewById(R.id.btn_analyzer_status).performClick();
        // The button then starts no service and shows the wait-for-upload toast instead.
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
        assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ES_NECESARIO_ESPERAR_A_QUE_SE_SUBAN_LOS_APKS_ANTES_DE_REALIZAR_OTRO_ANALISIS), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weeklyAlarmSetAtBootStartsScanOrReminds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The boot broadcast is limited to the app's own package, and the looper run lets its
        // receiver schedule the alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The alarm repeats weekly: 7 × INTERVAL_DAY, i.e. 604,800,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
        // no known plan: the reminder notification
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALICE_ANALISIS),
                shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1)).getContentText());
        // Without known services the alarm only reminds; it starts no scan.
        assertNull(shadowOf(app).getNextStartedService());
        UserActiveServices services = new UserActiveServices();
        // With a services record of type id 1 set on the login singleton, the same alarm starts
        // the analysis service instead of reminding.
        services.setTypeId(1);
        LoginUtils.getInstance().setUserActiveServices(services);
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals(AnalysisIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void pushesStartScanShowLinkAndLogOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login("demo@app.example");
        OneSignal.receiveNotification(app, "News", "", null);
        // A push whose data has type_id 9 starts the analysis service.
        OneSignal.receiveNotification(app, "Scan", "", new JSONObject().put("type_id", 9));
        assertEquals(AnalysisIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A type_id 2 push with a company id and name, received while the app is not in focus,
        // posts notification id 8234.
        OneSignal.receiveNotification(app, "Link", "Acme", new JSONObject().put("type_id", 2).put("company_id", 3)
                .put("company_name", "Acme").put("isAppInFocus", false));
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8234));
        // A type_id 7 push logs the user out; the logout finishes asynchronously, hence the wait
        // for the user to become null.
        OneSignal.receiveNotification(app, "Bye", "", new JSONObject().put("type_id", 7));
        VpnTest.await(() -> LoginUtils.getInstance().getUser() == null);
    }
}
