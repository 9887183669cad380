package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wireguard.android.backend.Tunnel;
import com.zenmeren.stubserver.StubServer;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.vpn.Application;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.zenmeren.vpn.model.TunnelManager;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** VPN jobs from the main screen's VPN tab against the stand-in server and the WireGuard stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VpnTest {

    @Before
    public void server() {
        StubServer.start();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the app's delayed posts run too
        }
    }

    public static void login(String email, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etLoginEmail.setText(email);
        activity.binding.etLoginPassword.setText(password);
        activity.binding.btnLogin.performClick();
        await(() -> LoginUtils.getInstance().getUser() != null);
    }

    /** What the stand-in server received (scan reports, VPN requests, ...), as text. */
    public static String received() throws Exception {
        Object stub = System.getProperties().get("stubserver.running");
        return String.valueOf((List<?>) stub.getClass().getField("received").get(stub));
    }

    /** The first activity of that class the given one started, built with its intent. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) return Robolectric.buildActivity(type, next).setup().get();
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    static UareSAFEMainActivity vpnTab() throws InterruptedException {
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        await(() -> main.vpnFragment.userActiveServices != null);
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_vpn);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The VPN switch opens the country list; the second country's wizard gets the system's VPN permission. */
    static VpnCountryWizardActivity wizard(UareSAFEMainActivity main) throws InterruptedException {
        main.vpnFragment.binding.tunnelSwitch.performClick();
        VpnCountrySelectorActivity selector = started(main, VpnCountrySelectorActivity.class);
        RecyclerView countries = selector.mBindings.rvCountries;
        await(() -> countries.getAdapter().getItemCount() == 3);
        RecyclerView.ViewHolder row = countries.getAdapter().createViewHolder(countries, 0);
        countries.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        VpnCountryWizardActivity wizard = started(selector, VpnCountryWizardActivity.class);
        shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivity(), Activity.RESULT_OK, null);
        return wizard;
    }

    @Test
    public void userWithoutPlanGetsAnErrorAndCanLeaveTheWizard() throws Exception {
        login("demo@app.example", "demo1234");
        VpnCountryWizardActivity wizard = wizard(vpnTab());
        await(() -> wizard.getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG") != null);
        assertFalse(wizard.mViewModel.mLoading.getValue());
        ((DialogFragment) wizard.getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG")).requireView().findViewById(R.id.btn_alert_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(wizard.getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG"));
    }

    @Test
    public void switchWithoutTunnelChoosesCountryConnectsAndSwitchesOff() throws Exception {
        login("vpn@app.example", "vpn12345");
        UareSAFEMainActivity main = vpnTab();
        assertTrue(main.vpnFragment.isVisible());
        assertEquals("VPN monthly", main.vpnFragment.binding.tvVpnSubsType.getText().toString());

        wizard(main);
        TunnelManager manager = Application.getTunnelManager();
        await(() -> manager.getLastUsedTunnel() != null && manager.getLastUsedTunnel().getState() == Tunnel.State.UP);
        assertEquals("United Kingdom", UareSAFEApplicationCache.getInstance().getString("KEY_CURRENT_VPN_LABEL"));
        assertTrue(manager.getLastUsedTunnel().getConfig().getPeers().get(0).getEndpoint().endsWith(":51822"));

        UareSAFEMainActivity again = vpnTab();
        assertEquals("United Kingdom", again.vpnFragment.binding.tvVpnCountryValue.getText().toString());
        ObservableTunnel tunnel = manager.getLastUsedTunnel();
        again.vpnFragment.binding.tunnelSwitch.performClick();
        await(() -> tunnel.getState() == Tunnel.State.DOWN);
    }

    @Test
    public void settingsRowChangesAutoconnect() throws Exception {
        login("vpn@app.example", "vpn12345");
        UareSAFEMainActivity main = vpnTab();
        main.vpnFragment.binding.rlVpnSettings.performClick();
        VpnSettingsActivity settings = started(main, VpnSettingsActivity.class);
        settings.binding.rbData.performClick();
        assertEquals(TunnelManager.Autoconnect.DATA, Application.getTunnelManager().getAutoconnect());
    }

    @Test
    public void corporateUserWithoutVpnRequestsIt() throws Exception {
        login("staff@other.example", "staff1234");
        UareSAFEMainActivity main = vpnTab();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("REQUEST_VPN_DIALOG");
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.request_vpn_connection_dialog_request).performClick();
        await(() -> { try { return received().contains("vpn-request"); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    @Test
    public void infoRowShowsTheServersVpnText() throws Exception {
        login("vpn@app.example", "vpn12345");
        UareSAFEMainActivity main = vpnTab();
        main.vpnFragment.binding.rlVpnInfo.performClick();
        VpnInfoActivity info = started(main, VpnInfoActivity.class);
        await(() -> info.tvVpnInfoContent.getText().toString().contains("WireGuard"));
    }
}
