/*
 * Promo screen that binds its layout to this activity, so the layout can call skipSubscription,
 * which just closes the screen, or startSubscription, which opens the VPN purchase list and then
 * closes this screen.
 */
package com.zenmeren.uaresafe.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.databinding.ActivityVpnPromoBinding;

public class VpnPromoActivity extends UareSAFEBaseActivity {

    public ActivityVpnPromoBinding binding;

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vpn_promo);
        binding.setActivity(this);
        // A lifecycle owner lets LiveData used in the layout update the views.
        binding.setLifecycleOwner(this);
    }

    public void skipSubscription(View view){
        finish();
    }

    public void startSubscription(View view){
        VpnBuyListActivity.start(this);
        finish();
    }
}
