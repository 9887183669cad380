/*
 * Binds the VPN purchase list screen's layout to typed view references and to one bindable
 * fragment variable. Every static inflate and bind entry point resolves to the
 * fragment_vpn_buy_list layout. Each one either inflates it through the data binding library or
 * attaches to a view already inflated from it, and returns the concrete subclass the library
 * creates for that layout. Setting the fragment is left abstract so the subclass can mark it dirty
 * and schedule a rebind.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.fragments.VpnBuyListFragment;

/**
 * Abstract so that view lookup, dirty tracking and the binding pass live in the subclass. Callers
 * hold this type and reach views through its final fields, which the constructor assigns once.
 */
public abstract class FragmentVpnBuyListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final RecyclerView rvVpnBuy;

  @NonNull
  public final TextView tvVpnBuySelected;

  @NonNull
  public final TextView tvVpnPromoHeader;

  @NonNull
  public final TextView tvVpnSubscriptionsInfo;

  @NonNull
  public final LinearLayout vpnBuyListFooter;

  /**
   * Read by the subclass's binding pass to wire the buy button; it stays null until setFragment is
   * called.
   */
  @Bindable
  protected VpnBuyListFragment mFragment;

  public FragmentVpnBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, Toolbar myAwesomeToolbar, RecyclerView rvVpnBuy, TextView tvVpnBuySelected,
      TextView tvVpnPromoHeader, TextView tvVpnSubscriptionsInfo, LinearLayout vpnBuyListFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.rvVpnBuy = rvVpnBuy;
    this.tvVpnBuySelected = tvVpnBuySelected;
    this.tvVpnPromoHeader = tvVpnPromoHeader;
    this.tvVpnSubscriptionsInfo = tvVpnSubscriptionsInfo;
    this.vpnBuyListFooter = vpnBuyListFooter;
  }

  /**
   * The subclass stores the fragment in mFragment and requests a rebind. Passing null leaves the
   * buy button with no click listener after the next binding pass.
   */
  public abstract void setFragment(@Nullable VpnBuyListFragment fragment);

  @Nullable
  public VpnBuyListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentVpnBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument form with the library's default component, which
    // inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVpnBuyListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVpnBuyListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVpnBuyListBinding>inflateInternal(inflater, R.layout.fragment_vpn_buy_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVpnBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVpnBuyListBinding>inflateInternal(inflater, R.layout.fragment_vpn_buy_list, null, false, component);
  }

  @NonNull
  public static FragmentVpnBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVpnBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVpnBuyListBinding)bind(component, view, R.layout.fragment_vpn_buy_list);
  }
}
