/*
 * Binds the item_device_rooted card layout, exposing its image and its title and description text
 * views under a CardView root. inflate builds the tree from the layout and passes the root to
 * bind. bind resolves the three children by id in order and returns a binding only when all of
 * them exist; the first absent id is turned into its resource name and reported in a
 * NullPointerException.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceRootedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeviceRooted;

  @NonNull
  public final TextView tvDeviceRootedDescription;

  @NonNull
  public final TextView tvDeviceRootedTitle;

  private ItemDeviceRootedBinding(@NonNull CardView rootView, @NonNull ImageView ivDeviceRooted,
      @NonNull TextView tvDeviceRootedDescription, @NonNull TextView tvDeviceRootedTitle) {
    this.rootView = rootView;
    this.ivDeviceRooted = ivDeviceRooted;
    this.tvDeviceRootedDescription = tvDeviceRootedDescription;
    this.tvDeviceRootedTitle = tvDeviceRootedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRootedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRootedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the returned view is the card itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_device_rooted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRootedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, then description, then title; a null result breaks out with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.iv_device_rooted;
      ImageView ivDeviceRooted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceRooted == null) {
        break missingId;
      }

      id = R.id.tv_device_rooted_description;
      TextView tvDeviceRootedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRootedDescription == null) {
        break missingId;
      }

      id = R.id.tv_device_rooted_title;
      TextView tvDeviceRootedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRootedTitle == null) {
        break missingId;
      }

      return new ItemDeviceRootedBinding((CardView) rootView, ivDeviceRooted,
          tvDeviceRootedDescription, tvDeviceRootedTitle);
    }
    // getResourceName gives the package-qualified name, for example
    // package:id/tv_device_rooted_title, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
