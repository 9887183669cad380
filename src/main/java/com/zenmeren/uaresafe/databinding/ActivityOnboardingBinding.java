/*
 * Holds the onboarding pager and its row of dot tabs, plus two bindable variables: the activity
 * and the current slider state. The setters are abstract and the getters only return the protected
 * fields, so a change reaches the views only through a subclass's setter.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmeren.uaresafe.activities.OnboardingActivity;
import com.zenmeren.uaresafe.model.SliderState;

/**
 * Base class for the binding of layout/activity_onboarding.xml.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout actOnboardingLayoutDots;

    @NonNull
    public final ViewPager2 actOnboardingSliderPage;

    @Bindable
    protected OnboardingActivity mActivity;

    /**
     * May be null until a state is set. The getter returns it as stored.
     */
    @Bindable
    protected SliderState mState;

    /**
     * Takes the dots first, then the pager, so subclass calls must pass the views in this order.
     */
    protected ActivityOnboardingBinding(Object bindingComponent, View root, int localFieldCount,
        TabLayout actOnboardingLayoutDots, ViewPager2 actOnboardingSliderPage) {
        super(bindingComponent, root, localFieldCount);
        this.actOnboardingLayoutDots = actOnboardingLayoutDots;
        this.actOnboardingSliderPage = actOnboardingSliderPage;
    }

    public abstract void setActivity(@Nullable OnboardingActivity activity);

    @Nullable
    public OnboardingActivity getActivity() {
        return mActivity;
    }

    public abstract void setState(@Nullable SliderState state);

    @Nullable
    public SliderState getState() {
        return mState;
    }
}
