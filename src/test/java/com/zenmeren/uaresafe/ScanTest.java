package com.zenmeren.uaresafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity;
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;
import com.zenmeren.uaresafe.model.AnalysisHistory;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.LoginUtils;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device scan from the main screen against the stand-in servers, and what its end opens. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    static final String MALWARE = "PK test malware apk", UNKNOWN = "PK test unknown apk";

    /** Gives the package manager an app whose APK file holds the given bytes. */
    static void install(String packageName, String apk) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), packageName + ".apk");
        Files.write(file.toPath(), apk.getBytes("UTF-8"));
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = file.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static User login(String email) throws Exception {
        User user = new User(new JSONObject("{\"user\":{\"id\":1,\"name\":\"Demo\",\"email\":\"" + email + "\",\"type_id\":2}}"));
        LoginUtils.getInstance().setUser(user);
        return user;
    }

    /** Runs the scan service the app asked to start, until its run has ended and its broadcasts are delivered. */
    static void runStartedScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AnalysisIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AnalysisIntentService.class, started).create().startCommand(0, 1);
        Thread.sleep(300);
        for (int i = 0; i < 200 && AnalysisIntentService.isRunning; i++) Thread.sleep(100);
        AppStart.settle();
    }

    static String received() throws Exception {
        Object stub = System.getProperties().get("stubserver.running");
        return String.valueOf(stub.getClass().getField("received").get(stub));
    }

    @Test
    public void scanFromMainButtonFlagsMalwareAndBreachesAndOffersUnknownApps() throws Exception {
        install("org.example.malware", MALWARE);
        install("org.example.unknown", UNKNOWN);
        User user = login("demo@app.example");
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_analyzer_status).performClick();
        runStartedScan();

        AnalysisHistory last = AnalysisHistory.getLastForUser(user);
        assertTrue(last.isMalwareDetected());
        assertEquals(2, last.getBreaches().size());
        // one app detected plus the exposed account
        assertEquals(2, UareSAFEApplicationCache.getInstance().getCriticalBugsNumber());
        assertTrue(received().contains("23a13800ea66b3081cc1c13f7e1f12cad4e386ba1d343c5a047ecb455e75c946"));
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MALWARE_DETECTADO_EXCLAMATION),
                shadowOf(shadowOf(notifications).getNotification(3)).getContentTitle());
        assertFalse(main.viewHomeHeaderGreenButtonContainer.getVisibility() != android.view.View.VISIBLE);
        // the unknown app is offered for upload to Koodous
        assertEquals(SendAppsToKoodousActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
