package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.fragments.SettingsFragment;
import com.zenmeren.vpn.model.ObservableTunnel;

/**
 * Data binding base for fragment_settings, implemented by FragmentSettingsBindingImpl.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivI18nSettings;
  @NonNull
  public final ImageView ivI18nSettingsChevron;
  @NonNull
  public final ImageView ivVpnSettings;
  @NonNull
  public final ImageView ivVpnSettingsChevron;
  @NonNull
  public final RelativeLayout rlI18nSettings;
  @NonNull
  public final RelativeLayout rlVpnSettings;
  @NonNull
  public final TextView tvI18nSettings;
  @NonNull
  public final TextView tvI18nSettingsValue;
  @NonNull
  public final TextView tvVpnHeader;
  @NonNull
  public final TextView tvVpnSettings;
  @NonNull
  public final TextView tvVpnSettingsBuyMore;
  @NonNull
  public final TextView tvVpnSettingsValue;

  @Bindable
  protected SettingsFragment mFragment;
  @Bindable
  protected ObservableTunnel mSuscription;
  @Bindable
  public SettingsFragment.SettingsFragmentViewModel mViewModel;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivI18nSettings, ImageView ivI18nSettingsChevron, ImageView ivVpnSettings,
      ImageView ivVpnSettingsChevron, RelativeLayout rlI18nSettings, RelativeLayout rlVpnSettings,
      TextView tvI18nSettings, TextView tvI18nSettingsValue, TextView tvVpnHeader,
      TextView tvVpnSettings, TextView tvVpnSettingsBuyMore, TextView tvVpnSettingsValue) {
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

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  public abstract void setSuscription(@Nullable ObservableTunnel suscription);

  public abstract void setViewModel(@Nullable SettingsFragment.SettingsFragmentViewModel viewModel);

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
