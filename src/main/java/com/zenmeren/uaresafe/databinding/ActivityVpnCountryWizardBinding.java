/*
 * Holds the data-binding views of the activity_vpn_country_wizard layout. Final fields give typed
 * access to the accept button, circular country image, wizard container, Lottie analyzer animation
 * and two title texts, and two bindable variables carry the wizard activity and its view model. A
 * concrete subclass supplies setActivity and setViewModel and evaluates the layout's expressions.
 * The static factories obtain that subclass through ViewDataBinding, falling back to the default
 * binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.VpnCountryWizardActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVpnCountryWizardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CircleImageView ivVpnCountry;

  @NonNull
  public final LinearLayout llVpnCountryWizard;

  @NonNull
  public final LottieAnimationView lottieAnalyzer;

  @NonNull
  public final TextView tvVpnCountryTitle;

  @NonNull
  public final TextView tvVpnCountryWizardTitle;

  /**
   * getActivity returns whatever was last stored here; it is null until an activity is set.
   */
  @Bindable
  protected VpnCountryWizardActivity mActivity;

  @Bindable
  protected VpnCountryWizardActivity.VpnCountryWizardViewModel mViewModel;

  public ActivityVpnCountryWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, CircleImageView ivVpnCountry,
      LinearLayout llVpnCountryWizard, LottieAnimationView lottieAnalyzer,
      TextView tvVpnCountryTitle, TextView tvVpnCountryWizardTitle) {
    // _localFieldCount sizes the observable-field tracking that ViewDataBinding keeps for the
    // subclass's observed expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.ivVpnCountry = ivVpnCountry;
    this.llVpnCountryWizard = llVpnCountryWizard;
    this.lottieAnalyzer = lottieAnalyzer;
    this.tvVpnCountryTitle = tvVpnCountryTitle;
    this.tvVpnCountryWizardTitle = tvVpnCountryWizardTitle;
  }

  /**
   * Abstract so that the subclass can both store the variable and record the change for its
   * bindings.
   */
  public abstract void setActivity(@Nullable VpnCountryWizardActivity activity);

  @Nullable
  public VpnCountryWizardActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable VpnCountryWizardActivity.VpnCountryWizardViewModel viewModel);

  @Nullable
  public VpnCountryWizardActivity.VpnCountryWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVpnCountryWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the caller places the
    // returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVpnCountryWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVpnCountryWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the wizard layout and returns the binding created for it,
    // optionally attaching to root.
    return ViewDataBinding.<ActivityVpnCountryWizardBinding>inflateInternal(inflater, R.layout.activity_vpn_country_wizard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVpnCountryWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVpnCountryWizardBinding>inflateInternal(inflater, R.layout.activity_vpn_country_wizard, null, false, component);
  }

  public static ActivityVpnCountryWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVpnCountryWizardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_vpn_country_wizard
    // layout, since the layout id decides which binding is returned.
    return (ActivityVpnCountryWizardBinding)bind(component, view, R.layout.activity_vpn_country_wizard);
  }
}
