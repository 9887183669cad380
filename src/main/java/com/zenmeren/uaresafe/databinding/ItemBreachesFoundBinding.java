/*
 * Wraps the item_breaches_found layout, a CardView root holding a button, an image, and title and
 * description texts, with no binding state. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and constructs the holder only when all four are
 * found. The first missing id ends the search and is reported by name in a NullPointerException.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class ItemBreachesFoundBinding {

  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final Button btnHibpSeeMore;

  @NonNull
  public final ImageView ivHibp;

  @NonNull
  public final TextView tvHibpDescription;

  @NonNull
  public final TextView tvHibpTitle;

  private ItemBreachesFoundBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull Button btnHibpSeeMore, @NonNull ImageView ivHibp,
      @NonNull TextView tvHibpDescription, @NonNull TextView tvHibpTitle) {
    this.rootView = rootView;
    this.btnHibpSeeMore = btnHibpSeeMore;
    this.ivHibp = ivHibp;
    this.tvHibpDescription = tvHibpDescription;
    this.tvHibpTitle = tvHibpTitle;
  }

  /**
   * Returns the same CardView that bind received as the root.
   */
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreachesFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreachesFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; attaching happens
    // separately below, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.item_breaches_found, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreachesFoundBinding bind(@NonNull View rootView) {
    // Holds the id currently searched so the failure path can name the view not found.
    int id;
    // Each null lookup breaks out of this labeled block and falls to the exception, so reaching
    // the return means every view exists.
    missingId: {
      id = R.id.btn_hibp_see_more;
      Button btnHibpSeeMore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHibpSeeMore == null) {
        break missingId;
      }

      id = R.id.iv_hibp;
      ImageView ivHibp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHibp == null) {
        break missingId;
      }

      id = R.id.tv_hibp_description;
      TextView tvHibpDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHibpDescription == null) {
        break missingId;
      }

      id = R.id.tv_hibp_title;
      TextView tvHibpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHibpTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout root of another type throws ClassCastException.
      return new ItemBreachesFoundBinding((androidx.cardview.widget.CardView) rootView,
          btnHibpSeeMore, ivHibp, tvHibpDescription, tvHibpTitle);
    }
    // Yields a name like com.zenmeren.uaresafe:id/iv_hibp.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only tv_hibp_title absent, the first three lookups succeed, the fourth breaks
    // out, and the message ends with that id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
