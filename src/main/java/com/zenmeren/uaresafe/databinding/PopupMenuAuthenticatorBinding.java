/*
 * Declares the two text views of the popup_menu_authenticator layout as fields and gives static
 * inflate and bind entry points. Each entry point delegates to the data binding runtime, which
 * builds the concrete subclass for that layout.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

/**
 * Abstract: the concrete instance comes from the data binding runtime when inflateInternal or bind
 * runs.
 */
public abstract class PopupMenuAuthenticatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textButtonDelete;

  @NonNull
  public final TextView textButtonEdit;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * here.
   */
  public PopupMenuAuthenticatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textButtonDelete, TextView textButtonEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textButtonDelete = textButtonDelete;
    this.textButtonEdit = textButtonEdit;
  }

  /**
   * Uses the default binding component, which is null unless the app sets one through
   * DataBindingUtil.
   */
  @NonNull
  public static PopupMenuAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMenuAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The runtime inflates the layout and maps it to the subclass registered for this layout ID.
    return ViewDataBinding.<PopupMenuAuthenticatorBinding>inflateInternal(inflater, R.layout.popup_menu_authenticator, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PopupMenuAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMenuAuthenticatorBinding>inflateInternal(inflater, R.layout.popup_menu_authenticator, null, false, component);
  }

  public static PopupMenuAuthenticatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMenuAuthenticatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if view was not inflated from popup_menu_authenticator, since the layout ID is used
    // to choose the binding class.
    return (PopupMenuAuthenticatorBinding)bind(component, view, R.layout.popup_menu_authenticator);
  }
}
