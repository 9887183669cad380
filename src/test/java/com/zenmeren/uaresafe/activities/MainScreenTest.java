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

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.LoginUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Main screen: login gate, tabs, deep links and the one-time autostart hint. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static UareSAFEMainActivity start(Intent intent) throws Exception {
        LoginUtils.getInstance().setUser(new User(new JSONObject("{\"user\":{\"id\":7,\"name\":\"Ana\",\"email\":\"ana@app.example\",\"type_id\":2}}")));
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void withoutUserMainOpensLogin() {
        LoginUtils.getInstance().user = null;
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsShowTheirFragmentsAndFabGoesHome() throws Exception {
        UareSAFEMainActivity main = start(new Intent());
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_configuration);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.settingsFragment.isVisible());
        main.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.settingsFragment.isHidden());
    }

    @Test
    public void deepLinkOpensItsSection() throws Exception {
        UareSAFEMainActivity main = start(new Intent(Intent.ACTION_VIEW, Uri.parse("usafe://tools/auth")));
        assertEquals(R.id.menu_action_authenticator, main.bottomNavigationView.getSelectedItemId());
        assertTrue(main.authenticatorFragment.isVisible());
    }

    @Test
    public void autostartHintShownOnceOnXiaomi() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        assertNotNull(start(new Intent()).getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG"));
        assertNull(start(new Intent()).getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG"));
    }
}
