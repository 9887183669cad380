package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.OnboardingActivity;
import com.zenmeren.uaresafe.binding.BindingAdapters;
import com.zenmeren.uaresafe.model.SliderState;

/**
 * Binding for activity_onboarding.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_onboarding_btn_login, 1);
        sViewsWithIds.put(R.id.act_onboarding_btn_next, 2);
        sViewsWithIds.put(R.id.act_onboarding_layout_dots, 3);
        sViewsWithIds.put(R.id.act_onboarding_slider_page, 4);
    }

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setActivity((OnboardingActivity) variable);
            return true;
        }
        if (49 == variableId) {
            setState((SliderState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable OnboardingActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable SliderState state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingActivity activity = mActivity;
        if ((dirtyFlags & 0x5L) != 0 && activity != null) {
            this.actOnboardingBtnNext.setOnClickListener(activity::clickedNext);
            this.actOnboardingBtnLogin.setOnClickListener(activity::clickedLogin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The last slide has no next page.
            BindingAdapters.isGone(this.actOnboardingBtnNext, mState == SliderState.SLIDER_THREE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
