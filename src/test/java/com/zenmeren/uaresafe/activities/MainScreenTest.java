/*
 * Exercises UareSAFEMainActivity under Robolectric. The start helper puts a user with type id 2
 * into LoginUtils, builds the activity with a given intent and idles the main looper. Most tests
 * then click tabs, cards or buttons and check which fragment is visible or which activity or
 * service was started next. Each test writes the state it needs before starting the activity, such
 * as the user, the manufacturer field or a saved authenticator entry. The exception is the first
 * test, which clears the user and checks that the activity forwards to login and finishes.
 */
package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.zenmeren.uaresafe.AnalysisIntentService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.fragments.HomeFragment;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.LoginUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.shadowice.flocke.andotp.Database.Entry;
import org.shadowice.flocke.andotp.Utilities.DatabaseHelper;
import org.shadowice.flocke.andotp.Utilities.UIHelper;

import java.util.ArrayList;
import java.util.List;

/** Main screen: login gate, tabs, deep links and the one-time autostart hint. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The user is set before the activity is built, because without one the activity goes to login
     * and finishes. The idle afterwards runs posted work, so fragments and dialogs exist when the
     * test looks for them.
     */
    static UareSAFEMainActivity start(Intent intent) throws Exception {
        LoginUtils.getInstance().setUser(new User(new JSONObject("{\"user\":{\"id\":7,\"name\":\"Ana\",\"email\":\"ana@app.example\",\"type_id\":2}}")));
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void withoutUserMainOpensLogin() {
        // Writes the field directly so that LoginUtils has no user; only create() runs, as the
        // activity finishes there.
        LoginUtils.getInstance().user = null;
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("usafe://tools/vpn"))).create().get();
        // finish() in onCreate: Android neither starts nor resumes it
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // the deep link goes on to login
        assertEquals("usafe://tools/vpn", login.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsShowTheirFragmentsAndFabGoesHome() throws Exception {
        UareSAFEMainActivity main = start(new Intent());
        // Selecting the settings item and then idling lets the fragment transaction commit before
        // visibility is checked.
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_configuration);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.settingsFragment.isVisible());
        main.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.settingsFragment.isHidden());
        // the home header shows whole again below the toolbar (settings had collapsed the bar to it)
        View bar = main.findViewById(R.id.collapsing_toolbar_layout);
        assertTrue(bar.getHeight() > main.findViewById(R.id.toolbar).getHeight());
        assertEquals(main.findViewById(R.id.ll_home_header).getHeight(), bar.getHeight());
    }

    @Test
    public void deepLinkOpensItsSection() throws Exception {
        UareSAFEMainActivity main = start(new Intent(Intent.ACTION_VIEW, Uri.parse("usafe://tools/auth")));
        assertEquals(R.id.menu_action_authenticator, main.bottomNavigationView.getSelectedItemId());
        assertTrue(main.authenticatorFragment.isVisible());
    }

    @Test
    public void autostartHintShownOnceOnXiaomi() throws Exception {
        // Writes Build.MANUFACTURER by reflection so the activity takes its manufacturer-specific
        // path. The first start shows the ALERT_DIALOG hint and the second must not, so what the
        // first start records keeps the hint from coming back.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        assertNotNull(start(new Intent()).getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG"));
        assertNull(start(new Intent()).getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG"));
    }

    @Test
    public void homeWidgetsShowTipsAndTheLastAuthenticatorCode() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Saves one TOTP entry to the authenticator database, using the key loaded from the
        // keystore, so that the home widget has a code to show.
        Entry entry = Entry.fromURLString("otpauth://totp/Bank:ana?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank");
        DatabaseHelper.saveDatabase(context, new ArrayList<>(List.of(entry)), UIHelper.loadEncryptionKeyFromKeyStore(context, false), "");
        UareSAFEMainActivity main = start(new Intent());
        HomeFragment home = main.homeFragment;
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds in all, and idles the looper
        // each time until the tips adapter is set.
        for (int i = 0; i < 100 && home.getTipsAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, home.getTipsAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.vgTipWidget.getVisibility());
        // The code is only checked to be six digits, because a TOTP value changes with the clock.
        assertTrue(home.tvCodeWithWidgetAuthenticator.getText().toString().matches("\\d{6}"));
        // Clears earlier starts so that the next started activity is the one opened by the
        // see-more button.
        shadowOf(main).clearNextStartedActivities();
        home.getView().findViewById(R.id.btn_see_more_home_tips).performClick();
        assertEquals(TipsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeHeaderButtonStartsTheScan() throws Exception {
        UareSAFEMainActivity main = start(new Intent());
        // Drops services started during setup so that the next started service comes from the
        // header button.
        shadowOf(main).clearStartedServices();
        main.btnHomeHeaderGreenButton.performClick();
        assertEquals(AnalysisIntentService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void beforeAnyScanTheFixCardLeadsThroughPreAnalysisToTheAnalyzerTab() throws Exception {
        UareSAFEMainActivity main = start(new Intent());
        // With no scan done yet, the status card opens PreAnalysisActivity; that intent is built
        // into a real activity so its button can be clicked.
        main.findViewById(R.id.card_analyzer_status_bug_fix).performClick();
        Intent pre = shadowOf(main).getNextStartedActivity();
        PreAnalysisActivity screen = Robolectric.buildActivity(PreAnalysisActivity.class, pre).setup().get();
        screen.findViewById(R.id.btn_device_no_analyzed).performClick();
        assertEquals(AnalysisIntentService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
        // receiveResult hands the pre-analysis screen's result code back to the main activity as
        // if it had returned. Idling then lets the main activity switch to the analyzer tab.
        shadowOf(main).receiveResult(pre, shadowOf(screen).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menu_action_analyzer, main.bottomNavigationView.getSelectedItemId());
    }
}
