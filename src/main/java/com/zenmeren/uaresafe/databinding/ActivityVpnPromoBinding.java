/*
 * Declares the data binding type for the VPN promo layout: the buttons, images, texts and plain
 * views it holds, plus the bindable activity variable. A subclass supplies setActivity and the
 * binding logic, while this class keeps the view references and the static inflate and bind entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with the promo layout id,
 * and the non-deprecated inflate and bind overloads pass DataBindingUtil's default component.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.VpnPromoActivity;

public abstract class ActivityVpnPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnStartSubscription;

  @NonNull
  public final ImageView ivVpnPromoFirst;

  @NonNull
  public final ImageView ivVpnPromoSecond;

  @NonNull
  public final ImageView ivVpnPromoThird;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final TextView tvVpnPromoFirst;

  @NonNull
  public final TextView tvVpnPromoHeader;

  @NonNull
  public final TextView tvVpnPromoHeaderSub;

  @NonNull
  public final TextView tvVpnPromoSecond;

  @NonNull
  public final TextView tvVpnPromoThird;

  @NonNull
  public final View vVpnPromoFirst;

  @NonNull
  public final View vVpnPromoSecond;

  @NonNull
  public final View vVpnPromoThird;

  /**
   * Set through setActivity in the subclass and read back by getActivity; null until set.
   */
  @Bindable
  protected VpnPromoActivity mActivity;

  /**
   * Receives views already located by the subclass; _localFieldCount goes to ViewDataBinding to
   * size its observable field slots.
   */
  public ActivityVpnPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, Button btnStartSubscription, ImageView ivVpnPromoFirst, ImageView ivVpnPromoSecond,
      ImageView ivVpnPromoThird, LinearLayout rlHeader, TextView tvVpnPromoFirst,
      TextView tvVpnPromoHeader, TextView tvVpnPromoHeaderSub, TextView tvVpnPromoSecond,
      TextView tvVpnPromoThird, View vVpnPromoFirst, View vVpnPromoSecond, View vVpnPromoThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnStartSubscription = btnStartSubscription;
    this.ivVpnPromoFirst = ivVpnPromoFirst;
    this.ivVpnPromoSecond = ivVpnPromoSecond;
    this.ivVpnPromoThird = ivVpnPromoThird;
    this.rlHeader = rlHeader;
    this.tvVpnPromoFirst = tvVpnPromoFirst;
    this.tvVpnPromoHeader = tvVpnPromoHeader;
    this.tvVpnPromoHeaderSub = tvVpnPromoHeaderSub;
    this.tvVpnPromoSecond = tvVpnPromoSecond;
    this.tvVpnPromoThird = tvVpnPromoThird;
    this.vVpnPromoFirst = vVpnPromoFirst;
    this.vVpnPromoSecond = vVpnPromoSecond;
    this.vVpnPromoThird = vVpnPromoThird;
  }

  /**
   * Implementations store the activity in mActivity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable VpnPromoActivity activity);

  @Nullable
  public VpnPromoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVpnPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVpnPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVpnPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the root and attachToRoot values are passed on unchanged with the
    // promo layout id.
    return ViewDataBinding.<ActivityVpnPromoBinding>inflateInternal(inflater, R.layout.activity_vpn_promo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVpnPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityVpnPromoBinding>inflateInternal(inflater, R.layout.activity_vpn_promo, null, false, component);
  }

  public static ActivityVpnPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVpnPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the promo layout id and casts the result to this
    // type.
    return (ActivityVpnPromoBinding)bind(component, view, R.layout.activity_vpn_promo);
  }
}
