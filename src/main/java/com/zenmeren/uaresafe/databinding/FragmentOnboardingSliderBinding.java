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
import androidx.viewbinding.ViewBindings;

import com.zenmeren.uaresafe.R;

/**
 * View binding of fragment_onboarding_slider: one onboarding slide's image, title and subtitle.
 */
public final class FragmentOnboardingSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frgOnboardingSliderImg;

  @NonNull
  public final TextView frgOnboardingSliderTvSubtitle;

  @NonNull
  public final TextView frgOnboardingSliderTvTitle;

  private FragmentOnboardingSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView frgOnboardingSliderImg,
      @NonNull TextView frgOnboardingSliderTvSubtitle, @NonNull TextView frgOnboardingSliderTvTitle) {
    this.rootView = rootView;
    this.frgOnboardingSliderImg = frgOnboardingSliderImg;
    this.frgOnboardingSliderTvSubtitle = frgOnboardingSliderTvSubtitle;
    this.frgOnboardingSliderTvTitle = frgOnboardingSliderTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSliderBinding bind(@NonNull View rootView) {
    int id = R.id.frg_onboarding_slider_img;
    ImageView frgOnboardingSliderImg = ViewBindings.findChildViewById(rootView, id);
    if (frgOnboardingSliderImg != null) {
      id = R.id.frg_onboarding_slider_tv_subtitle;
      TextView frgOnboardingSliderTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (frgOnboardingSliderTvSubtitle != null) {
        id = R.id.frg_onboarding_slider_tv_title;
        TextView frgOnboardingSliderTvTitle = ViewBindings.findChildViewById(rootView, id);
        if (frgOnboardingSliderTvTitle != null) {
          return new FragmentOnboardingSliderBinding((LinearLayout) rootView, frgOnboardingSliderImg,
              frgOnboardingSliderTvSubtitle, frgOnboardingSliderTvTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
