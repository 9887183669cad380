/*
 * Binds the report-problem screen's layout to typed view references. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up twelve child views by id and wraps
 * them, with the root, in one immutable holder. Callers read the public final fields and getRoot,
 * and nothing is observed or updated afterwards. bind throws a NullPointerException naming the
 * first id it cannot find, so a returned holder never carries a null view.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportProblemBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to RelativeLayout, so
   * a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendReport;

  @NonNull
  public final EditText etReportComments;

  @NonNull
  public final TextInputEditText etReportEmail;

  @NonNull
  public final TextInputEditText etReportName;

  @NonNull
  public final FrameLayout flBtnSendReport;

  @NonNull
  public final FrameLayout flButtonImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout reportEmail;

  @NonNull
  public final TextInputLayout reportName;

  @NonNull
  public final TextView tvButtonImage;

  @NonNull
  public final TextView tvReportComments;

  @NonNull
  public final TextView tvReportImage;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityReportProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendReport, @NonNull EditText etReportComments,
      @NonNull TextInputEditText etReportEmail, @NonNull TextInputEditText etReportName,
      @NonNull FrameLayout flBtnSendReport, @NonNull FrameLayout flButtonImage,
      @NonNull ImageView ivImage, @NonNull TextInputLayout reportEmail,
      @NonNull TextInputLayout reportName, @NonNull TextView tvButtonImage,
      @NonNull TextView tvReportComments, @NonNull TextView tvReportImage) {
    this.rootView = rootView;
    this.btnSendReport = btnSendReport;
    this.etReportComments = etReportComments;
    this.etReportEmail = etReportEmail;
    this.etReportName = etReportName;
    this.flBtnSendReport = flBtnSendReport;
    this.flButtonImage = flButtonImage;
    this.ivImage = ivImage;
    this.reportEmail = reportEmail;
    this.reportName = reportName;
    this.tvButtonImage = tvButtonImage;
    this.tvReportComments = tvReportComments;
    this.tvReportImage = tvReportImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, is then used
    // only for the root's layout params. The inflater returns the layout's own root rather than
    // the parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_report_problem, parent, false);
    // Attaching needs a non-null parent; with null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup jumps past the closing brace with id still holding the id that failed. The
    // return below runs only when all twelve lookups succeed, and later lookups are skipped after
    // the first miss.
    missingId: {
      id = R.id.btn_send_report;
      // The lookup searches rootView's descendants. The cast assumes the layout declares a Button
      // under this id, so a view of another type raises a ClassCastException instead of the
      // missing-view error.
      Button btnSendReport = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendReport == null) {
        break missingId;
      }

      id = R.id.et_report_comments;
      EditText etReportComments = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReportComments == null) {
        break missingId;
      }

      id = R.id.et_report_email;
      TextInputEditText etReportEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReportEmail == null) {
        break missingId;
      }

      id = R.id.et_report_name;
      TextInputEditText etReportName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReportName == null) {
        break missingId;
      }

      id = R.id.fl_btn_send_report;
      FrameLayout flBtnSendReport = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBtnSendReport == null) {
        break missingId;
      }

      id = R.id.fl_button_image;
      FrameLayout flButtonImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flButtonImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.report_email;
      TextInputLayout reportEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportEmail == null) {
        break missingId;
      }

      id = R.id.report_name;
      TextInputLayout reportName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.tv_button_image;
      TextView tvButtonImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonImage == null) {
        break missingId;
      }

      id = R.id.tv_report_comments;
      TextView tvReportComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportComments == null) {
        break missingId;
      }

      id = R.id.tv_report_image;
      TextView tvReportImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportImage == null) {
        break missingId;
      }

      return new ActivityReportProblemBinding((RelativeLayout) rootView, btnSendReport,
          etReportComments, etReportEmail, etReportName, flBtnSendReport, flButtonImage, ivImage,
          reportEmail, reportName, tvButtonImage, tvReportComments, tvReportImage);
    }
    // Turns the failing numeric id into its full resource name for the message. For example, if
    // the send button and comments field exist but et_report_email is absent, the exception names
    // et_report_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
