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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        VpnTest.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void firstRunShowsTheTranslatedOnboarding() throws Exception {
        assertEquals("Next", UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SIGUIENTE));
        assertEquals(OnboardingActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void laterRunsGoToTermsWhenTheyChangedElseToTheMainScreen() throws Exception {
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_IS_FIRST_TIME_IN_APP", false);
        assertEquals(UareSAFEMainActivity.class.getName(), routed().getComponent().getClassName());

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
        OneSignal.receiveNotification(app, "Link", "Acme", new JSONObject().put("type_id", 2).put("company_id", 3)
                .put("company_name", "Acme").put("isAppInFocus", false));
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8234).contentIntent.send();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, routed()).setup().get();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("LINK_ACCOUNT_DIALOG"));
    }

    @Test
    public void aServerThatDemandsAnUpdateGetsTheNonCancellableDialog() throws Exception {
        Object stub = System.getProperties().get("stubserver.running");
        JSONObject version = ReflectionHelpers.<JSONObject>getField(stub, "data").getJSONObject("version");
        int minimum = version.getInt("minimum");
        synchronized (stub) { version.put("minimum", 100); } // the server answers under this lock
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            VpnTest.await(() -> splash.getSupportFragmentManager().findFragmentByTag("ALERT_VERSION_WARNING_DIALOG") != null);
            assertFalse(((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("ALERT_VERSION_WARNING_DIALOG")).isCancelable());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            synchronized (stub) { version.put("minimum", minimum); }
        }
    }
}
