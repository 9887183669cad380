/*
 * Exposes the views of the item_breach layout and one bindable variable, adapter, typed as
 * BreachesListActivity. The views are a card, an image, title, domain and date texts, and a
 * see-more text. The concrete subclass decides what setAdapter does. All static inflate and bind
 * overloads reach ViewDataBinding with R.layout.item_breach and the default or a given component,
 * and the resulting subclass fills the final view fields through the constructor.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.BreachesListActivity;

public abstract class ItemBreachBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBreachSeeMore;
    @NonNull
    public final androidx.cardview.widget.CardView cardBreach;
    @NonNull
    public final ImageView ivBreach;
    @NonNull
    public final TextView tvBreachDate;
    @NonNull
    public final TextView tvBreachDomain;
    @NonNull
    public final TextView tvBreachTitle;
    /**
     * Holds the value last given to setAdapter and stays null until then; getAdapter returns it as
     * stored.
     */
    @Bindable
    protected BreachesListActivity mAdapter;

    /**
     * Receives views the subclass has already located; _localFieldCount is passed on to
     * ViewDataBinding.
     */
    public ItemBreachBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnBreachSeeMore, androidx.cardview.widget.CardView cardBreach, ImageView ivBreach,
        TextView tvBreachDate, TextView tvBreachDomain, TextView tvBreachTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBreachSeeMore = btnBreachSeeMore;
        this.cardBreach = cardBreach;
        this.ivBreach = ivBreach;
        this.tvBreachDate = tvBreachDate;
        this.tvBreachDomain = tvBreachDomain;
        this.tvBreachTitle = tvBreachTitle;
    }

    /**
     * Left to the subclass, which decides whether a new adapter triggers a rebind.
     */
    public abstract void setAdapter(@Nullable BreachesListActivity adapter);

    @Nullable
    public BreachesListActivity getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemBreachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBreachBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated card stays detached until the caller adds it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBreachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root, so root must be non-null in
        // that case.
        return ViewDataBinding.<ItemBreachBinding>inflateInternal(inflater, R.layout.item_breach, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBreachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<ItemBreachBinding>inflateInternal(inflater, R.layout.item_breach, null, false, component);
    }

    public static ItemBreachBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBreachBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id leading the binding lookup to this type for the view.
        return (ItemBreachBinding)bind(component, view, R.layout.item_breach);
    }
}
