/*
 * Exposes the authenticator layout's add button and list, plus a single nullable Boolean variable,
 * hasData. The setter is abstract, and getHasData returns the protected field that the setter
 * writes, which may be null as well as true or false.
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

/**
 * Binds fragment_authenticator: the entries list and the add button; hasData tells whether there are entries.
 */
public abstract class FragmentAuthenticatorBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonAdd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A boxed Boolean, so callers must handle null before unboxing it.
     */
    @Bindable
    protected java.lang.Boolean mHasData;

    /**
     * Stores the two views after passing the three leading arguments to ViewDataBinding.
     */
    protected FragmentAuthenticatorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton buttonAdd, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the value and announces the change to property listeners.
     */
    public abstract void setHasData(@Nullable java.lang.Boolean hasData);

    @Nullable
    public java.lang.Boolean getHasData() {
        return mHasData;
    }

    @NonNull
    public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the inflated view is
        // added to root.
        return ViewDataBinding.<FragmentAuthenticatorBinding>inflateInternal(inflater, R.layout.fragment_authenticator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself, for
        // example as a fragment's view.
        return ViewDataBinding.<FragmentAuthenticatorBinding>inflateInternal(inflater, R.layout.fragment_authenticator, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthenticatorBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (FragmentAuthenticatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_authenticator);
    }
}
