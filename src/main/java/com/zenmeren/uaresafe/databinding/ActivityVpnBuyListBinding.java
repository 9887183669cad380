/*
 * Binds the activity_vpn_buy_list layout, whose LinearLayout root holds one FrameLayout container.
 * inflate builds the view tree, and bind looks the container up by id, throwing if it is absent.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityVpnBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentActVpnContainer;

  private ActivityVpnBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentActVpnContainer) {
    this.rootView = rootView;
    this.fragmentActVpnContainer = fragmentActVpnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vpn_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnBuyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // With one required view there is one exit. If the container is found the method returns;
    // otherwise id still names fragment_act_vpn_container for the error message.
    missingId: {
      id = R.id.fragment_act_vpn_container;
      FrameLayout fragmentActVpnContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentActVpnContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type raises ClassCastException.
      return new ActivityVpnBuyListBinding((LinearLayout) rootView, fragmentActVpnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
