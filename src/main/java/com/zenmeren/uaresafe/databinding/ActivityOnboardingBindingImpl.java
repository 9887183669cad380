/*
 * Binds the onboarding layout's two buttons, which have no id, to the activity's clickedNext and
 * clickedLogin handlers, hides the first button on the last slide, and fills both buttons with
 * translated text. Each setter ORs one bit into mDirtyFlags (0x1 for the activity, 0x2 for the
 * state) and requests a rebind, while invalidateAll sets 0x4. executeBindings tests masks that
 * combine each variable's bit with 0x4, so a full pass rewrites everything while a single setter
 * touches only its own views.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.OnboardingActivity;
import com.zenmeren.uaresafe.model.SliderState;

/**
 * Binds activity_onboarding: "next" until the last slide, and the login button.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager and dots take slots 3 and 4 because slots 1 and 2 hold the two buttons, which
        // are reached without an id entry.
        sViewsWithIds.put(R.id.act_onboarding_slider_page, 3);
        sViewsWithIds.put(R.id.act_onboarding_layout_dots, 4);
    }
    /**
     * Kept in this class rather than the base class; only executeBindings writes to these two
     * buttons.
     */
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two buttons, the pager and the dots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Each button's tag is cleared after it has been read from the array.
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so the first pass runs all three blocks in executeBindings.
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
        // 2 and 49 are the same ids that setActivity and setState pass to notifyPropertyChanged.
        if (2 == variableId) {
            setActivity((OnboardingActivity) variable);
        } else if (49 == variableId) {
            setState((SliderState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable OnboardingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable SliderState State) {
        this.mState = State;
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
        // mActivity is read once into a local variable, so both method references bind to the same
        // instance even if setActivity runs during this pass.
        OnboardingActivity activity = mActivity;
        // 0x5 is the activity bit or the full-refresh bit. For example, after only setState,
        // dirtyFlags is 0x2, and 0x2 & 0x5 = 0, so the listeners stay as they are while the 0x6
        // block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null activity clears both listeners instead of leaving them tied to an earlier
            // activity.
            this.mboundView1.setOnClickListener(activity == null ? null : activity::clickedNext);
            this.mboundView2.setOnClickListener(activity == null ? null : activity::clickedLogin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null state is not SLIDER_THREE, so the button stays visible until the state
            // reaches the last slide.
            this.mboundView1.setVisibility(mState == SliderState.SLIDER_THREE ? View.GONE : View.VISIBLE);
        }
        // Only a full refresh (0x4) rewrites the texts; setActivity and setState alone never
        // refresh them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SIGUIENTE));
            TextViewBindingAdapter.setText(this.mboundView2, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INICIAR_SESION));
        }
    }
}
