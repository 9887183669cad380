package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.adapters.LanguageSelectorAdapter$LanguageSelectorItemViewModel;

/**
 * Data binding base for item_language_selector: the flag and the language of one row.
 */
public abstract class ItemLanguageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLanguageSelectorFlagIcon;

  @Bindable
  protected LanguageSelectorAdapter$LanguageSelectorItemViewModel mViewModel;

  public ItemLanguageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLanguageSelectorFlagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLanguageSelectorFlagIcon = itemLanguageSelectorFlagIcon;
  }

  public abstract void setViewModel(@Nullable LanguageSelectorAdapter$LanguageSelectorItemViewModel viewModel);

  @Nullable
  public LanguageSelectorAdapter$LanguageSelectorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLanguageSelectorBinding>inflateInternal(inflater, R.layout.item_language_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
