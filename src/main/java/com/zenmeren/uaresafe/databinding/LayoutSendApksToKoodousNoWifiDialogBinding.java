/*
 * Defines the abstract binding for a dialog warning that Wi-Fi is not connected before files are
 * sent. It holds final references to a cancel text, a send-anyway button, a Wi-Fi icon and three
 * texts. It also has three bindable variables: two click listeners and a byte size. The subclass
 * implements the abstract setters, so each change can be flagged and rebound. The static inflate
 * and bind methods pass this dialog's layout resource to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.utils.FunctionalInterfaces$FIRunnableOnClickListener;

public abstract class LayoutSendApksToKoodousNoWifiDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final Button buttonSendAnyway;

  @NonNull
  public final ImageView iconWifi;

  @NonNull
  public final TextView textSizeToConsume;

  @NonNull
  public final TextView textWifiNotConnected;

  @NonNull
  public final TextView textWithThisUpdate;

  /**
   * Set through setButtonSendAnywayClickListener; the subclass attaches it to buttonSendAnyway.
   */
  @Bindable
  protected FunctionalInterfaces$FIRunnableOnClickListener mButtonSendAnywayClickListener;

  /**
   * Despite its name, the subclass attaches this listener to buttonCancel.
   */
  @Bindable
  protected FunctionalInterfaces$FIRunnableOnClickListener mButtonSkipClickListener;

  /**
   * Boxed so it can be null; the subclass shows a null size as zero bytes.
   */
  @Bindable
  protected Long mSizeInBytes;

  /**
   * Each view field is final and assigned once, in the order the subclass passes them.
   */
  public LayoutSendApksToKoodousNoWifiDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancel, Button buttonSendAnyway, ImageView iconWifi,
      TextView textSizeToConsume, TextView textWifiNotConnected, TextView textWithThisUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSendAnyway = buttonSendAnyway;
    this.iconWifi = iconWifi;
    this.textSizeToConsume = textSizeToConsume;
    this.textWifiNotConnected = textWifiNotConnected;
    this.textWithThisUpdate = textWithThisUpdate;
  }

  public abstract void setButtonSendAnywayClickListener(
      @Nullable FunctionalInterfaces$FIRunnableOnClickListener buttonSendAnywayClickListener);

  @Nullable
  public FunctionalInterfaces$FIRunnableOnClickListener getButtonSendAnywayClickListener() {
    return mButtonSendAnywayClickListener;
  }

  public abstract void setButtonSkipClickListener(
      @Nullable FunctionalInterfaces$FIRunnableOnClickListener buttonSkipClickListener);

  @Nullable
  public FunctionalInterfaces$FIRunnableOnClickListener getButtonSkipClickListener() {
    return mButtonSkipClickListener;
  }

  /**
   * Abstract like the other setters, so the implementation can mark its own dirty bit and schedule
   * a rebind.
   */
  public abstract void setSizeInBytes(@Nullable Long sizeInBytes);

  @Nullable
  public Long getSizeInBytes() {
    return mSizeInBytes;
  }

  @NonNull
  public static LayoutSendApksToKoodousNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendApksToKoodousNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSendApksToKoodousNoWifiDialogBinding>inflateInternal(inflater, R.layout.layout_send_apks_to_koodous_no_wifi_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSendApksToKoodousNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendApksToKoodousNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and has no parent layout parameters.
    return ViewDataBinding.<LayoutSendApksToKoodousNoWifiDialogBinding>inflateInternal(inflater, R.layout.layout_send_apks_to_koodous_no_wifi_dialog, null, false, component);
  }

  /**
   * The view must come from this dialog's layout, because the result is cast to this binding type.
   */
  public static LayoutSendApksToKoodousNoWifiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendApksToKoodousNoWifiDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSendApksToKoodousNoWifiDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_send_apks_to_koodous_no_wifi_dialog);
  }
}
