/*
 * Declares the abstract data-binding class for the item_fragment_settings layout: final references
 * to its switch, icon, chevron, barrier and two text views, plus bindable backing fields for the
 * values the layout consumes. Setters are abstract and left to the generated implementation, which
 * stores each value and schedules a rebind; the getters here just return the stored field. The
 * static inflate and bind overloads all resolve to ViewDataBinding's internal inflate or bind with
 * this layout id. They use the default binding component unless one is passed to a deprecated
 * overload.
 */
package com.zenmeren.uaresafe.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

public abstract class ItemFragmentSettingsBinding extends ViewDataBinding {
  /**
   * The field is named Switch as it stands; it refers to the SwitchCompat whose checked state,
   * listener and visibility the implementation drives.
   */
  @NonNull
  public final SwitchCompat Switch;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconChevronRight;

  /**
   * Kept for layout constraints only; the implementation applies no bound value to it.
   */
  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Each bindable field holds the last value given to its setter. When bindings run, most null
   * Booleans unbox to false, while a null clickable counts as true.
   */
  @Bindable
  protected Boolean mCheckChecked;

  @Bindable
  protected Boolean mCheckVisible;

  @Bindable
  protected Boolean mChevronVisible;

  @Bindable
  protected Boolean mClickable;

  @Bindable
  protected Boolean mDisabled;

  @Bindable
  protected Drawable mIconDrawable;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckChanged;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Integer mSubTitleColor;

  @Bindable
  protected String mSubTitleText;

  @Bindable
  protected String mTitleText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * passes 0.
   */
  public ItemFragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat Switch, ImageView icon, ImageView iconChevronRight, Barrier rightBarrier,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Switch = Switch;
    this.icon = icon;
    this.iconChevronRight = iconChevronRight;
    this.rightBarrier = rightBarrier;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract so the implementation can mark the matching dirty bit and request a rebind; the
   * getter below triggers no view update.
   */
  public abstract void setCheckChecked(@Nullable Boolean checkChecked);

  @Nullable
  public Boolean getCheckChecked() {
    return mCheckChecked;
  }

  public abstract void setCheckVisible(@Nullable Boolean checkVisible);

  @Nullable
  public Boolean getCheckVisible() {
    return mCheckVisible;
  }

  public abstract void setChevronVisible(@Nullable Boolean chevronVisible);

  @Nullable
  public Boolean getChevronVisible() {
    return mChevronVisible;
  }

  public abstract void setClickable(@Nullable Boolean clickable);

  @Nullable
  public Boolean getClickable() {
    return mClickable;
  }

  public abstract void setDisabled(@Nullable Boolean disabled);

  @Nullable
  public Boolean getDisabled() {
    return mDisabled;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setOnCheckChanged(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckChanged);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckChanged() {
    return mOnCheckChanged;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSubTitleColor(@Nullable Integer subTitleColor);

  @Nullable
  public Integer getSubTitleColor() {
    return mSubTitleColor;
  }

  public abstract void setSubTitleText(@Nullable String subTitleText);

  @Nullable
  public String getSubTitleText() {
    return mSubTitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ItemFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component held by DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; inflateInternal creates the concrete binding for
    // this layout id.
    return ViewDataBinding.<ItemFragmentSettingsBinding>inflateInternal(inflater, R.layout.item_fragment_settings, null, false, component);
  }

  @NonNull
  public static ItemFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path with a parent, where attachToRoot decides whether the inflated view is added to
    // root.
    return ViewDataBinding.<ItemFragmentSettingsBinding>inflateInternal(inflater, R.layout.item_fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id and casts the returned binding
    // to this type.
    return (ItemFragmentSettingsBinding)bind(component, view, R.layout.item_fragment_settings);
  }
}
