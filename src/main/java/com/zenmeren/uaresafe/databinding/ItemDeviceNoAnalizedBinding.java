/*
 * Holds typed references to the views of the item_device_no_analized card layout: one button, one
 * image and three text views under a CardView root. Both inflate overloads build the tree from the
 * layout resource and hand its root to bind. bind looks up each required child by id and
 * constructs the binding only when all five are present; otherwise it throws with the resource
 * name of the first one that is missing. getRoot returns the same CardView that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceNoAnalizedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDeviceNoAnalyzed;

  @NonNull
  public final ImageView imageDeviceNoAnalyzed;

  @NonNull
  public final TextView tvDescriptionDeviceNoAnalyzed;

  @NonNull
  public final TextView tvSubtitleDeviceNoAnalyzed;

  @NonNull
  public final TextView tvTitleDeviceNoAnalyzed;

  private ItemDeviceNoAnalizedBinding(@NonNull CardView rootView,
      @NonNull Button btnDeviceNoAnalyzed, @NonNull ImageView imageDeviceNoAnalyzed,
      @NonNull TextView tvDescriptionDeviceNoAnalyzed,
      @NonNull TextView tvSubtitleDeviceNoAnalyzed, @NonNull TextView tvTitleDeviceNoAnalyzed) {
    this.rootView = rootView;
    this.btnDeviceNoAnalyzed = btnDeviceNoAnalyzed;
    this.imageDeviceNoAnalyzed = imageDeviceNoAnalyzed;
    this.tvDescriptionDeviceNoAnalyzed = tvDescriptionDeviceNoAnalyzed;
    this.tvSubtitleDeviceNoAnalyzed = tvSubtitleDeviceNoAnalyzed;
    this.tvTitleDeviceNoAnalyzed = tvTitleDeviceNoAnalyzed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNoAnalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-supplied layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNoAnalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_no_analized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNoAnalizedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; reaching the return
    // means all five children were found.
    missingId: {
      id = R.id.btn_device_no_analyzed;
      Button btnDeviceNoAnalyzed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceNoAnalyzed == null) {
        break missingId;
      }

      id = R.id.image_device_no_analyzed;
      ImageView imageDeviceNoAnalyzed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDeviceNoAnalyzed == null) {
        break missingId;
      }

      id = R.id.tv_description_device_no_analyzed;
      TextView tvDescriptionDeviceNoAnalyzed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDeviceNoAnalyzed == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_device_no_analyzed;
      TextView tvSubtitleDeviceNoAnalyzed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleDeviceNoAnalyzed == null) {
        break missingId;
      }

      id = R.id.tv_title_device_no_analyzed;
      TextView tvTitleDeviceNoAnalyzed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeviceNoAnalyzed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException.
      return new ItemDeviceNoAnalizedBinding((CardView) rootView, btnDeviceNoAnalyzed,
          imageDeviceNoAnalyzed, tvDescriptionDeviceNoAnalyzed, tvSubtitleDeviceNoAnalyzed,
          tvTitleDeviceNoAnalyzed);
    }
    // Converts the numeric id into its package-qualified resource name, such as
    // package:id/image_device_no_analyzed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
