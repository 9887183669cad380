/*
 * Declares the binding type for the VPN purchase screen laid out by R.layout.fragment_vpn_buy. It
 * holds two buttons, a RecyclerView, promo and info TextViews and three plain Views, each in a
 * final field set by the constructor. Its single bindable variable is the VpnBuyFragment, whose
 * setter is left to FragmentVpnBuyBindingImpl, and that subclass wires the buttons to the
 * fragment. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using the default component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.fragments.VpnBuyFragment;

public abstract class FragmentVpnBuyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;

    @NonNull
    public final Button btnSeeMore;

    @NonNull
    public final RecyclerView rvVpnBuy;

    @NonNull
    public final TextView tvVpnBuySelected;

    @NonNull
    public final TextView tvVpnPromoFirst;

    @NonNull
    public final TextView tvVpnPromoHeader;

    @NonNull
    public final TextView tvVpnPromoSecond;

    @NonNull
    public final TextView tvVpnPromoThird;

    @NonNull
    public final TextView tvVpnSubscriptionsInfo;

    @NonNull
    public final View vVpnPromoFirst;

    @NonNull
    public final View vVpnPromoSecond;

    @NonNull
    public final View vVpnPromoThird;

    /**
     * This is the only variable of this layout. It stays null until setFragment runs, and while it
     * is null the Impl leaves both buttons without click listeners.
     */
    @Bindable
    protected VpnBuyFragment mFragment;

    /**
     * The parameter order must match the casts in FragmentVpnBuyBindingImpl's private constructor,
     * which takes each view from its bindings array by index: btnBuy from index 6, btnSeeMore from
     * 5 and rvVpnBuy from 10.
     */
    public FragmentVpnBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBuy,
        Button btnSeeMore,
        RecyclerView rvVpnBuy,
        TextView tvVpnBuySelected,
        TextView tvVpnPromoFirst,
        TextView tvVpnPromoHeader,
        TextView tvVpnPromoSecond,
        TextView tvVpnPromoThird,
        TextView tvVpnSubscriptionsInfo,
        View vVpnPromoFirst,
        View vVpnPromoSecond,
        View vVpnPromoThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.btnSeeMore = btnSeeMore;
        this.rvVpnBuy = rvVpnBuy;
        this.tvVpnBuySelected = tvVpnBuySelected;
        this.tvVpnPromoFirst = tvVpnPromoFirst;
        this.tvVpnPromoHeader = tvVpnPromoHeader;
        this.tvVpnPromoSecond = tvVpnPromoSecond;
        this.tvVpnPromoThird = tvVpnPromoThird;
        this.tvVpnSubscriptionsInfo = tvVpnSubscriptionsInfo;
        this.vVpnPromoFirst = vVpnPromoFirst;
        this.vVpnPromoSecond = vVpnPromoSecond;
        this.vVpnPromoThird = vVpnPromoThird;
    }

    /**
     * Implemented by FragmentVpnBuyBindingImpl, which stores mFragment, sets dirty bit 0x1,
     * notifies the change and requests a rebind.
     */
    public abstract void setFragment(@Nullable VpnBuyFragment fragment);

    @Nullable
    public VpnBuyFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(). With attachToRoot false the inflated view is not
     * added to root.
     */
    @NonNull
    public static FragmentVpnBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVpnBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVpnBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variants take an explicit binding component; the overloads above forward to
     * them with the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentVpnBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVpnBuyBinding>inflateInternal(inflater, R.layout.fragment_vpn_buy, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVpnBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVpnBuyBinding>inflateInternal(inflater, R.layout.fragment_vpn_buy, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVpnBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_vpn_buy, since
        // ViewDataBinding.bind chooses the binding class from that layout id.
        return (FragmentVpnBuyBinding)bind(component, view, R.layout.fragment_vpn_buy);
    }
}
