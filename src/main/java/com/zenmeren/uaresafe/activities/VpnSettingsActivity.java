package com.zenmeren.uaresafe.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.databinding.ActivityVpnSettingsBinding;
import com.zenmeren.vpn.Application;

/**
 * When the VPN connects by itself: never, on Wi-Fi, on mobile data or always. The radio buttons
 * are wired by the binding, which sets the mode on the tunnel manager.
 */
public class VpnSettingsActivity extends UareSAFEBaseActivity {

    public ActivityVpnSettingsBinding binding;

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vpn_settings);
        binding.setActivity(this);
        binding.setManager(Application.getTunnelManager());
        binding.setLifecycleOwner(this);

        setSupportActionBar(binding.myAwesomeToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
