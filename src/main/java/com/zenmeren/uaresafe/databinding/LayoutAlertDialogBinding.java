/*
 * Inflates or wraps the alert dialog layout, rooted at a RelativeLayout, and keeps typed
 * references to its two buttons, its icon and its two texts. The inflate overloads hand the new
 * view to bind. bind looks up each child once by id and either returns the finished holder or
 * throws, naming the first child that is missing. getRoot returns the RelativeLayout so it can be
 * used as a dialog's content.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAlertAccept;

  @NonNull
  public final Button btnAlertSkip;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAlertTittle;

  private LayoutAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAlertAccept, @NonNull Button btnAlertSkip, @NonNull ImageView ivAlertIcon,
      @NonNull TextView tvAlertContent, @NonNull TextView tvAlertTittle) {
    this.rootView = rootView;
    this.btnAlertAccept = btnAlertAccept;
    this.btnAlertSkip = btnAlertSkip;
    this.ivAlertIcon = ivAlertIcon;
    this.tvAlertContent = tvAlertContent;
    this.tvAlertTittle = tvAlertTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and its root layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and attached by hand, so the returned root is the dialog
    // view itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the child that failed. A
    // root lacking btn_alert_skip, for instance, reports that id even though btn_alert_accept was
    // found.
    missingId: {
      id = R.id.btn_alert_accept;
      Button btnAlertAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAlertAccept == null) {
        break missingId;
      }

      id = R.id.btn_alert_skip;
      Button btnAlertSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAlertSkip == null) {
        break missingId;
      }

      id = R.id.iv_alert_icon;
      ImageView ivAlertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.tv_alert_content;
      TextView tvAlertContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertContent == null) {
        break missingId;
      }

      id = R.id.tv_alert_tittle;
      TextView tvAlertTittle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTittle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new LayoutAlertDialogBinding((RelativeLayout) rootView, btnAlertAccept, btnAlertSkip,
          ivAlertIcon, tvAlertContent, tvAlertTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
