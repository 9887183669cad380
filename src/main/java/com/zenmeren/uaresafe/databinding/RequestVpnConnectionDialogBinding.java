/*
 * Declares the binding for the VPN connection request dialog layout. It holds the layout's four
 * views, which are two text views and two buttons, and two bindable variables: the dialog fragment
 * and a notification flag. The static inflate and bind methods turn the layout resource, or a view
 * already inflated from it, into a binding. When no binding component is given, they use the
 * default one. Subclasses supply the setters that push variable changes into the views.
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
import com.zenmeren.uaresafe.dialogs.RequestVPNConnectionDialogFragment;

public abstract class RequestVpnConnectionDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button requestVpnConnectionDialogCancel;
    @NonNull
    public final TextView requestVpnConnectionDialogMessage;
    @NonNull
    public final Button requestVpnConnectionDialogRequest;
    @NonNull
    public final TextView requestVpnConnectionDialogTitle;
    /**
     * Current dialog variable. getDialog reads it and the subclass setter writes it.
     */
    @Bindable
    protected RequestVPNConnectionDialogFragment mDialog;
    @Bindable
    protected Boolean mIsFromNotification;

    /**
     * The four views arrive already located from the inflated layout and are kept as final fields.
     * _localFieldCount goes to the base class unchanged.
     */
    public RequestVpnConnectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button requestVpnConnectionDialogCancel, TextView requestVpnConnectionDialogMessage, Button requestVpnConnectionDialogRequest, TextView requestVpnConnectionDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestVpnConnectionDialogCancel = requestVpnConnectionDialogCancel;
        this.requestVpnConnectionDialogMessage = requestVpnConnectionDialogMessage;
        this.requestVpnConnectionDialogRequest = requestVpnConnectionDialogRequest;
        this.requestVpnConnectionDialogTitle = requestVpnConnectionDialogTitle;
    }

    @NonNull
    public static RequestVpnConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true, using the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestVpnConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestVpnConnectionDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from request_vpn_connection_dialog, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RequestVpnConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the same layout resource. Only the parent, the
        // attach flag and the component differ.
        return ViewDataBinding.<RequestVpnConnectionDialogBinding>inflateInternal(
                inflater, R.layout.request_vpn_connection_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RequestVpnConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RequestVpnConnectionDialogBinding>inflateInternal(
                inflater, R.layout.request_vpn_connection_dialog, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RequestVpnConnectionDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this dialog layout.
        return (RequestVpnConnectionDialogBinding)bind(component, view, R.layout.request_vpn_connection_dialog);
    }

    @Nullable
    public RequestVPNConnectionDialogFragment getDialog() {
        // Stays null until setDialog has been called.
        return mDialog;
    }

    public abstract void setDialog(@Nullable RequestVPNConnectionDialogFragment dialog);

    @Nullable
    public Boolean getIsFromNotification() {
        // Stays null until setIsFromNotification has been called.
        return mIsFromNotification;
    }

    public abstract void setIsFromNotification(@Nullable Boolean isFromNotification);
}
