/*
 * Hosts the VPN purchase list fragment in a billing activity and routes billing callbacks to it.
 * Product details are written into the fragment's adapter on the UI thread. Activating the VPN
 * finishes the screen, either at once or when a given dialog is dismissed. showVpnFragment does
 * nothing here.
 */
package com.zenmeren.uaresafe.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.adapters.BuyVpnAdapter;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.fragments.VpnBuyListFragment;

import java.util.ArrayList;

public class VpnBuyListActivity extends BillingActivity {
    public VpnBuyListFragment mFragment;

    public static void start(final Context context) {
        context.startActivity(new Intent(context, VpnBuyListActivity.class));
    }

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_buy_list);

        // Kept in a field because the billing callbacks below reach the adapter through it; they
        // assume onMAMCreate has already run.
        mFragment = new com.zenmeren.uaresafe.fragments.VpnBuyListFragment();
        // commit() throws if the state has already been saved. Here it runs during creation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_act_vpn_container, mFragment).commit();
    }

    @Override
    public final void activeVpnFragment(final SimpleAlertDialogFragment dialogFragment) {
        if (dialogFragment != null) {
            // Finishing is deferred to the dialog's dismissal so the user sees the dialog first.
            dialogFragment.mOnDismissListener = () -> mFragment.getActivity().finish();
        } else {
            mFragment.getActivity().finish();
        }
    }

    @Override
    public final void showVpnFragment() {}

    @Override
    public final void setProductDetailsList(final ArrayList productDetailsList) {
        // The list and flag are replaced and the adapter notified on the main thread, since
        // billing results may arrive on another thread.
        runOnUiThread(() -> {
            BuyVpnAdapter adapter = mFragment.buyVpnAdapter;
            adapter.productAllDetailsList = productDetailsList;
            adapter.firstTime = true;
            adapter.notifyDataSetChanged();
        });
    }
}
