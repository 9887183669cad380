/*
 * Abstract data-binding base for the settings layout. It exposes each view as a public final field
 * and holds three bindable variables: the settings fragment, the subscription tunnel and a view
 * model. The setters are abstract, so the concrete binding picked at runtime decides how setting a
 * value marks state dirty and schedules a rebind. The getters here only read back the protected
 * fields those setters fill. Instances come from either inflate overload or from bind, and all
 * three go through ViewDataBinding with the default binding component.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.fragments.SettingsFragment;
import com.zenmeren.vpn.model.ObservableTunnel;

/**
 * Binds fragment_settings: the VPN and language rows and the four included setting items.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivI18nSettings;
    @NonNull
    public final android.widget.ImageView ivI18nSettingsChevron;
    @NonNull
    public final android.widget.ImageView ivVpnSettings;
    @NonNull
    public final android.widget.ImageView ivVpnSettingsChevron;
    @NonNull
    public final android.widget.RelativeLayout rlI18nSettings;
    @NonNull
    public final android.widget.RelativeLayout rlVpnSettings;
    @NonNull
    public final android.widget.TextView tvI18nSettings;
    @NonNull
    public final android.widget.TextView tvI18nSettingsValue;
    @NonNull
    public final android.widget.TextView tvVpnHeader;
    @NonNull
    public final android.widget.TextView tvVpnSettings;
    @NonNull
    public final android.widget.TextView tvVpnSettingsBuyMore;
    @NonNull
    public final android.widget.TextView tvVpnSettingsValue;
    /**
     * Filled only by the subclass's setFragment and returned unchanged by getFragment, so it is
     * null until that setter runs.
     */
    @Bindable
    protected SettingsFragment mFragment;
    /**
     * Same pattern: setSuscription fills it and getSuscription reads it; it is null until set.
     */
    @Bindable
    protected ObservableTunnel mSuscription;
    @Bindable
    protected SettingsFragment.SettingsFragmentViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it. The remaining arguments are views the subclass has already found in the inflated
     * tree.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivI18nSettings, android.widget.ImageView ivI18nSettingsChevron, android.widget.ImageView ivVpnSettings, android.widget.ImageView ivVpnSettingsChevron, android.widget.RelativeLayout rlI18nSettings, android.widget.RelativeLayout rlVpnSettings, android.widget.TextView tvI18nSettings, android.widget.TextView tvI18nSettingsValue, android.widget.TextView tvVpnHeader, android.widget.TextView tvVpnSettings, android.widget.TextView tvVpnSettingsBuyMore, android.widget.TextView tvVpnSettingsValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivI18nSettings = ivI18nSettings;
        this.ivI18nSettingsChevron = ivI18nSettingsChevron;
        this.ivVpnSettings = ivVpnSettings;
        this.ivVpnSettingsChevron = ivVpnSettingsChevron;
        this.rlI18nSettings = rlI18nSettings;
        this.rlVpnSettings = rlVpnSettings;
        this.tvI18nSettings = tvI18nSettings;
        this.tvI18nSettingsValue = tvI18nSettingsValue;
        this.tvVpnHeader = tvVpnHeader;
        this.tvVpnSettings = tvVpnSettings;
        this.tvVpnSettingsBuyMore = tvVpnSettingsBuyMore;
        this.tvVpnSettingsValue = tvVpnSettingsValue;
    }

    /**
     * The annotation allows null, so the implementing binding must handle a missing fragment when
     * it rebinds.
     */
    public abstract void setFragment(@Nullable SettingsFragment fragment);

    @Nullable
    public SettingsFragment getFragment() {
        return mFragment;
    }

    public abstract void setSuscription(@Nullable ObservableTunnel suscription);

    @Nullable
    public ObservableTunnel getSuscription() {
        return mSuscription;
    }

    public abstract void setViewModel(@Nullable SettingsFragment.SettingsFragmentViewModel viewModel);

    @Nullable
    public SettingsFragment.SettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout params for the inflated tree. When it
     * is true, the tree is also added to root.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root element's layout params stay unresolved until the
     * caller adds the view to a container.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from fragment_settings instead of inflating a new one; the
     * cast relies on the runtime returning the binding for that layout id.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
