package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.OnboardingActivity;
import com.zenmeren.uaresafe.model.SliderState;

/**
 * Binds activity_onboarding: the slides, their dots, and the next and login buttons.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actOnboardingBtnLogin;
    @NonNull
    public final android.widget.Button actOnboardingBtnNext;
    @NonNull
    public final com.google.android.material.tabs.TabLayout actOnboardingLayoutDots;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 actOnboardingSliderPage;
    @Bindable
    protected OnboardingActivity mActivity;
    @Bindable
    protected SliderState mState;

    protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actOnboardingBtnLogin, android.widget.Button actOnboardingBtnNext, com.google.android.material.tabs.TabLayout actOnboardingLayoutDots, androidx.viewpager2.widget.ViewPager2 actOnboardingSliderPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actOnboardingBtnLogin = actOnboardingBtnLogin;
        this.actOnboardingBtnNext = actOnboardingBtnNext;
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

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnboardingBinding bind(@NonNull View view) {
        return (ActivityOnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboarding);
    }
}
