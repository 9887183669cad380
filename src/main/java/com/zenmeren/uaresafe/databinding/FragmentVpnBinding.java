/*
 * Declares the binding type for the VPN fragment layout. It holds one final reference per view of
 * R.layout.fragment_vpn and seven bindable variables that the layout works with: the fragment, a
 * tunnel Config, a TunnelManager, an ObservableTunnel and three Boolean flags. Callers get an
 * instance through the static inflate or bind methods, which resolve R.layout.fragment_vpn through
 * ViewDataBinding and return it typed as this class. Data is then passed in through the abstract
 * setters. Those setters are left to a subclass, and the getters here only read back the protected
 * fields, so a value shows through a getter only once the subclass has stored it.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.fragments.VpnFragment;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.zenmeren.vpn.model.TunnelManager;
import com.zenmeren.vpn.widget.ToggleSwitch;
import com.wireguard.config.Config;

public abstract class FragmentVpnBinding extends ViewDataBinding {
    /**
     * View references are final and marked non-null. Each is assigned once in the constructor from
     * the views found in the inflated layout, so they can be used right after inflate or bind
     * without any lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar frgVpnProgress;

    @NonNull
    public final ImageView ivVpnBuy;

    @NonNull
    public final ImageView ivVpnBuyChevron;

    @NonNull
    public final ImageView ivVpnCountry;

    @NonNull
    public final ImageView ivVpnCountryChevron;

    @NonNull
    public final ImageView ivVpnInfo;

    @NonNull
    public final ImageView ivVpnInfoChevron;

    @NonNull
    public final ImageView ivVpnSettings;

    @NonNull
    public final ImageView ivVpnSettingsChevron;

    @NonNull
    public final ImageView ivVpnShield;

    @NonNull
    public final RelativeLayout rlVpnBuy;

    @NonNull
    public final RelativeLayout rlVpnCountry;

    @NonNull
    public final RelativeLayout rlVpnInfo;

    @NonNull
    public final RelativeLayout rlVpnSettings;

    @NonNull
    public final RelativeLayout rlVpnState;

    @NonNull
    public final ToggleSwitch tunnelSwitch;

    @NonNull
    public final TextView tvVpnBuy;

    @NonNull
    public final TextView tvVpnBuyMore;

    @NonNull
    public final TextView tvVpnBuyValue;

    @NonNull
    public final TextView tvVpnCountry;

    @NonNull
    public final TextView tvVpnCountryValue;

    @NonNull
    public final TextView tvVpnDataReceived;

    @NonNull
    public final TextView tvVpnDataReceivedValue;

    @NonNull
    public final TextView tvVpnDataSent;

    @NonNull
    public final TextView tvVpnDataSentValue;

    @NonNull
    public final TextView tvVpnHeader;

    @NonNull
    public final TextView tvVpnInfo;

    @NonNull
    public final TextView tvVpnSettings;

    @NonNull
    public final TextView tvVpnSettingsValue;

    @NonNull
    public final TextView tvVpnSubsType;

    @NonNull
    public final TextView tvVpnSubsTypeDescrip;

    @NonNull
    public final TextView tvVpnTunnelSwitch;

    /**
     * Bindable variables start as null and change only through the abstract setters below, never
     * inside this class.
     */
    @Bindable
    protected VpnFragment mFragment;

    @Bindable
    protected Config mConfig;

    @Bindable
    protected TunnelManager mManager;

    @Bindable
    protected ObservableTunnel mTunnel;

    /**
     * The three flags are boxed Booleans, so they can be null as well as true or false, and they
     * stay null until a setter runs; a caller that unboxes a getter result must check for null
     * first.
     */
    @Bindable
    protected Boolean mIsSubscription;

    @Bindable
    protected Boolean mIsPre;

    @Bindable
    protected Boolean mIsPackHours;

    /**
     * The views come in a fixed order that must match the order in which the subclass passes them
     * from its mapped bindings array. _localFieldCount tells the base class how many observable
     * fields the subclass tracks.
     */
    public FragmentVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider,
        ProgressBar frgVpnProgress,
        ImageView ivVpnBuy,
        ImageView ivVpnBuyChevron,
        ImageView ivVpnCountry,
        ImageView ivVpnCountryChevron,
        ImageView ivVpnInfo,
        ImageView ivVpnInfoChevron,
        ImageView ivVpnSettings,
        ImageView ivVpnSettingsChevron,
        ImageView ivVpnShield,
        RelativeLayout rlVpnBuy,
        RelativeLayout rlVpnCountry,
        RelativeLayout rlVpnInfo,
        RelativeLayout rlVpnSettings,
        RelativeLayout rlVpnState,
        ToggleSwitch tunnelSwitch,
        TextView tvVpnBuy,
        TextView tvVpnBuyMore,
        TextView tvVpnBuyValue,
        TextView tvVpnCountry,
        TextView tvVpnCountryValue,
        TextView tvVpnDataReceived,
        TextView tvVpnDataReceivedValue,
        TextView tvVpnDataSent,
        TextView tvVpnDataSentValue,
        TextView tvVpnHeader,
        TextView tvVpnInfo,
        TextView tvVpnSettings,
        TextView tvVpnSettingsValue,
        TextView tvVpnSubsType,
        TextView tvVpnSubsTypeDescrip,
        TextView tvVpnTunnelSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.frgVpnProgress = frgVpnProgress;
        this.ivVpnBuy = ivVpnBuy;
        this.ivVpnBuyChevron = ivVpnBuyChevron;
        this.ivVpnCountry = ivVpnCountry;
        this.ivVpnCountryChevron = ivVpnCountryChevron;
        this.ivVpnInfo = ivVpnInfo;
        this.ivVpnInfoChevron = ivVpnInfoChevron;
        this.ivVpnSettings = ivVpnSettings;
        this.ivVpnSettingsChevron = ivVpnSettingsChevron;
        this.ivVpnShield = ivVpnShield;
        this.rlVpnBuy = rlVpnBuy;
        this.rlVpnCountry = rlVpnCountry;
        this.rlVpnInfo = rlVpnInfo;
        this.rlVpnSettings = rlVpnSettings;
        this.rlVpnState = rlVpnState;
        this.tunnelSwitch = tunnelSwitch;
        this.tvVpnBuy = tvVpnBuy;
        this.tvVpnBuyMore = tvVpnBuyMore;
        this.tvVpnBuyValue = tvVpnBuyValue;
        this.tvVpnCountry = tvVpnCountry;
        this.tvVpnCountryValue = tvVpnCountryValue;
        this.tvVpnDataReceived = tvVpnDataReceived;
        this.tvVpnDataReceivedValue = tvVpnDataReceivedValue;
        this.tvVpnDataSent = tvVpnDataSent;
        this.tvVpnDataSentValue = tvVpnDataSentValue;
        this.tvVpnHeader = tvVpnHeader;
        this.tvVpnInfo = tvVpnInfo;
        this.tvVpnSettings = tvVpnSettings;
        this.tvVpnSettingsValue = tvVpnSettingsValue;
        this.tvVpnSubsType = tvVpnSubsType;
        this.tvVpnSubsTypeDescrip = tvVpnSubsTypeDescrip;
        this.tvVpnTunnelSwitch = tvVpnTunnelSwitch;
    }

    /**
     * Abstract: the concrete binding decides how to store the fragment and schedule a rebind.
     * getFragment only returns mFragment, so it reflects the new value only if the implementation
     * writes that field.
     */
    public abstract void setFragment(@Nullable VpnFragment fragment);

    @Nullable
    public VpnFragment getFragment() {
        return mFragment;
    }

    public abstract void setConfig(@Nullable Config config);

    @Nullable
    public Config getConfig() {
        return mConfig;
    }

    public abstract void setManager(@Nullable TunnelManager manager);

    @Nullable
    public TunnelManager getManager() {
        return mManager;
    }

    public abstract void setTunnel(@Nullable ObservableTunnel tunnel);

    @Nullable
    public ObservableTunnel getTunnel() {
        return mTunnel;
    }

    public abstract void setIsSubscription(@Nullable Boolean isSubscription);

    @Nullable
    public Boolean getIsSubscription() {
        return mIsSubscription;
    }

    public abstract void setIsPre(@Nullable Boolean isPre);

    @Nullable
    public Boolean getIsPre() {
        return mIsPre;
    }

    public abstract void setIsPackHours(@Nullable Boolean isPackHours);

    @Nullable
    public Boolean getIsPackHours() {
        return mIsPackHours;
    }

    /**
     * Inflates under root with the default binding component. With attachToRoot false, root still
     * supplies layout params but the view is not added to it.
     */
    @NonNull
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * container until it is added somewhere.
     */
    @NonNull
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_vpn instead of inflating a new one.
     */
    @NonNull
    public static FragmentVpnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variants take an explicit binding component; the overloads above forward to
     * them with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVpnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.fragment_vpn, because
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (FragmentVpnBinding)bind(component, view, R.layout.fragment_vpn);
    }
}
