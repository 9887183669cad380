/*
 * Finds the two text views of the VPN info layout and holds them with the root RelativeLayout. The
 * inflate methods inflate the layout and pass the root to bind, which looks each view up by id.
 * bind either returns a binding with both views or throws with the resource name of the first id
 * it did not find.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityVpnInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVpnInfoContent;

  @NonNull
  public final TextView tvVpnInfoTitle;

  private ActivityVpnInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVpnInfoContent, @NonNull TextView tvVpnInfoTitle) {
    this.rootView = rootView;
    this.tvVpnInfoContent = tvVpnInfoContent;
    this.tvVpnInfoTitle = tvVpnInfoTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand; attachToParent true with a null parent
    // throws a NullPointerException here.
    View root = inflater.inflate(R.layout.activity_vpn_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view, which the
    // message below names.
    missingId: {
      id = R.id.tv_vpn_info_content;
      TextView tvVpnInfoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVpnInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_vpn_info_title;
      TextView tvVpnInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVpnInfoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityVpnInfoBinding((RelativeLayout) rootView, tvVpnInfoContent,
          tvVpnInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
