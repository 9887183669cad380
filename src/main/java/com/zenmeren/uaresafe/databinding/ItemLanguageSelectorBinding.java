/*
 * Abstract data-binding base for one language row. It exposes the flag icon and the name text as
 * fields and holds one bindable view model. The setter for that model is left to the concrete
 * binding, and getViewModel reads the field that setter fills. The static inflate and bind methods
 * create or attach instances through ViewDataBinding with the default binding component, keyed by
 * the item_language_selector layout id.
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
import com.zenmeren.uaresafe.adapters.LanguageSelectorAdapter$LanguageSelectorItemViewModel;

/**
 * Binds item_language_selector: a language row with its flag and name.
 */
public abstract class ItemLanguageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemLanguageSelectorFlagIcon;
    @NonNull
    public final android.widget.TextView itemLanguageSelectorName;
    /**
     * Null until setViewModel runs; ItemLanguageSelectorBindingImpl reads it on each rebind to
     * fill the name text.
     */
    @Bindable
    protected LanguageSelectorAdapter$LanguageSelectorItemViewModel mViewModel;

    protected ItemLanguageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemLanguageSelectorFlagIcon, android.widget.TextView itemLanguageSelectorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLanguageSelectorFlagIcon = itemLanguageSelectorFlagIcon;
        this.itemLanguageSelectorName = itemLanguageSelectorName;
    }

    public abstract void setViewModel(@Nullable LanguageSelectorAdapter$LanguageSelectorItemViewModel viewModel);

    @Nullable
    public LanguageSelectorAdapter$LanguageSelectorItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller must add the
     * row itself.
     */
    @NonNull
    public static ItemLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLanguageSelectorBinding>inflateInternal(inflater, R.layout.item_language_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemLanguageSelectorBinding>inflateInternal(inflater, R.layout.item_language_selector, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a row view already inflated from item_language_selector instead of inflating a
     * new one.
     */
    public static ItemLanguageSelectorBinding bind(@NonNull View view) {
        return (ItemLanguageSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language_selector);
    }
}
