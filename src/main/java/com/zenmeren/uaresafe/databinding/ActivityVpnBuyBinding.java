/*
 * Abstract data-binding holder for the VPN purchase screen. It keeps final references to the buy
 * button, toolbar, option list and three text views, plus the bindable activity variable. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding and
 * stores each view, and a subclass does the actual binding.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.activities.VpnBuyActivity;

public abstract class ActivityVpnBuyBinding extends ViewDataBinding {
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

  @Bindable
  public VpnBuyActivity mActivity;

  public ActivityVpnBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, Toolbar myAwesomeToolbar, RecyclerView rvVpnBuy, TextView tvVpnBuySelected,
      TextView tvVpnPromoHeader, TextView tvVpnSubscriptionsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.rvVpnBuy = rvVpnBuy;
    this.tvVpnBuySelected = tvVpnBuySelected;
    this.tvVpnPromoHeader = tvVpnPromoHeader;
    this.tvVpnSubscriptionsInfo = tvVpnSubscriptionsInfo;
  }

  /**
   * The implementation stores the activity and schedules a rebind. A null activity leaves the buy
   * button with no click listener after the next pass.
   */
  public abstract void setActivity(@Nullable VpnBuyActivity activity);
}
