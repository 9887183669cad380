/*
 * Maps the authenticator layout's frame, add button and list into the base binding, and records
 * hasData changes in a two-bit dirty mask. setHasData stores the value, sets 0x1, announces
 * property 23 and requests a rebind, while invalidateAll sets 0x2. executeBindings only clears the
 * mask, so the value is kept for getHasData and property listeners but written to no view.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;

/**
 * Binding for fragment_authenticator.
 */
public class FragmentAuthenticatorBindingImpl extends FragmentAuthenticatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the root FrameLayout in slot 0, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.button_add, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentAuthenticatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the button and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAuthenticatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23 is the id that setHasData also announces; a value that is not a Boolean fails the
        // cast.
        if (23 == variableId) {
            setHasData((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHasData(@Nullable java.lang.Boolean hasData) {
        // The value is stored before the flag is set, so a pass triggered by this call sees the
        // new value.
        this.mHasData = hasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 23 learn of the change even though no view depends on
        // it.
        notifyPropertyChanged(23);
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
            // Zeroing the mask here is what makes hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll's 0x2 always replaces
     * this value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
