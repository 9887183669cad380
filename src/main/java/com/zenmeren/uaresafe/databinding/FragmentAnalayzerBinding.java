/*
 * Binds the fragment_analayzer layout, whose root is a NestedScrollView, to eleven typed child
 * views. inflate builds the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. Every
 * field is final and set once in the private constructor, so a binding always refers to a single
 * view tree.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnalayzerBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot from the
   * ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAnalyzerStop;

  @NonNull
  public final ImageView ivAnalyzerApp;

  @NonNull
  public final LinearLayout llAnalyzerContentAnalysing;

  @NonNull
  public final ProgressBar pbAnalyzerApp;

  @NonNull
  public final TextView tvAnalyzerApp;

  @NonNull
  public final TextView tvAnalyzerAppAnalysing;

  @NonNull
  public final TextView tvAppsAnalyzedText;

  @NonNull
  public final TextView tvAppsAnalyzedValue;

  @NonNull
  public final TextView tvElapsedTimeText;

  @NonNull
  public final TextView tvElapsedTimeValue;

  @NonNull
  public final LinearLayout viewElapsedTime;

  private FragmentAnalayzerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAnalyzerStop, @NonNull ImageView ivAnalyzerApp,
      @NonNull LinearLayout llAnalyzerContentAnalysing, @NonNull ProgressBar pbAnalyzerApp,
      @NonNull TextView tvAnalyzerApp, @NonNull TextView tvAnalyzerAppAnalysing,
      @NonNull TextView tvAppsAnalyzedText, @NonNull TextView tvAppsAnalyzedValue,
      @NonNull TextView tvElapsedTimeText, @NonNull TextView tvElapsedTimeValue,
      @NonNull LinearLayout viewElapsedTime) {
    this.rootView = rootView;
    this.btnAnalyzerStop = btnAnalyzerStop;
    this.ivAnalyzerApp = ivAnalyzerApp;
    this.llAnalyzerContentAnalysing = llAnalyzerContentAnalysing;
    this.pbAnalyzerApp = pbAnalyzerApp;
    this.tvAnalyzerApp = tvAnalyzerApp;
    this.tvAnalyzerAppAnalysing = tvAnalyzerAppAnalysing;
    this.tvAppsAnalyzedText = tvAppsAnalyzedText;
    this.tvAppsAnalyzedValue = tvAppsAnalyzedValue;
    this.tvElapsedTimeText = tvElapsedTimeText;
    this.tvElapsedTimeValue = tvElapsedTimeValue;
    this.viewElapsedTime = viewElapsedTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalayzerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalayzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters. The
    // view is then added by hand, which keeps root, not parent, as the value handed to bind.
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_analayzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalayzerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup either assigns a view or breaks out of this labeled block. The return at the end
    // of the block is reached only when all eleven views were found.
    missingId: {
      id = R.id.btn_analyzer_stop;
      // findChildViewById searches rootView's descendants. The cast assumes the layout gives this
      // id a Button; another view class fails here with ClassCastException, not with the
      // missing-view error.
      Button btnAnalyzerStop = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAnalyzerStop == null) {
        break missingId;
      }

      id = R.id.iv_analyzer_app;
      ImageView ivAnalyzerApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyzerApp == null) {
        break missingId;
      }

      id = R.id.ll_analyzer_content_analysing;
      LinearLayout llAnalyzerContentAnalysing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnalyzerContentAnalysing == null) {
        break missingId;
      }

      id = R.id.pb_analyzer_app;
      ProgressBar pbAnalyzerApp = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbAnalyzerApp == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_app;
      TextView tvAnalyzerApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerApp == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_app_analysing;
      TextView tvAnalyzerAppAnalysing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerAppAnalysing == null) {
        break missingId;
      }

      id = R.id.tv_apps_analyzed_text;
      TextView tvAppsAnalyzedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppsAnalyzedText == null) {
        break missingId;
      }

      id = R.id.tv_apps_analyzed_value;
      TextView tvAppsAnalyzedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppsAnalyzedValue == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time_text;
      TextView tvElapsedTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTimeText == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time_value;
      TextView tvElapsedTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTimeValue == null) {
        break missingId;
      }

      id = R.id.view_elapsed_time;
      LinearLayout viewElapsedTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewElapsedTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView. A different root
      // fails here even after all child lookups have passed.
      return new FragmentAnalayzerBinding((NestedScrollView) rootView, btnAnalyzerStop,
          ivAnalyzerApp, llAnalyzerContentAnalysing, pbAnalyzerApp, tvAnalyzerApp,
          tvAnalyzerAppAnalysing, tvAppsAnalyzedText, tvAppsAnalyzedValue, tvElapsedTimeText,
          tvElapsedTimeValue, viewElapsedTime);
    }
    // Reached only through a break, and id still holds the lookup that failed. For example, if
    // tv_apps_analyzed_value is absent, the message names that resource, and the lookups after it
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
