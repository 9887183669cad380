/*
 * Declares the typed view fields and the two bindable variables, a VpnSettingsActivity and a
 * TunnelManager, for the activity_vpn_settings layout, together with static factories that inflate
 * or bind that layout and cast the result to this type. Subclasses implement setActivity and
 * setManager, and the getters return the protected fields those setters fill. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

public abstract class ActivityVpnSettingsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar myAwesomeToolbar;
    @NonNull
    public final android.widget.RadioGroup radioGroup1;
    @NonNull
    public final android.widget.RadioButton rbAlways;
    @NonNull
    public final android.widget.RadioButton rbData;
    @NonNull
    public final android.widget.RadioButton rbNever;
    @NonNull
    public final android.widget.RadioButton rbWifi;
    @NonNull
    public final android.widget.TextView tvVpnSettingsHeader;
    @NonNull
    public final android.widget.TextView tvVpnSettingsHeaderDescrip;
    /**
     * Marked bindable so the setters can announce changes through notifyPropertyChanged; written
     * only by the subclass setter.
     */
    @Bindable
    protected com.zenmeren.uaresafe.activities.VpnSettingsActivity mActivity;
    @Bindable
    protected com.zenmeren.vpn.model.TunnelManager mManager;

    /**
     * Stores each view exactly as passed; _localFieldCount tells the base how many observable
     * slots the subclass will register.
     */
    public ActivityVpnSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar myAwesomeToolbar
        , android.widget.RadioGroup radioGroup1
        , android.widget.RadioButton rbAlways
        , android.widget.RadioButton rbData
        , android.widget.RadioButton rbNever
        , android.widget.RadioButton rbWifi
        , android.widget.TextView tvVpnSettingsHeader
        , android.widget.TextView tvVpnSettingsHeaderDescrip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myAwesomeToolbar = myAwesomeToolbar;
        this.radioGroup1 = radioGroup1;
        this.rbAlways = rbAlways;
        this.rbData = rbData;
        this.rbNever = rbNever;
        this.rbWifi = rbWifi;
        this.tvVpnSettingsHeader = tvVpnSettingsHeader;
        this.tvVpnSettingsHeaderDescrip = tvVpnSettingsHeaderDescrip;
    }

    /**
     * Implemented by the subclass, which must store the value in mActivity and request a rebind.
     */
    public abstract void setActivity(@Nullable com.zenmeren.uaresafe.activities.VpnSettingsActivity Activity);


    @Nullable
    public com.zenmeren.uaresafe.activities.VpnSettingsActivity getActivity() {
        return mActivity;
    }

    /**
     * Implemented by the subclass, which must store the value in mManager and request a rebind.
     */
    public abstract void setManager(@Nullable com.zenmeren.vpn.model.TunnelManager Manager);


    @Nullable
    public com.zenmeren.vpn.model.TunnelManager getManager() {
        return mManager;
    }

    @NonNull
    public static ActivityVpnSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent is only used for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVpnSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_vpn_settings and returns its binding, which
        // is cast to this type.
        return (ActivityVpnSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpn_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVpnSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVpnSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ActivityVpnSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpn_settings, null, false, component);
    }
    @NonNull
    public static ActivityVpnSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVpnSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_vpn_settings rather than inflating a new
        // one.
        return (ActivityVpnSettingsBinding)bind(component, view, R.layout.activity_vpn_settings);
    }
}
