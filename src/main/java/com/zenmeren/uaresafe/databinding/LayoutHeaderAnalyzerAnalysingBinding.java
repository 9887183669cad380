/*
 * Inflates or wraps the analyzer's in-progress header and holds typed references to its progress
 * bar, the RelativeLayout around it and four text views. It also holds the root LinearLayout under
 * a second name. inflate creates the view and hands it to bind, which reuses the root for
 * llAnalyzerHeaderAnalysing. bind then looks up the six other children in order and stops at the
 * first absent one, throwing an exception that names it. The holder's fields are final, so callers
 * update progress by writing to these views directly.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderAnalyzerAnalysingBinding implements ViewBinding {
  /**
   * This is the same view as llAnalyzerHeaderAnalysing; only the field's visibility differs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnalyzerHeaderAnalysing;

  @NonNull
  public final ProgressBar progressBarAnalyzer;

  @NonNull
  public final RelativeLayout rlAnalyzerProgress;

  @NonNull
  public final TextView tvAnalyzerBugsFoundProcess;

  @NonNull
  public final TextView tvAnalyzerBugsFoundText;

  @NonNull
  public final TextView tvAnalyzerProgressText;

  @NonNull
  public final TextView tvAnalyzerProgressValue;

  private LayoutHeaderAnalyzerAnalysingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnalyzerHeaderAnalysing, @NonNull ProgressBar progressBarAnalyzer,
      @NonNull RelativeLayout rlAnalyzerProgress, @NonNull TextView tvAnalyzerBugsFoundProcess,
      @NonNull TextView tvAnalyzerBugsFoundText, @NonNull TextView tvAnalyzerProgressText,
      @NonNull TextView tvAnalyzerProgressValue) {
    this.rootView = rootView;
    this.llAnalyzerHeaderAnalysing = llAnalyzerHeaderAnalysing;
    this.progressBarAnalyzer = progressBarAnalyzer;
    this.rlAnalyzerProgress = rlAnalyzerProgress;
    this.tvAnalyzerBugsFoundProcess = tvAnalyzerBugsFoundProcess;
    this.tvAnalyzerBugsFoundText = tvAnalyzerBugsFoundText;
    this.tvAnalyzerProgressText = tvAnalyzerProgressText;
    this.tvAnalyzerProgressValue = tvAnalyzerProgressValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAnalyzerAnalysingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the header detached, and its root layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAnalyzerAnalysingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after a detached inflate keeps root as the header itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_analyzer_analysing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAnalyzerAnalysingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The root is taken before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with a missing-id message.
      LinearLayout llAnalyzerHeaderAnalysing = (LinearLayout) rootView;

      // Lookups run in field order, and id always holds the one just tried, so the message below
      // names the first failure. If only tv_analyzer_progress_value is absent, five lookups
      // succeed and that id is reported.
      id = R.id.progress_bar_analyzer;
      ProgressBar progressBarAnalyzer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarAnalyzer == null) {
        break missingId;
      }

      id = R.id.rl_analyzer_progress;
      // findChildViewById calls findViewById on each direct child of the root, so views nested
      // deeper in the layout are still found.
      RelativeLayout rlAnalyzerProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAnalyzerProgress == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_bugs_found_process;
      TextView tvAnalyzerBugsFoundProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerBugsFoundProcess == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_bugs_found_text;
      TextView tvAnalyzerBugsFoundText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerBugsFoundText == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_progress_text;
      TextView tvAnalyzerProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerProgressText == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_progress_value;
      TextView tvAnalyzerProgressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerProgressValue == null) {
        break missingId;
      }

      return new LayoutHeaderAnalyzerAnalysingBinding((LinearLayout) rootView,
          llAnalyzerHeaderAnalysing, progressBarAnalyzer, rlAnalyzerProgress,
          tvAnalyzerBugsFoundProcess, tvAnalyzerBugsFoundText, tvAnalyzerProgressText,
          tvAnalyzerProgressValue);
    }
    // The resource name is resolved only on this failure path, after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
