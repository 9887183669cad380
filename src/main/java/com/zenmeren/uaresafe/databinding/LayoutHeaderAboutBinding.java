/*
 * Inflates or wraps the about header layout and keeps references to its logo, its version text and
 * the header LinearLayout. The header field is the root view itself rather than a looked-up child,
 * so only the logo and the version text can be reported missing. bind throws on the first of those
 * it cannot find.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutLogo;

  @NonNull
  public final LinearLayout llAboutHeader;

  @NonNull
  public final TextView tvAboutVersion;

  private LayoutHeaderAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutLogo,
      @NonNull LinearLayout llAboutHeader, @NonNull TextView tvAboutVersion) {
    this.rootView = rootView;
    this.ivAboutLogo = ivAboutLogo;
    this.llAboutHeader = llAboutHeader;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand, so the returned root is the header
    // itself; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_about_logo;
      ImageView ivAboutLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      // The root doubles as llAboutHeader, so this field and getRoot return the same view. A root
      // that is not a LinearLayout throws ClassCastException here, but only after the logo lookup
      // has succeeded.
      LinearLayout llAboutHeader = (LinearLayout) rootView;

      // Only the version text remains, so a missing version text is reported by this id.
      id = R.id.tv_about_version;
      TextView tvAboutVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      return new LayoutHeaderAboutBinding((LinearLayout) rootView, ivAboutLogo, llAboutHeader,
          tvAboutVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
