/*
 * Drives the VPN purchase screens under Robolectric against StubServer, which is started before
 * every test. PaidBilling is switched on by some tests and always reset after each one. Each test
 * logs in through VpnTest.login or marks login as skipped, then opens the VPN tab, the older buy
 * activity or the plans list activity. It waits in catalogue for three rows and clicks buy. The
 * checks cover the user's type id, the ALERT_DIALOG confirmation, what the billing client still
 * reports as owned, and the routing to login. The user, cache keys and the paid flag live in
 * singletons, so the order of steps inside each test matters.
 */
package com.zenmeren.uaresafe.activities;

import static com.zenmeren.uaresafe.activities.VpnTest.await;
import static com.zenmeren.uaresafe.activities.VpnTest.login;
import static com.zenmeren.uaresafe.activities.VpnTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidBilling;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zenmeren.stubserver.StubServer;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.fragments.VpnBuyListFragment;
import com.zenmeren.uaresafe.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Buying a VPN plan through the billing stand-in, from the VPN tab and the plans screen. */
@RunWith(RobolectricTestRunner.class)
public class BuyVpnTest {

    /**
     * Runs before every test so that login and catalogue requests have a server to answer them.
     */
    @Before
    public void server() {
        StubServer.start();
    }

    /**
     * Puts PaidBilling back to false after every test, so a test that turned it on cannot make
     * later tests' purchases go through.
     */
    @After
    public void unpaid() {
        PaidBilling.set(false);
    }

    /** Waits for the catalogue (server subscriptions, then the billing client's details) in the list. */
    static VpnBuyListFragment catalogue(VpnBuyListFragment list) throws InterruptedException {
        // The rows arrive asynchronously, so reading itemSelected or clicking buy before three
        // rows exist would act on an empty or partial list.
        await(() -> list.buyVpnAdapter.getItemCount() == 3);
        RecyclerView rows = list.binding.rvVpnBuy;
        // Binds each of the three rows by hand with view type 0, because this RecyclerView never
        // gets a layout pass; this runs each row's bind code.
        for (int i = 0; i < 3; i++) rows.getAdapter().bindViewHolder(rows.getAdapter().createViewHolder(rows, 0), i);
        return list;
    }

    @Test
    public void planlessUserSeesCatalogueOnVpnTabAndStaysUnpaid() throws Exception {
        // The demo account has no plan, and PaidBilling is left false, so the buy click must keep
        // type id 1 and raise no ALERT_DIALOG.
        login("demo@app.example", "demo1234");
        UareSAFEMainActivity main = VpnTest.vpnTab();
        assertTrue(main.vpnBuyListFragment.isVisible());
        VpnBuyListFragment list = catalogue(main.vpnBuyListFragment);
        assertEquals("3", list.itemSelected.getProductId());

        list.binding.btnBuy.performClick();
        // Idles the main looper so the work posted by the click runs before the results are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LoginUtils.getInstance().getUser().getTypeId());
        assertTrue(main.vpnBuyListFragment.isVisible());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG"));
    }

    @Test
    public void oldBuyScreenOpensWithItsLayoutAndCatalogue() throws Exception {
        login("demo@app.example", "demo1234");
        // setup() drives the activity through create, start and resume, which is what starts the
        // catalogue load awaited next.
        VpnBuyActivity activity = Robolectric.buildActivity(VpnBuyActivity.class).setup().get();
        await(() -> activity.buyVpnAdapter.getItemCount() == 3);
        assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SUBSCRIPTIONS_INFO_TITLE), activity.binding.tvVpnSubscriptionsInfo.getText().toString());
    }

    @Test
    public void buyingWithoutUserGoesToLogin() throws Exception {
        // With login marked as skipped and no user, the list screen opens; the buy click must then
        // start LoginActivity and finish the list.
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_LOGIN_SKIPPED", true);
        VpnBuyListActivity activity = Robolectric.buildActivity(VpnBuyListActivity.class).setup().get();
        catalogue(activity.mFragment).binding.btnBuy.performClick();
        started(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidHoursPackIsReportedConsumedAndActivated() throws Exception {
        login("buyer@app.example", "buyer1234");
        // With PaidBilling on, the purchase is expected to go through, which the test checks by
        // type id 2, the activation dialog and an empty owned list.
        PaidBilling.set(true);
        ActivityController<VpnBuyListActivity> controller = Robolectric.buildActivity(VpnBuyListActivity.class).setup();
        VpnBuyListFragment list = catalogue(controller.get().mFragment);
        RecyclerView rows = list.binding.rvVpnBuy;
        // A fresh holder bound at position 2 and clicked selects the third row, the hours pack, in
        // place of the first row selected by default.
        RecyclerView.ViewHolder pack = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(pack, 2);
        pack.itemView.performClick();
        list.binding.btnBuy.performClick();
        controller.pause().resume(); // back from Google Play's purchase screen

        // The activation dialog shows up asynchronously, so the test waits for the tag before
        // casting and reading it.
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG") != null);
        SimpleAlertDialogFragment dialog = (SimpleAlertDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG");
        // The expected text is the translated activation template with the pack's title put in its
        // placeholder.
        assertEquals(String.format(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SE_HA_ACTIVADO_X), "Pack de horas VPN"), dialog.contentText);
        assertEquals(2, LoginUtils.getInstance().getUser().getTypeId());
        List<Object> owned = new ArrayList<>();
        // The listener appends to owned and the assertion reads it straight after, so this relies
        // on the callback running before queryPurchasesAsync returns.
        UareSAFEApplication.INSTANCE.mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (result, purchases) -> owned.addAll(purchases));
        assertTrue(owned.isEmpty()); // the pack was consumed
    }

    @Test
    public void purchaseWithoutUserAsksToLogInOnce() throws Exception {
        login("buyer@app.example", "buyer1234");
        PaidBilling.set(true);
        VpnBuyListActivity first = Robolectric.buildActivity(VpnBuyListActivity.class).setup().get();
        catalogue(first.mFragment).binding.btnBuy.performClick(); // the yearly subscription, selected first
        // Logging out right after the buy click leaves a purchase with no user; the skipped-login
        // flag then lets a new list activity open without one.
        LoginUtils.getInstance().logout(RuntimeEnvironment.getApplication());
        await(() -> LoginUtils.getInstance().getUser() == null);
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_LOGIN_SKIPPED", true);

        Robolectric.buildActivity(VpnBuyListActivity.class).setup();
        // The newest dialog must be the AlertDialog asking to log in for that purchase.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Declining with the negative button records the purchase under KEY_NOTIFIED_PURCHASES, so
        // that value must no longer be empty.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UareSAFEApplicationCache.getInstance().getString("KEY_NOTIFIED_PURCHASES").isEmpty());

        // A further list activity must show no new dialog: the latest one is still the same
        // instance, so the question is asked only once.
        Robolectric.buildActivity(VpnBuyListActivity.class).setup();
        assertEquals(ask, ShadowDialog.getLatestDialog());
    }
}
