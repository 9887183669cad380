/*
 * Defines the abstract binding for the reset-password dialog layout. It keeps final references to
 * a button, an email edit field and its text-input layout, and a title and a content text, plus
 * one bindable dialog variable. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component. Only a setDialog call lets the subclass attach the button's
 * click handler.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutResetPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLinkAccountSkip;

  @NonNull
  public final TextInputEditText etResetPasswordEmail;

  @NonNull
  public final TextInputLayout tiResetPassword;

  @NonNull
  public final TextView tvResetPasswordContent;

  @NonNull
  public final TextView tvResetPasswordTitle;

  /**
   * Written only through the subclass's setDialog and read by getDialog and the rebind pass, so it
   * stays null until setDialog runs.
   */
  @Bindable
  protected ResetPasswordDialogFragment mDialog;

  /**
   * Each view field is final and assigned once from views the caller already located;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public LayoutResetPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLinkAccountSkip, TextInputEditText etResetPasswordEmail,
      TextInputLayout tiResetPassword, TextView tvResetPasswordContent,
      TextView tvResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkAccountSkip = btnLinkAccountSkip;
    this.etResetPasswordEmail = etResetPasswordEmail;
    this.tiResetPassword = tiResetPassword;
    this.tvResetPasswordContent = tvResetPasswordContent;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  /**
   * Implementations must both store the dialog and schedule a rebind; assigning mDialog directly
   * would leave the button's click handler stale.
   */
  public abstract void setDialog(@Nullable ResetPasswordDialogFragment dialog);

  @Nullable
  public ResetPasswordDialogFragment getDialog() {
    return mDialog;
  }

  @NonNull
  public static LayoutResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResetPasswordDialogBinding>inflateInternal(inflater, R.layout.layout_reset_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutResetPasswordDialogBinding>inflateInternal(inflater, R.layout.layout_reset_password_dialog, null, false, component);
  }

  /**
   * The view must come from the reset-password dialog layout, because the result is cast to this
   * binding type.
   */
  public static LayoutResetPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResetPasswordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutResetPasswordDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_reset_password_dialog);
  }
}
