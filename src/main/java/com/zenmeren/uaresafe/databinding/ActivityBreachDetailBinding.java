/*
 * Holds the views of the activity_breach_detail layout and the BreachDetailActivity variable, and
 * creates bindings for that layout. The static inflate and bind methods go through ViewDataBinding
 * with the default binding component. The concrete subclass supplies setActivity, which stores the
 * activity that getActivity returns.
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
import com.zenmeren.uaresafe.activities.BreachDetailActivity;

/**
 * Binds activity_breach_detail: one breach with its logo, title, domain, date, count and description.
 */
public abstract class ActivityBreachDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBreach;
    @NonNull
    public final androidx.appcompat.widget.Toolbar myAwesomeToolbar;
    @NonNull
    public final android.widget.TextView tvBreachDate;
    @NonNull
    public final android.widget.TextView tvBreachDescription;
    @NonNull
    public final android.widget.TextView tvBreachDomain;
    @NonNull
    public final android.widget.TextView tvBreachPwned;
    @NonNull
    public final android.widget.TextView tvBreachTitle;
    /**
     * Written by the subclass's setActivity; null until it is set.
     */
    @Bindable
    protected BreachDetailActivity mActivity;

    /**
     * Each view argument comes from the layout and is kept as it is. _localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected ActivityBreachDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBreach, androidx.appcompat.widget.Toolbar myAwesomeToolbar, android.widget.TextView tvBreachDate, android.widget.TextView tvBreachDescription, android.widget.TextView tvBreachDomain, android.widget.TextView tvBreachPwned, android.widget.TextView tvBreachTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBreach = ivBreach;
        this.myAwesomeToolbar = myAwesomeToolbar;
        this.tvBreachDate = tvBreachDate;
        this.tvBreachDescription = tvBreachDescription;
        this.tvBreachDomain = tvBreachDomain;
        this.tvBreachPwned = tvBreachPwned;
        this.tvBreachTitle = tvBreachTitle;
    }

    public abstract void setActivity(@Nullable BreachDetailActivity activity);

    @Nullable
    public BreachDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityBreachDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root at once; otherwise
        // root supplies only layout parameters.
        return ViewDataBinding.<ActivityBreachDetailBinding>inflateInternal(inflater, R.layout.activity_breach_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreachDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and without layout parameters from a
        // parent.
        return ViewDataBinding.<ActivityBreachDetailBinding>inflateInternal(inflater, R.layout.activity_breach_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBreachDetailBinding bind(@NonNull View view) {
        // The view must be the root of an activity_breach_detail layout; the result is cast to
        // this type.
        return (ActivityBreachDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_breach_detail);
    }
}
