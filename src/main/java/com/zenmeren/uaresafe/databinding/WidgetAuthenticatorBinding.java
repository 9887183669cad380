/*
 * Gives typed, non-null access to the views of the widget_authenticator layout. A caller either
 * inflates that layout through one of the inflate methods, which inflate and then hand the new
 * root to bind, or passes an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and builds an instance only when all twelve are present. Otherwise
 * it throws an exception naming the first id it could not find. The resulting object holds the
 * root and the child references in final fields and never reassigns them.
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
import androidx.cardview.widget.CardView;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class WidgetAuthenticatorBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it was given to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateNewWidgetAuthenticator;

  @NonNull
  public final TextView btnSeeMoreWidgetAuthenticator;

  @NonNull
  public final CardView cardviewWithWidgetAuthenticator;

  @NonNull
  public final ImageView imageWithoutWidgetAuthenticator;

  @NonNull
  public final ProgressBar pbRefreshCodeWithWidgetAuthenticator;

  @NonNull
  public final ProgressBar progressBarWidgetAuthenticator;

  @NonNull
  public final TextView tvAppnameWithWidgetAuthenticator;

  @NonNull
  public final TextView tvCodeWithWidgetAuthenticator;

  @NonNull
  public final TextView tvEmailWithWidgetAuthenticator;

  @NonNull
  public final TextView tvTitleWidgetAuthenticator;

  @NonNull
  public final TextView tvTitleWithWidgetAuthenticator;

  @NonNull
  public final TextView tvTitleWithoutWidgetAuthenticator;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private WidgetAuthenticatorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateNewWidgetAuthenticator,
      @NonNull TextView btnSeeMoreWidgetAuthenticator,
      @NonNull CardView cardviewWithWidgetAuthenticator,
      @NonNull ImageView imageWithoutWidgetAuthenticator,
      @NonNull ProgressBar pbRefreshCodeWithWidgetAuthenticator,
      @NonNull ProgressBar progressBarWidgetAuthenticator,
      @NonNull TextView tvAppnameWithWidgetAuthenticator,
      @NonNull TextView tvCodeWithWidgetAuthenticator,
      @NonNull TextView tvEmailWithWidgetAuthenticator,
      @NonNull TextView tvTitleWidgetAuthenticator,
      @NonNull TextView tvTitleWithWidgetAuthenticator,
      @NonNull TextView tvTitleWithoutWidgetAuthenticator) {
    this.rootView = rootView;
    this.btnCreateNewWidgetAuthenticator = btnCreateNewWidgetAuthenticator;
    this.btnSeeMoreWidgetAuthenticator = btnSeeMoreWidgetAuthenticator;
    this.cardviewWithWidgetAuthenticator = cardviewWithWidgetAuthenticator;
    this.imageWithoutWidgetAuthenticator = imageWithoutWidgetAuthenticator;
    this.pbRefreshCodeWithWidgetAuthenticator = pbRefreshCodeWithWidgetAuthenticator;
    this.progressBarWidgetAuthenticator = progressBarWidgetAuthenticator;
    this.tvAppnameWithWidgetAuthenticator = tvAppnameWithWidgetAuthenticator;
    this.tvCodeWithWidgetAuthenticator = tvCodeWithWidgetAuthenticator;
    this.tvEmailWithWidgetAuthenticator = tvEmailWithWidgetAuthenticator;
    this.tvTitleWidgetAuthenticator = tvTitleWidgetAuthenticator;
    this.tvTitleWithWidgetAuthenticator = tvTitleWithWidgetAuthenticator;
    this.tvTitleWithoutWidgetAuthenticator = tvTitleWithoutWidgetAuthenticator;
  }

  /**
   * Returns the root view that was passed to bind, for the caller to place in its own hierarchy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WidgetAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent is used only to build the root's
    // layout parameters; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.widget_authenticator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAuthenticatorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code after it; reaching
    // the return inside means every view was found.
    missingId: {
      id = R.id.btn_create_new_widget_authenticator;
      // Lookups run in declaration order; if a view exists under this id but is not a Button, the
      // cast throws ClassCastException rather than the missing-view exception.
      Button btnCreateNewWidgetAuthenticator = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewWidgetAuthenticator == null) {
        // For example, if the first button is found but btn_see_more_widget_authenticator is not,
        // id still holds that second id here and the ten later lookups are skipped.
        break missingId;
      }

      id = R.id.btn_see_more_widget_authenticator;
      TextView btnSeeMoreWidgetAuthenticator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.cardview_with_widget_authenticator;
      CardView cardviewWithWidgetAuthenticator = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewWithWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.image_without_widget_authenticator;
      ImageView imageWithoutWidgetAuthenticator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageWithoutWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.pb_refresh_code_with_widget_authenticator;
      ProgressBar pbRefreshCodeWithWidgetAuthenticator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshCodeWithWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.progress_bar_widget_authenticator;
      ProgressBar progressBarWidgetAuthenticator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.tv_appname_with_widget_authenticator;
      TextView tvAppnameWithWidgetAuthenticator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppnameWithWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.tv_code_with_widget_authenticator;
      TextView tvCodeWithWidgetAuthenticator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeWithWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.tv_email_with_widget_authenticator;
      TextView tvEmailWithWidgetAuthenticator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWithWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.tv_title_widget_authenticator;
      TextView tvTitleWidgetAuthenticator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.tv_title_with_widget_authenticator;
      TextView tvTitleWithWidgetAuthenticator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithWidgetAuthenticator == null) {
        break missingId;
      }

      id = R.id.tv_title_without_widget_authenticator;
      TextView tvTitleWithoutWidgetAuthenticator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithoutWidgetAuthenticator == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws; the constructor receives the
      // views in the same order as the fields.
      return new WidgetAuthenticatorBinding((LinearLayout) rootView, btnCreateNewWidgetAuthenticator,
          btnSeeMoreWidgetAuthenticator, cardviewWithWidgetAuthenticator,
          imageWithoutWidgetAuthenticator, pbRefreshCodeWithWidgetAuthenticator,
          progressBarWidgetAuthenticator, tvAppnameWithWidgetAuthenticator,
          tvCodeWithWidgetAuthenticator, tvEmailWithWidgetAuthenticator,
          tvTitleWidgetAuthenticator, tvTitleWithWidgetAuthenticator,
          tvTitleWithoutWidgetAuthenticator);
    }
    // Turns the numeric id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
