package com.zenmeren.uaresafe.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieTask$$ExternalSyntheticLambda0;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.fragments.VpnBuyListFragment;
import com.facebook.GraphRequest$Companion$$ExternalSyntheticLambda1;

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

        // A new fragment is created each time. replace removes whatever is already in the
        // container, including a fragment restored after recreation.
        mFragment = new com.zenmeren.uaresafe.fragments.VpnBuyListFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord record = new BackStackRecord(fragmentManager);
        record.replace(mFragment, R.id.fragment_act_vpn_container);
        // commitInternal(false) is the path commit() takes, so it throws if the state has already
        // been saved. Here it runs during creation.
        record.commitInternal(false);
    }

    @Override
    public final void activeVpnFragment(final SimpleAlertDialogFragment dialogFragment) {
        // With a dialog, the fragment reacts when the dialog is dismissed. Without one, the
        // activity finishes at once.
        if (dialogFragment != null) {
            dialogFragment.mOnDismissListener = new LottieTask$$ExternalSyntheticLambda0(19, mFragment);
        } else {
            mFragment.getActivity().finish();
        }
    }

    @Override
    public final void showVpnFragment() {}

    @Override
    public final void setProductDetailsList(final ArrayList productDetailsList) {
        // The product list is handed over on the main thread, whatever thread the billing callback
        // used.
        runOnUiThread(new GraphRequest$Companion$$ExternalSyntheticLambda1(this, productDetailsList, 19));
    }
}
