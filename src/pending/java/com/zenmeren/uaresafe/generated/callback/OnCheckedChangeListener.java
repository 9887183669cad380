package com.zenmeren.uaresafe.generated.callback;

import android.widget.CompoundButton;

import com.zenmeren.commons.BaseApplicationCache;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.databinding.FragmentSettingsBindingImpl;
import com.zenmeren.uaresafe.fragments.SettingsFragment;
import com.zenmeren.uaresafe.utils.LoginUtils;

import java.util.Objects;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener mListener;
    public interface Listener {
    }
    /**
     * sourceId is not kept, so every instance behaves the same.
     */
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
    }
    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // mListener must be a FragmentSettingsBindingImpl; any other Listener throws
        // ClassCastException here.
        SettingsFragment.SettingsFragmentViewModel viewModel = ((FragmentSettingsBindingImpl) mListener).mViewModel;
        if (viewModel != null) {
            // Throws NullPointerException when there is no LoginUtils instance, before anything is
            // saved.
            Objects.requireNonNull(LoginUtils.getInstance());
            // Persist the notifications switch state and publish it to the view model
            BaseApplicationCache cache = UareSAFEApplicationSecureCache.getInstance();
            Boolean enabled = callbackArg_1 ? Boolean.TRUE : Boolean.FALSE;
            cache.saveBoolean("KEY_SHOW_NOTIFICATIONS", enabled);
            // postValue hands the value to observers later on the main thread, not synchronously.
            viewModel.mAreNotificationsEnabledMutableLiveData.postValue(enabled);
        }
    }
}
