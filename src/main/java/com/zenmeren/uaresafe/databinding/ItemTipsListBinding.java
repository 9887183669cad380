/*
 * Inflates or wraps the tips list item layout, whose root is a CardView, and keeps direct
 * references to its six named children. Both inflate overloads pass the new view to bind. bind
 * looks up every child once and then either builds the immutable holder through the private
 * constructor or throws, naming the first child it cannot find. getRoot hands back the card so an
 * adapter or parent can attach it.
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

public final class ItemTipsListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as CardView because bind casts the root to
   * that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSeeMoreItemTipsList;

  @NonNull
  public final ImageView imgItemTipsList;

  @NonNull
  public final ImageView imgShareItemTipsList;

  @NonNull
  public final TextView tvDateItemTipsList;

  @NonNull
  public final TextView tvDescriptionItemTipsList;

  @NonNull
  public final TextView tvTitleItemTipsList;

  private ItemTipsListBinding(@NonNull CardView rootView,
      @NonNull TextView btnSeeMoreItemTipsList, @NonNull ImageView imgItemTipsList,
      @NonNull ImageView imgShareItemTipsList, @NonNull TextView tvDateItemTipsList,
      @NonNull TextView tvDescriptionItemTipsList, @NonNull TextView tvTitleItemTipsList) {
    this.rootView = rootView;
    this.btnSeeMoreItemTipsList = btnSeeMoreItemTipsList;
    this.imgItemTipsList = imgItemTipsList;
    this.imgShareItemTipsList = imgShareItemTipsList;
    this.tvDateItemTipsList = tvDateItemTipsList;
    this.tvDescriptionItemTipsList = tvDescriptionItemTipsList;
    this.tvTitleItemTipsList = tvTitleItemTipsList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card's own layout_* attributes are not applied to any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root pointing at the card itself
    // rather than at parent, while a non-null parent still supplies layout params; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks straight out of the labeled block, leaving id set to the lookup
    // that failed. For example, if the date text is absent, the button and both images are found,
    // id stays at tv_date_item_tips_list, and that name is thrown.
    missingId: {
      id = R.id.btn_see_more_item_tips_list;
      TextView btnSeeMoreItemTipsList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreItemTipsList == null) {
        break missingId;
      }

      id = R.id.img_item_tips_list;
      ImageView imgItemTipsList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemTipsList == null) {
        break missingId;
      }

      id = R.id.img_share_item_tips_list;
      ImageView imgShareItemTipsList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareItemTipsList == null) {
        break missingId;
      }

      id = R.id.tv_date_item_tips_list;
      TextView tvDateItemTipsList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateItemTipsList == null) {
        break missingId;
      }

      id = R.id.tv_description_item_tips_list;
      TextView tvDescriptionItemTipsList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionItemTipsList == null) {
        break missingId;
      }

      id = R.id.tv_title_item_tips_list;
      TextView tvTitleItemTipsList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemTipsList == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast requires the bound root itself to be a
      // CardView.
      return new ItemTipsListBinding((CardView) rootView, btnSeeMoreItemTipsList, imgItemTipsList,
          imgShareItemTipsList, tvDateItemTipsList, tvDescriptionItemTipsList, tvTitleItemTipsList);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
