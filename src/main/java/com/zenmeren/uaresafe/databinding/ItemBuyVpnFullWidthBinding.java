/*
 * Holds the views of the item_buy_vpn_full_width layout: the MaterialCardView root and name,
 * description and price texts. inflate creates the tree and passes it to bind. bind uses the root
 * as the card and then searches for the three texts by id. It returns a holder only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class ItemBuyVpnFullWidthBinding {

  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  /**
   * Refers to the root itself, since bind passes rootView for both this and rootView.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardItemBuy;

  @NonNull
  public final TextView tvBuyDescript;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvBuyPrice;

  private ItemBuyVpnFullWidthBinding(
      @NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull com.google.android.material.card.MaterialCardView cardItemBuy,
      @NonNull TextView tvBuyDescript, @NonNull TextView tvBuyName, @NonNull TextView tvBuyPrice) {
    this.rootView = rootView;
    this.cardItemBuy = cardItemBuy;
    this.tvBuyDescript = tvBuyDescript;
    this.tvBuyName = tvBuyName;
    this.tvBuyPrice = tvBuyPrice;
  }

  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVpnFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVpnFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_buy_vpn_full_width, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVpnFullWidthBinding bind(@NonNull View rootView) {
    // Records the id under search, so the exception below can name the view that failed.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling through
    // to the exception.
    missingId: {
      // The root is the card, so it is cast rather than looked up, and a root of another type
      // throws ClassCastException.
      com.google.android.material.card.MaterialCardView cardItemBuy = (com.google.android.material.card.MaterialCardView) rootView;

      // Order is description, name, price, and the first missing one stops the search.
      id = R.id.tv_buy_descript;
      TextView tvBuyDescript = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDescript == null) {
        break missingId;
      }

      id = R.id.tv_buy_name;
      TextView tvBuyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      // Reached only when the three texts were all found.
      return new ItemBuyVpnFullWidthBinding((com.google.android.material.card.MaterialCardView) rootView,
          cardItemBuy, tvBuyDescript, tvBuyName, tvBuyPrice);
    }
    // getResourceName gives package:type/name, for example
    // com.zenmeren.uaresafe:id/tv_buy_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_buy_price is absent, the first two lookups succeed and the message ends with
    // the tv_buy_price name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
