/*
 * Concrete binding for activity_breach_detail. The constructor maps the layout's views into an
 * eight-slot array, hands them to the superclass and requests a first binding. Slot 0 holds the
 * root layout and slots 1 to 7 hold the views listed in sViewsWithIds. Dirty flags record what
 * changed: bit 0x1 marks the activity variable and 0x2 a full invalidation. executeBindings only
 * clears the flags, so no view reads the activity.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.BreachDetailActivity;

/**
 * Binding for activity_breach_detail.
 */
public class ActivityBreachDetailBindingImpl extends ActivityBreachDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the index of its slot in the bindings array, and that index decides
        // which constructor argument the view becomes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_breach, 1);
        sViewsWithIds.put(R.id.my_awesome_toolbar, 2);
        sViewsWithIds.put(R.id.tv_breach_date, 3);
        sViewsWithIds.put(R.id.tv_breach_description, 4);
        sViewsWithIds.put(R.id.tv_breach_domain, 5);
        sViewsWithIds.put(R.id.tv_breach_pwned, 6);
        sViewsWithIds.put(R.id.tv_breach_title, 7);
    }

    public ActivityBreachDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: seven views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBreachDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags rather than adding to them, so in the constructor this
            // overwrites the all-ones start value of mDirtyFlags.
            mDirtyFlags = 0x2L;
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
        // 2 is the same id that setActivity passes to notifyPropertyChanged. Any other id is not a
        // variable of this layout, and the method returns false.
        if (2 == variableId) {
            setActivity((BreachDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable BreachDetailActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
