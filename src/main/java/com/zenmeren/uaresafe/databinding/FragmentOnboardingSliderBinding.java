/*
 * Gives direct access to the onboarding slider views without data binding. inflate builds the view
 * tree with no parent, finds the image and the title and subtitle texts by id, and passes them
 * with the root to the private constructor; getRoot returns that root. The id lookups are not
 * checked here, so the layout must keep all three ids for the @NonNull fields to hold.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmeren.uaresafe.R;

/**
 * View binding of layout/fragment_onboarding_slider.xml.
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
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any container, and the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.fragment_onboarding_slider, null, false);
        // The cast needs the layout's root element to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new FragmentOnboardingSliderBinding((LinearLayout) root,
            ViewBindings.findChildViewById(root, R.id.frg_onboarding_slider_img),
            ViewBindings.findChildViewById(root, R.id.frg_onboarding_slider_tv_subtitle),
            ViewBindings.findChildViewById(root, R.id.frg_onboarding_slider_tv_title));
    }
}
