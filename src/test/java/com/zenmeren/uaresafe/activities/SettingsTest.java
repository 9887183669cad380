/*
 * Checks the settings tab of a main activity started through MainScreenTest.start. The rows sit in
 * included data-binding layouts reached by reflection on generated field names: row pulls the
 * clickable view out of an included binding, and opens clicks a view and returns the short class
 * name of the activity it started. The tests toggle notifications, walk the rows, confirm logout,
 * and swap LoginUtils.userActiveServices to watch the subscription row change.
 */
package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.databinding.ItemFragmentSettingsBinding;
import com.zenmeren.uaresafe.fragments.SettingsFragment;
import com.zenmeren.uaresafe.model.UserActiveServices;
import com.zenmeren.uaresafe.utils.LoginUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Settings tab: notifications switch, the rows' screens, the subscription row and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Returns a name such as ".activities.AboutActivity". It pops the next started activity, so
     * starts left over from earlier must be cleared first or the wrong one is read.
     */
    static String opens(UareSAFEMainActivity main, View row) {
        row.performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
    }

    /**
     * name is a generated binding field such as "mboundView02"; the view held in that binding's
     * mboundView1 field is returned as the row to click.
     */
    static View row(SettingsFragment settings, String name) {
        ItemFragmentSettingsBinding row = ReflectionHelpers.getField(settings.binding, name);
        return ReflectionHelpers.getField(row, "mboundView1");
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutClosesTheSession() throws Exception {
        UareSAFEMainActivity main = MainScreenTest.start(new Intent());
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_configuration);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = main.settingsFragment;
        ItemFragmentSettingsBinding notifications = ReflectionHelpers.getField(settings.binding, "mboundView01");
        // The setting starts on, so one click turns it off. Both the stored KEY_SHOW_NOTIFICATIONS
        // value, read with default true, and the switch must then read false.
        notifications.Switch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UareSAFEApplicationSecureCache.getInstance().getBoolean("KEY_SHOW_NOTIFICATIONS", true));
        assertFalse(notifications.Switch.isChecked());

        // Drops screens started during setup so that each opens call reads the start caused by its
        // own click.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(".activities.EditProfileActivity", opens(main, row(settings, "mboundView02")));
        assertEquals(".activities.AboutActivity", opens(main, row(settings, "mboundView03")));
        assertEquals(".activities.LanguageSelectorActivity", opens(main, settings.binding.rlI18nSettings));
        assertEquals(".activities.VpnBuyListActivity", opens(main, settings.binding.rlVpnSettings));

        row(settings, "mboundView04").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The logout confirmation is a child fragment of the settings fragment found by its tag;
        // its accept button ends the session.
        DialogFragment dialog = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("ALERT_LOGOUT_DIALOG");
        dialog.getDialog().findViewById(R.id.btn_alert_accept).performClick();
        // Logout completes asynchronously, so the test waits until some activity is started. peek
        // leaves that activity in place for the check below.
        VpnTest.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertNull(LoginUtils.getInstance().getUser());
        assertEquals(".activities.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void subscriptionRowFollowsThePlan() throws Exception {
        UareSAFEMainActivity main = MainScreenTest.start(new Intent());
        SettingsFragment settings = main.settingsFragment;
        // With type_id 3 the row shows the corporate label and is not clickable; with no active
        // services it offers a subscription and is clickable. showVpnFragment is called after each
        // change so the row is shown again.
        LoginUtils.getInstance().userActiveServices = new UserActiveServices(new JSONObject("{\"type_id\":3}"));
        main.showVpnFragment();
        assertEquals("Corporate license", settings.binding.tvVpnSettingsValue.getText().toString());
        assertFalse(settings.binding.rlVpnSettings.isClickable());
        LoginUtils.getInstance().userActiveServices = null;
        main.showVpnFragment();
        assertEquals("Tap to get a subscription", settings.binding.tvVpnSettingsValue.getText().toString());
        assertTrue(settings.binding.rlVpnSettings.isClickable());
    }
}
