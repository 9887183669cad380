/*
 * Maps the language selector layout's six identified views into the base class fields and tracks a
 * view model variable with a two-bit dirty mask. Setting the view model sets bit 0x1, announces
 * property 57 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads and
 * clears the mask under the object's lock but writes to no view, so the mask only decides what
 * hasPendingBindings reports.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.LanguageSelectorActivity;

/**
 * Binding for activity_language_selector.
 */
public class ActivityLanguageSelectorBindingImpl extends ActivityLanguageSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the six ids take slots 1 to 6, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left_margin, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view_list_languages, 3);
        sViewsWithIds.put(R.id.text_label_language, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view_progress_bar_background, 6);
    }

    public ActivityLanguageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLanguageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout observes no observable objects, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[6]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than ORing into it. The all-ones initial value of
            // mDirtyFlags is set by its initializer before the constructor body runs, so the
            // constructor's call here overwrites it with 0x2.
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
        // Returns true only for the view model id, so callers that set variables by id learn the
        // layout has no other variable. A value of another type fails the cast with
        // ClassCastException.
        if (57 == variableId) {
            setViewModel((LanguageSelectorActivity.LanguageSelectorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LanguageSelectorActivity.LanguageSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 57 are notified before the rebind is
        // requested.
        notifyPropertyChanged(57);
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
            // Copying and zeroing in one locked step means a setter running at the same time
            // either lands in this pass's copy or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
