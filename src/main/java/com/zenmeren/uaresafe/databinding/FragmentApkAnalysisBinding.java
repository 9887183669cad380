/*
 * Abstract data-binding class for the fragment_apk_analysis layout. It exposes eight views and one
 * bindable string, mApkFileName. The concrete subclass supplies the views through the constructor
 * and implements setApkFileName, while this class only reads the field back. The inflate and bind
 * overloads go through ViewDataBinding helpers with the layout id, passing DataBindingUtil's
 * default component when the caller gives none.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentApkAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avLoadingIndicator;

  @NonNull
  public final TextView buttonStop;

  /**
   * Typed as plain View, so callers get only View methods on this field and on containerContent
   * unless they cast.
   */
  @NonNull
  public final View containerButtons;

  @NonNull
  public final View containerContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelAnalyzing;

  @NonNull
  public final TextView labelAnalyzingFiles;

  @NonNull
  public final TextView textAnalyzingExternalFile;

  /**
   * Backing field of the bindable property. It stays null until setApkFileName stores a value, and
   * getApkFileName returns it unchanged.
   */
  @Bindable
  protected String mApkFileName;

  public FragmentApkAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avLoadingIndicator, TextView buttonStop,
      View containerButtons, View containerContent, Guideline guideline, TextView labelAnalyzing,
      TextView labelAnalyzingFiles, TextView textAnalyzingExternalFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avLoadingIndicator = avLoadingIndicator;
    this.buttonStop = buttonStop;
    this.containerButtons = containerButtons;
    this.containerContent = containerContent;
    this.guideline = guideline;
    this.labelAnalyzing = labelAnalyzing;
    this.labelAnalyzingFiles = labelAnalyzingFiles;
    this.textAnalyzingExternalFile = textAnalyzingExternalFile;
  }

  /**
   * Abstract: storing the value and any view update are left to the concrete subclass, and this
   * class declares only the setter and the getter.
   */
  public abstract void setApkFileName(@Nullable String apkFileName);

  @Nullable
  public String getApkFileName() {
    return mApkFileName;
  }

  @NonNull
  public static FragmentApkAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApkAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApkAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through together with the layout id. The overloads without a
    // component supply DataBindingUtil's default here.
    return ViewDataBinding.<FragmentApkAnalysisBinding>inflateInternal(inflater, R.layout.fragment_apk_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApkAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null parent and false for attach, so the root view always comes back detached.
    return ViewDataBinding.<FragmentApkAnalysisBinding>inflateInternal(inflater, R.layout.fragment_apk_analysis, null, false, component);
  }

  public static FragmentApkAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApkAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_apk_analysis, because the binding class
    // is looked up by that layout id.
    return (FragmentApkAnalysisBinding)bind(component, view, R.layout.fragment_apk_analysis);
  }
}
