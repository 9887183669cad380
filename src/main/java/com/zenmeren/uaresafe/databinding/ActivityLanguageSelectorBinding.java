/*
 * Declares the typed handle for the language-selector layout: public final fields for its views,
 * including the language list and a progress bar with its background view, plus the view model the
 * layout reads. The setter is left abstract for a concrete subclass. The static inflate and bind
 * methods reach ViewDataBinding with R.layout.activity_language_selector, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.LanguageSelectorActivity;

public abstract class ActivityLanguageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeftMargin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewListLanguages;

  @NonNull
  public final TextView textLabelLanguage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewProgressBarBackground;

  @Bindable
  protected LanguageSelectorActivity.LanguageSelectorViewModel mViewModel;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public ActivityLanguageSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeftMargin, ProgressBar progressBar,
      RecyclerView recyclerViewListLanguages, TextView textLabelLanguage, Toolbar toolbar,
      View viewProgressBarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeftMargin = guidelineLeftMargin;
    this.progressBar = progressBar;
    this.recyclerViewListLanguages = recyclerViewListLanguages;
    this.textLabelLanguage = textLabelLanguage;
    this.toolbar = toolbar;
    this.viewProgressBarBackground = viewProgressBarBackground;
  }

  /**
   * A concrete subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable LanguageSelectorActivity.LanguageSelectorViewModel viewModel);

  @Nullable
  public LanguageSelectorActivity.LanguageSelectorViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new views are not added
   * to it.
   */
  @NonNull
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed.
    return ViewDataBinding.<ActivityLanguageSelectorBinding>inflateInternal(inflater, R.layout.activity_language_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectorBinding>inflateInternal(inflater, R.layout.activity_language_selector, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found or made for this layout id.
    return (ActivityLanguageSelectorBinding)bind(component, view, R.layout.activity_language_selector);
  }
}
