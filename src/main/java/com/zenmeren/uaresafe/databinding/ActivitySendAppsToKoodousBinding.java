/*
 * Declares the typed surface of a data-bound send-apps screen: public fields for seven views, plus
 * three bindable variables (two click listeners and a view model) with getters and abstract
 * setters. ActivitySendAppsToKoodousBindingImpl supplies the setters. All static inflate and bind
 * factories route into ViewDataBinding for this layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent. Callers set the variables after creation, and the
 * implementation pushes them into the views on its next binding pass.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity;
import com.zenmeren.uaresafe.utils.FunctionalInterfaces$FIRunnableOnClickListener;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySendAppsToKoodousBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonOmit;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final RecyclerView recyclerViewListApps;

  @NonNull
  public final TextView textNumOfAppsToSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only by the subclass setters. The getters return the last value set, which may be
   * null, not the state of the views.
   */
  @Bindable
  protected FunctionalInterfaces$FIRunnableOnClickListener mOnButtonSkipClickListener;

  @Bindable
  protected FunctionalInterfaces$FIRunnableOnClickListener mOnButtonSendClickListener;

  @Bindable
  protected SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources to track. The view
   * arguments come from the subclass's mapped bindings array.
   */
  public ActivitySendAppsToKoodousBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView buttonOmit, Button buttonSend,
      RecyclerView recyclerViewListApps, TextView textNumOfAppsToSend, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonOmit = buttonOmit;
    this.buttonSend = buttonSend;
    this.recyclerViewListApps = recyclerViewListApps;
    this.textNumOfAppsToSend = textNumOfAppsToSend;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The implementation stores the listener and schedules a rebind, so buttonOmit receives it only
   * when executeBindings next runs.
   */
  public abstract void setOnButtonSkipClickListener(
      @Nullable FunctionalInterfaces$FIRunnableOnClickListener onButtonSkipClickListener);

  @Nullable
  public FunctionalInterfaces$FIRunnableOnClickListener getOnButtonSkipClickListener() {
    return mOnButtonSkipClickListener;
  }

  /**
   * Like the skip setter, this only records the listener for buttonSend and marks it dirty; the
   * view changes on the next binding pass.
   */
  public abstract void setOnButtonSendClickListener(
      @Nullable FunctionalInterfaces$FIRunnableOnClickListener onButtonSendClickListener);

  @Nullable
  public FunctionalInterfaces$FIRunnableOnClickListener getOnButtonSendClickListener() {
    return mOnButtonSendClickListener;
  }

  /**
   * A new view model makes the next pass re-read and re-observe its selected-apps LiveData.
   */
  public abstract void setViewModel(
      @Nullable SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel);

  @Nullable
  public SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and creates the binding for it, with the same null
    // parent and false attachment as the single-argument inflate.
    return ViewDataBinding.<ActivitySendAppsToKoodousBinding>inflateInternal(inflater, R.layout.activity_send_apps_to_koodous, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendAppsToKoodousBinding>inflateInternal(inflater, R.layout.activity_send_apps_to_koodous, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivitySendAppsToKoodousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAppsToKoodousBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this type.
    return (ActivitySendAppsToKoodousBinding) ActivitySendAppsToKoodousBinding.<ActivitySendAppsToKoodousBinding>bind(component, view, R.layout.activity_send_apps_to_koodous);
  }
}
