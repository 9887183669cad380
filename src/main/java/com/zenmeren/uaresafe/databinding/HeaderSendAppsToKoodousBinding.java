/*
 * Gives typed access to a header layout holding a single checkbox, plus two bindable variables: a
 * Boolean selected state and a Boolean consumer for checkbox changes. Each static inflate or bind
 * path targets the header_send_apps_to_koodous layout and returns the subclass the data binding
 * library creates for it. The abstract setters let that subclass mark the matching dirty bit and
 * request a rebind.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import java9.util.function.Consumer;

public abstract class HeaderSendAppsToKoodousBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkboxSelected;

  /**
   * May be null; the subclass still installs a click listener on the checkbox that wraps whatever
   * value is here.
   */
  @Bindable
  protected Consumer<Boolean> mOnCheckedChangeListener;

  /**
   * Boxed so it can be null; the subclass's binding pass unboxes null as false, leaving the
   * checkbox unchecked.
   */
  @Bindable
  protected Boolean mIsSelected;

  public HeaderSendAppsToKoodousBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkboxSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelected = checkboxSelected;
  }

  /**
   * Changing the consumer causes the subclass to replace the checkbox's click listener on the next
   * pass.
   */
  public abstract void setOnCheckedChangeListener(@Nullable Consumer<Boolean> onCheckedChangeListener);

  @Nullable
  public Consumer<Boolean> getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static HeaderSendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderSendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSendAppsToKoodousBinding>inflateInternal(inflater, R.layout.header_send_apps_to_koodous, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderSendAppsToKoodousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderSendAppsToKoodousBinding>inflateInternal(inflater, R.layout.header_send_apps_to_koodous, null, false, component);
  }

  /**
   * Delegates with the library's default binding component.
   */
  public static HeaderSendAppsToKoodousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSendAppsToKoodousBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderSendAppsToKoodousBinding)bind(component, view, R.layout.header_send_apps_to_koodous);
  }
}
