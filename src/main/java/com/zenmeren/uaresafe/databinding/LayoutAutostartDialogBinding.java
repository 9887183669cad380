/*
 * Inflates or wraps the autostart dialog layout, rooted at a LinearLayout, and keeps typed
 * references to two buttons, an icon and two texts. Its child ids and field names are the same as
 * those of the alert dialog binding, so the same field names point at different views depending on
 * which layout was bound. The inflate overloads hand the view to bind. bind resolves every child
 * once and either builds the holder or throws, naming the first id it cannot find.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutAutostartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutAutostartDialogBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutostartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and its root layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutostartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and then added manually, so the returned root is the dialog
    // view rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_autostart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutostartDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id always holds the lookup just attempted, so a break sends that id to the error message. If
    // only tv_alert_tittle is absent, four lookups succeed and that name is reported.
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

      // All five children were found; the root itself must be a LinearLayout or this cast throws.
      return new LayoutAutostartDialogBinding((LinearLayout) rootView, btnAlertAccept, btnAlertSkip,
          ivAlertIcon, tvAlertContent, tvAlertTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
