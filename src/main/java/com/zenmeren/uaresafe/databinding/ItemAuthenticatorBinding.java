/*
 * Gives typed, read-only access to the views of the item_authenticator layout: an options image, a
 * progress bar, and code, name and user texts. Every inflate and bind overload ends in
 * ViewDataBinding, passing R.layout.item_authenticator and either the default or a caller-given
 * component. ViewDataBinding then builds the concrete subclass for that layout, and that subclass
 * locates the views and fills these final fields once through the constructor.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

public abstract class ItemAuthenticatorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonMoreOptions;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textCode;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textUser;

    /**
     * Called by the concrete subclass with views it has already found. _localFieldCount is handed
     * unchanged to ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    public ItemAuthenticatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonMoreOptions, ProgressBar progressBar, TextView textCode, TextView textName,
        TextView textUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMoreOptions = buttonMoreOptions;
        this.progressBar = progressBar;
        this.textCode = textCode;
        this.textName = textName;
        this.textUser = textUser;
    }

    @NonNull
    public static ItemAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the default, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the XML root are not resolved against a
        // container, and the caller attaches the view later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding class registered for this
        // layout id, so the generic type must match item_authenticator.
        return ViewDataBinding.<ItemAuthenticatorBinding>inflateInternal(inflater, R.layout.item_authenticator, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<ItemAuthenticatorBinding>inflateInternal(inflater, R.layout.item_authenticator, null, false, component);
    }

    public static ItemAuthenticatorBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuthenticatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which class to build for the view, and the result
        // is cast to this type.
        return (ItemAuthenticatorBinding)bind(component, view, R.layout.item_authenticator);
    }
}
