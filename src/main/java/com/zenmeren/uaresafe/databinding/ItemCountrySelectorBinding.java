/*
 * Exposes the views of the item_country_selector layout and has no bindable variables. The views
 * are a round country image, a country name text, a divider and an active-state image. The static
 * inflate and bind overloads funnel into ViewDataBinding with R.layout.item_country_selector and
 * the default or a given DataBindingComponent. The concrete subclass fills the final fields once
 * through the constructor.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCountrySelectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActive;
    /**
     * Typed as CircleImageView, so the matching layout view must be of that class or the
     * subclass's cast fails.
     */
    @NonNull
    public final CircleImageView ivVpnCountry;
    @NonNull
    public final TextView tvVpnCountry;
    @NonNull
    public final View viewDivisor;

    /**
     * Receives views already located by the subclass; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public ItemCountrySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActive, CircleImageView ivVpnCountry, TextView tvVpnCountry,
        View viewDivisor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActive = ivActive;
        this.ivVpnCountry = ivVpnCountry;
        this.tvVpnCountry = tvVpnCountry;
        this.viewDivisor = viewDivisor;
    }

    @NonNull
    public static ItemCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout params from the XML are not resolved and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding class registered for this layout id, so the generic
        // type must match it.
        return ViewDataBinding.<ItemCountrySelectorBinding>inflateInternal(inflater, R.layout.item_country_selector, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<ItemCountrySelectorBinding>inflateInternal(inflater, R.layout.item_country_selector, null, false, component);
    }

    public static ItemCountrySelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountrySelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id leads the binding lookup to the class built for the view, which is then
        // cast to this type.
        return (ItemCountrySelectorBinding)bind(component, view, R.layout.item_country_selector);
    }
}
