/*
 * Holds the views of the item_buy_vpn layout: a MaterialCardView root plus name, description and
 * price texts. inflate creates the tree and passes it to bind. bind treats the root itself as the
 * card, then looks up the three texts by id. It builds the holder only if all are present, and
 * otherwise throws with the name of the first missing id.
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

public final class ItemBuyVpnBinding {

  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardItemBuy;

  @NonNull
  public final TextView tvBuyDescript;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvBuyPrice;

  private ItemBuyVpnBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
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
  public static ItemBuyVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes layout params, and the attach is done
    // separately below.
    View root = inflater.inflate(R.layout.item_buy_vpn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVpnBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the failure path can report it.
    int id;
    missingId: {
      // No lookup is needed because the card is the root. The cast throws ClassCastException if
      // the layout root is another type.
      com.google.android.material.card.MaterialCardView cardItemBuy = (com.google.android.material.card.MaterialCardView) rootView;

      // Lookups run description, name, then price; the first null skips the rest.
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

      // Reached only when all three texts were found.
      return new ItemBuyVpnBinding((com.google.android.material.card.MaterialCardView) rootView,
          cardItemBuy, tvBuyDescript, tvBuyName, tvBuyPrice);
    }
    // Yields a full resource name such as com.zenmeren.uaresafe:id/tv_buy_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_buy_name absent, the description is found, the name lookup breaks out, and
    // the message names tv_buy_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
