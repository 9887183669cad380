package com.zenmeren.uaresafe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.activities.VpnBuyListActivity;
import com.zenmeren.uaresafe.databinding.FragmentSettingsBinding;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;

/**
 * Settings tab: notifications switch, profile, about, language, login or logout, and the VPN
 * subscription row. The rows are wired by its binding.
 */
public class SettingsFragment extends Fragment {

    public FragmentSettingsBinding binding;
    public SettingsFragmentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(SettingsFragmentViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        enableSubscriptionInfo(true);
        return binding.getRoot();
    }

    /**
     * Values are read again on each resume, so a language change or a login made on another
     * screen shows here.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.mLanguage = I18nUtils.getLanguageAsTranslation(UareSAFEApplication.INSTANCE.language);
        viewModel.mAreNotificationsEnabledMutableLiveData.setValue(
                UareSAFEApplicationSecureCache.getInstance().getBoolean("KEY_SHOW_NOTIFICATIONS", true));
        viewModel.mUserLoggedInLiveData.setValue(LoginUtils.getInstance().getUser() != null);
        binding.invalidateAll();
    }

    /**
     * While enabled, the subscription row opens the VPN plans; otherwise it does nothing.
     */
    public void enableSubscriptionInfo(boolean enabled) {
        binding.ivVpnSettingsChevron.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.rlVpnSettings.setOnClickListener(enabled ? view -> VpnBuyListActivity.start(getActivity()) : null);
        binding.rlVpnSettings.setClickable(enabled);
    }

    public static class SettingsFragmentViewModel extends ViewModel {
        public String mLanguage;
        public final MutableLiveData<Boolean> mAreNotificationsEnabledMutableLiveData = new MutableLiveData<>();
        public final MutableLiveData<Boolean> mUserLoggedInLiveData = new MutableLiveData<>();
    }
}
