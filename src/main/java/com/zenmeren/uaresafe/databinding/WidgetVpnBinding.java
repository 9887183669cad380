/*
 * Binds the widget_vpn layout, rooted at a LinearLayout, to typed references for five children: a
 * progress bar, three text views and a button. Callers inflate it through inflate, or pass an
 * existing root to bind. Either way bind checks each child by id and returns a fully populated
 * instance or throws an exception naming the first absent id.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class WidgetVpnBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarWidgetVpn;

  @NonNull
  public final TextView tvDescriptionWidgetVpn;

  @NonNull
  public final TextView tvSeeMoreWidgetVpn;

  @NonNull
  public final TextView tvTitleWidgetVpn;

  @NonNull
  public final Button vpnGreenButtonWidgetVpn;

  /**
   * Stores the views unchanged; it is private so only bind, after its null checks, can call it.
   */
  private WidgetVpnBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarWidgetVpn, @NonNull TextView tvDescriptionWidgetVpn,
      @NonNull TextView tvSeeMoreWidgetVpn, @NonNull TextView tvTitleWidgetVpn,
      @NonNull Button vpnGreenButtonWidgetVpn) {
    this.rootView = rootView;
    this.progressBarWidgetVpn = progressBarWidgetVpn;
    this.tvDescriptionWidgetVpn = tvDescriptionWidgetVpn;
    this.tvSeeMoreWidgetVpn = tvSeeMoreWidgetVpn;
    this.tvTitleWidgetVpn = tvTitleWidgetVpn;
    this.vpnGreenButtonWidgetVpn = vpnGreenButtonWidgetVpn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created without container layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching is done
    // by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVpnBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early with id set to the missing view's id; for instance,
    // a layout lacking tv_see_more_widget_vpn reports that id and skips the last two lookups.
    missingId: {
      id = R.id.progress_bar_widget_vpn;
      ProgressBar progressBarWidgetVpn = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidgetVpn == null) {
        break missingId;
      }

      id = R.id.tv_description_widget_vpn;
      TextView tvDescriptionWidgetVpn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionWidgetVpn == null) {
        break missingId;
      }

      id = R.id.tv_see_more_widget_vpn;
      TextView tvSeeMoreWidgetVpn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreWidgetVpn == null) {
        break missingId;
      }

      id = R.id.tv_title_widget_vpn;
      TextView tvTitleWidgetVpn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWidgetVpn == null) {
        break missingId;
      }

      id = R.id.vpn_green_button_widget_vpn;
      Button vpnGreenButtonWidgetVpn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (vpnGreenButtonWidgetVpn == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was given a root of
      // another type.
      return new WidgetVpnBinding((LinearLayout) rootView, progressBarWidgetVpn,
          tvDescriptionWidgetVpn, tvSeeMoreWidgetVpn, tvTitleWidgetVpn, vpnGreenButtonWidgetVpn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
