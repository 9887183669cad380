/*
 * Covers what happens at launch: the application's translated strings, then SplashActivity's
 * version check against StubServer and the screen it routes to. The routed helper clears earlier
 * starts, builds the splash, waits for the activity it starts and checks that the splash is
 * finishing. Tests set cache flags or the user first and then compare the target class. Some tests
 * reach the running server through a system property and change its version or user data under the
 * server's lock. Those that change version data restore the old value in a finally block, so later
 * tests get the usual answers.
 */
package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.onesignal.OneSignal;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.LoginUtils;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The start: the application's translations, then the launcher's version check and routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the launcher and waits for the screen it opens once the version check answers. */
    static Intent routed() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // what screens opened before
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the await lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        VpnTest.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void firstRunShowsTheTranslatedOnboarding() throws Exception {
        // English translations are already loaded by the application before any screen opens.
        assertEquals("Next", UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SIGUIENTE));
        assertEquals(OnboardingActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void laterRunsGoToTermsWhenTheyChangedElseToTheMainScreen() throws Exception {
        // Clearing the first-run flag skips onboarding; with no user, the launcher goes to the
        // main screen.
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_IS_FIRST_TIME_IN_APP", false);
        assertEquals(UareSAFEMainActivity.class.getName(), routed().getComponent().getClassName());

        // The user accepted legal version 1 but the cache says the current version is 2. The
        // launcher must therefore open the terms screen with EXTRA_PARAM_FORCING_ACCEPTANCE set to
        // true.
        LoginUtils.getInstance().setUser(new User(new JSONObject("{\"user\":{\"id\":7,\"email\":\"ana@app.example\",\"legal_version_accepted\":1}}")));
        UareSAFEApplicationCache.getInstance().saveInt("KEY_CURRENT_LEGAL_INFO_VERSION", 2);
        Intent terms = routed();
        assertEquals(TerminosActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getBooleanExtra("EXTRA_PARAM_FORCING_ACCEPTANCE", false));
    }

    @Test
    public void aTapOnTheLinkPushOpensTheAppAtTheLinkDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_IS_FIRST_TIME_IN_APP", false);
        LoginUtils.getInstance().setUser(new User(new JSONObject("{\"user\":{\"id\":7,\"email\":\"ana@app.example\"}}")));
        // Posts a notification with type_id 2 and isAppInFocus false; the test then reads it from
        // the notification manager under id 8234 and taps it.
        OneSignal.receiveNotification(app, "Link", "Acme", new JSONObject().put("type_id", 2).put("company_id", 3)
                .put("company_name", "Acme").put("isAppInFocus", false));
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8234).contentIntent.send();
        // The tap must open SplashActivity. Building the intent routed from there into the main
        // activity must then show LINK_ACCOUNT_DIALOG.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, routed()).setup().get();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("LINK_ACCOUNT_DIALOG"));
    }

    @Test
    public void aServerThatDemandsAnUpdateGetsTheNonCancellableDialog() throws Exception {
        // The running StubServer is found through the stubserver.running system property, and its
        // data field is read by reflection.
        Object stub = System.getProperties().get("stubserver.running");
        JSONObject version = ReflectionHelpers.<JSONObject>getField(stub, "data").getJSONObject("version");
        int minimum = version.getInt("minimum");
        // A minimum of 100 makes the server demand an update.
        synchronized (stub) { version.put("minimum", 100); } // the server answers under this lock
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            VpnTest.await(() -> splash.getSupportFragmentManager().findFragmentByTag("ALERT_VERSION_WARNING_DIALOG") != null);
            // The dialog must not be cancellable and no activity may be started, so the app cannot
            // move on past it.
            assertFalse(((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("ALERT_VERSION_WARNING_DIALOG")).isCancelable());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            synchronized (stub) { version.put("minimum", minimum); }
        }
    }

    @Test
    public void anOptionalUpdateOpensTheStorePageThenTheAppGoesOn() throws Exception {
        Object stub = System.getProperties().get("stubserver.running");
        JSONObject version = ReflectionHelpers.<JSONObject>getField(stub, "data").getJSONObject("version");
        int latest = version.getInt("latest");
        // Raising only latest to 100, with minimum unchanged, makes the update optional.
        synchronized (stub) { version.put("latest", 100); }
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            VpnTest.await(() -> splash.getSupportFragmentManager().findFragmentByTag("ALERT_VERSION_WARNING_DIALOG") != null);
            // Accepting starts two activities, which are popped in order: onboarding first, then
            // the market page for the app's package.
            AccountTest.press(splash, "ALERT_VERSION_WARNING_DIALOG", R.id.btn_alert_accept);
            assertEquals(OnboardingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertEquals("market://details?id=com.zenmeren.uaresafe", shadowOf(splash).getNextStartedActivity().getDataString());
        } finally {
            synchronized (stub) { version.put("latest", latest); }
        }
    }

    @Test
    public void acceptedTermsStayWithTheStoredUserSoTheNextStartGoesToTheMainScreen() throws Exception {
        Object stub = System.getProperties().get("stubserver.running");
        // Marks the demo user on the server as having accepted legal version 1; routed() is still
        // expected to open TerminosActivity after login.
        synchronized (stub) { ReflectionHelpers.<Map<String, JSONObject>>getField(stub, "users").get("demo@app.example").put("legal_version_accepted", 1); }
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_IS_FIRST_TIME_IN_APP", false);
        VpnTest.login("demo@app.example", "demo1234");
        TerminosActivity terms = Robolectric.buildActivity(TerminosActivity.class, routed()).setup().get();
        // Waits for the terms text to load before pressing accept, and accepting must finish the
        // screen.
        VpnTest.await(() -> terms.mTermsAndConditionsRequestLiveData.getValue().mContent != null);
        terms.findViewById(R.id.btn_accept).performClick();
        VpnTest.await(terms::isFinishing);
        // Clearing the singleton makes the next routed() read the stored user, which must now hold
        // the accepted version so the main screen opens.
        ReflectionHelpers.setStaticField(LoginUtils.class, "instance", null); // a restart reads the stored user
        assertEquals(UareSAFEMainActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void reopeningAfterASkippedLoginGoesToLoginWithoutCrashing() throws Exception {
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_IS_FIRST_TIME_IN_APP", false);
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_LOGIN_SKIPPED", true);
        // With login skipped and no user, the launcher goes to the main screen, which must then
        // start LoginActivity. Waiting for the plans shows it got that far without crashing.
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, routed()).setup().get();
        VpnTest.await(() -> !main.productAllDetailsList.isEmpty()); // the plans reached the activity
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
