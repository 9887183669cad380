/*
 * Abstract data-binding class for the dialog_update_authenticator_item layout. It exposes the
 * layout's two buttons, name input and label as final fields. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with that one layout id. That helper returns the concrete
 * subclass, whose constructor fills these fields. Overloads without a component argument pass
 * DataBindingUtil's default component in its place.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

public abstract class DialogUpdateAuthenticatorItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView textLabelCambiarNombreDelSitio;

  /**
   * Runs after super has recorded the binding component, the root and the count of observed local
   * fields, then keeps the view references the subclass hands over.
   */
  public DialogUpdateAuthenticatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonSave, EditText inputName,
      TextView textLabelCambiarNombreDelSitio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.inputName = inputName;
    this.textLabelCambiarNombreDelSitio = textLabelCambiarNombreDelSitio;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning, so attaching needs a non-null root. With
   * attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static DialogUpdateAuthenticatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateAuthenticatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAuthenticatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAuthenticatorItemBinding>inflateInternal(inflater, R.layout.dialog_update_authenticator_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAuthenticatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAuthenticatorItemBinding>inflateInternal(inflater, R.layout.dialog_update_authenticator_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one. The cast in the
   * overload below assumes the view came from dialog_update_authenticator_item.
   */
  public static DialogUpdateAuthenticatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAuthenticatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUpdateAuthenticatorItemBinding)bind(component, view, R.layout.dialog_update_authenticator_item);
  }
}
