/*
 * Holds the data-binding views of the activity_vpn_country_selector layout. Final fields reference
 * the toolbar, country list, progress bar with its background view, title and button container,
 * and two bindable variables carry an activity and its view model. Subclasses implement both
 * setters and the expression evaluation. The static inflate and bind methods obtain the concrete
 * binding through ViewDataBinding, using the default binding component unless one is passed.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity;

public abstract class ActivityVpnCountrySelectorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBtnContainer;

  @NonNull
  public final Guideline guidelineLeftMargin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVpnCountryTitle;

  @NonNull
  public final View viewProgressBarBackground;

  /**
   * Read when binding expressions run. In the selector implementation only setActivity marks the
   * binding dirty, so assigning this field directly triggers no rebind.
   */
  @Bindable
  protected VpnCountrySelectorActivity mActivity;

  /**
   * Supplies the loading LiveData that drives the progress views. Change it through setViewModel,
   * so that its dirty bit is set.
   */
  @Bindable
  protected VpnCountrySelectorActivity.VpnCountrySelectorViewModel mViewModel;

  public ActivityVpnCountrySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBtnContainer, Guideline guidelineLeftMargin, ProgressBar progressBar,
      RecyclerView rvCountries, Toolbar toolbar, TextView tvVpnCountryTitle,
      View viewProgressBarBackground) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass registers;
    // the selector implementation passes 1, for its loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtnContainer = flBtnContainer;
    this.guidelineLeftMargin = guidelineLeftMargin;
    this.progressBar = progressBar;
    this.rvCountries = rvCountries;
    this.toolbar = toolbar;
    this.tvVpnCountryTitle = tvVpnCountryTitle;
    this.viewProgressBarBackground = viewProgressBarBackground;
  }

  public abstract void setActivity(@Nullable VpnCountrySelectorActivity activity);

  @Nullable
  public VpnCountrySelectorActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable VpnCountrySelectorActivity.VpnCountrySelectorViewModel viewModel);

  @Nullable
  public VpnCountrySelectorActivity.VpnCountrySelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVpnCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no root and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVpnCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVpnCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVpnCountrySelectorBinding>inflateInternal(inflater, R.layout.activity_vpn_country_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVpnCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVpnCountrySelectorBinding>inflateInternal(inflater, R.layout.activity_vpn_country_selector, null, false, component);
  }

  public static ActivityVpnCountrySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVpnCountrySelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns the binding registered for this
    // layout; the cast assumes the view came from activity_vpn_country_selector.
    return (ActivityVpnCountrySelectorBinding)bind(component, view, R.layout.activity_vpn_country_selector);
  }
}
