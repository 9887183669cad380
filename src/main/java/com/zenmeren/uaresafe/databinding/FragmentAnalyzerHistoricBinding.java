/*
 * Binds the fragment_analyzer_historic layout, whose root is a FrameLayout, to ten typed child
 * views, among them a RecyclerView, a RelativeLayout and a LinearLayout. inflate creates the tree
 * and passes it to bind, which is also the entry point for a tree inflated elsewhere. bind
 * resolves each id in a fixed order and returns a fully populated holder. If any id is absent, it
 * throws instead, so a caller never sees a partly filled binding.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnalyzerHistoricBinding implements ViewBinding {
  /**
   * The root view, exposed only through getRoot. It is typed as FrameLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnReStartAnalysis;

  @NonNull
  public final ImageView ivAnalyzerHistoricEmptyLine;

  @NonNull
  public final ImageView ivAnalyzerHistoricEmptyRobot;

  @NonNull
  public final LinearLayout llAnalyzerHistoricContent;

  @NonNull
  public final RelativeLayout rlAnalyzerHistoricEmpty;

  @NonNull
  public final RecyclerView rvHistoric;

  @NonNull
  public final TextView tvAnalyzerHistoricEmpty;

  @NonNull
  public final TextView tvAnalyzerHistoricHeader;

  @NonNull
  public final TextView tvAnalyzerHistoricHeaderDate;

  @NonNull
  public final TextView tvAnalyzerHistoricTitle;

  private FragmentAnalyzerHistoricBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnReStartAnalysis, @NonNull ImageView ivAnalyzerHistoricEmptyLine,
      @NonNull ImageView ivAnalyzerHistoricEmptyRobot,
      @NonNull LinearLayout llAnalyzerHistoricContent,
      @NonNull RelativeLayout rlAnalyzerHistoricEmpty, @NonNull RecyclerView rvHistoric,
      @NonNull TextView tvAnalyzerHistoricEmpty, @NonNull TextView tvAnalyzerHistoricHeader,
      @NonNull TextView tvAnalyzerHistoricHeaderDate, @NonNull TextView tvAnalyzerHistoricTitle) {
    this.rootView = rootView;
    this.btnReStartAnalysis = btnReStartAnalysis;
    this.ivAnalyzerHistoricEmptyLine = ivAnalyzerHistoricEmptyLine;
    this.ivAnalyzerHistoricEmptyRobot = ivAnalyzerHistoricEmptyRobot;
    this.llAnalyzerHistoricContent = llAnalyzerHistoricContent;
    this.rlAnalyzerHistoricEmpty = rlAnalyzerHistoricEmpty;
    this.rvHistoric = rvHistoric;
    this.tvAnalyzerHistoricEmpty = tvAnalyzerHistoricEmpty;
    this.tvAnalyzerHistoricHeader = tvAnalyzerHistoricHeader;
    this.tvAnalyzerHistoricHeaderDate = tvAnalyzerHistoricHeaderDate;
    this.tvAnalyzerHistoricTitle = tvAnalyzerHistoricTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyzerHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach: the result is detached
    // and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyzerHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The returned View is then the
    // layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_analyzer_historic, parent, false);
    // Attaching depends on parent being non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyzerHistoricBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block acts as an early exit: any failed lookup jumps past the constructor call
    // to the error path. Later ids are not checked once one is missing.
    missingId: {
      id = R.id.btn_re_start_analysis;
      Button btnReStartAnalysis = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReStartAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_analyzer_historic_empty_line;
      ImageView ivAnalyzerHistoricEmptyLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyzerHistoricEmptyLine == null) {
        break missingId;
      }

      id = R.id.iv_analyzer_historic_empty_robot;
      ImageView ivAnalyzerHistoricEmptyRobot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyzerHistoricEmptyRobot == null) {
        break missingId;
      }

      id = R.id.ll_analyzer_historic_content;
      LinearLayout llAnalyzerHistoricContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnalyzerHistoricContent == null) {
        break missingId;
      }

      id = R.id.rl_analyzer_historic_empty;
      RelativeLayout rlAnalyzerHistoricEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAnalyzerHistoricEmpty == null) {
        break missingId;
      }

      id = R.id.rv_historic;
      // The cast needs the layout to declare rv_historic as a RecyclerView or a subclass of it.
      // Otherwise this line throws ClassCastException before the null check runs.
      RecyclerView rvHistoric = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistoric == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_historic_empty;
      TextView tvAnalyzerHistoricEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerHistoricEmpty == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_historic_header;
      TextView tvAnalyzerHistoricHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerHistoricHeader == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_historic_header_date;
      TextView tvAnalyzerHistoricHeaderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerHistoricHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_analyzer_historic_title;
      TextView tvAnalyzerHistoricTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzerHistoricTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout or a subclass of it,
      // and it runs only after all ten children are found.
      return new FragmentAnalyzerHistoricBinding((FrameLayout) rootView, btnReStartAnalysis,
          ivAnalyzerHistoricEmptyLine, ivAnalyzerHistoricEmptyRobot, llAnalyzerHistoricContent,
          rlAnalyzerHistoricEmpty, rvHistoric, tvAnalyzerHistoricEmpty, tvAnalyzerHistoricHeader,
          tvAnalyzerHistoricHeaderDate, tvAnalyzerHistoricTitle);
    }
    // id still holds the lookup that failed, because it is assigned before each search.
    // getResourceName turns it into the full resource name, for example the package, type and
    // entry for rv_historic if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
