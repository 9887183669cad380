/*
 * Binds the widget_tip layout, whose root is a ConstraintLayout, to typed references for its four
 * required children: a see-more text view, a progress bar, a RecyclerView and a title text view.
 * The inflate methods inflate the layout and hand the root to bind. bind checks each child in
 * order and throws an exception naming the first missing id.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class WidgetTipBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSeeMoreHomeTips;

  @NonNull
  public final ProgressBar progressBarWidgetTip;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvHomeTips;

  private WidgetTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSeeMoreHomeTips, @NonNull ProgressBar progressBarWidgetTip,
      @NonNull RecyclerView rvTips, @NonNull TextView tvHomeTips) {
    this.rootView = rootView;
    this.btnSeeMoreHomeTips = btnSeeMoreHomeTips;
    this.progressBarWidgetTip = progressBarWidgetTip;
    this.rvTips = rvTips;
    this.tvHomeTips = tvHomeTips;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout parameters on the
    // root while letting attachment stay optional; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_see_more_home_tips, progress_bar_widget_tip, rv_tips,
    // tv_home_tips; the first null breaks out with id still holding that id.
    missingId: {
      id = R.id.btn_see_more_home_tips;
      TextView btnSeeMoreHomeTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreHomeTips == null) {
        break missingId;
      }

      id = R.id.progress_bar_widget_tip;
      ProgressBar progressBarWidgetTip = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidgetTip == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_home_tips;
      TextView tvHomeTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTips == null) {
        break missingId;
      }

      // All four children were found; rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new WidgetTipBinding((ConstraintLayout) rootView, btnSeeMoreHomeTips,
          progressBarWidgetTip, rvTips, tvHomeTips);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
