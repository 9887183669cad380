/*
 * Binds the terms screen's layout to typed references for its accept button, WebView and title
 * TextView. It follows the same inflate-then-bind path as the other view bindings: inflate builds
 * the tree, and bind finds each child by id. bind throws a NullPointerException naming the first
 * missing id, so a returned holder has no null fields.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityTerminosBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final WebView tvTermsContent;

  @NonNull
  public final TextView tvTermsTitle;

  private ActivityTerminosBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull WebView tvTermsContent, @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvTermsContent = tvTermsContent;
    this.tvTermsTitle = tvTermsTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind to search;
    // attachment is done separately by addView.
    View root = inflater.inflate(R.layout.activity_terminos, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order button, content, title. If the button exists but tv_terms_content
    // does not, the exception names tv_terms_content and the title is never looked up.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tv_terms_content;
      WebView tvTermsContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsContent == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new ActivityTerminosBinding((RelativeLayout) rootView, btnAccept, tvTermsContent,
          tvTermsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
