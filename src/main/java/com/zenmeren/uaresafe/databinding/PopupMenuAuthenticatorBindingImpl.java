/*
 * Concrete binding for popup_menu_authenticator. It collects the root FrameLayout and two
 * TextViews into an array by ID and hands the text views up to the superclass. Its dirty-flag
 * bookkeeping has no variables or observables to track.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;

public class PopupMenuAuthenticatorBindingImpl extends PopupMenuAuthenticatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array that mapBindings fills. Slot 0 holds
        // the root, so the two text views use slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_button_edit, 1);
        sViewsWithIds.put(R.id.text_button_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupMenuAuthenticatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two IDs in sViewsWithIds; a smaller size
        // would leave no slot for index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupMenuAuthenticatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 2 (text_button_delete) and slot 1
        // (text_button_edit) are passed in the order the superclass constructor declares them:
        // delete first, then edit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag on the next line then tags the root so that later bind
        // calls on it can find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 as the only dirty flag; requestRebind then schedules executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit used by this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from invalidateAll until executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields there is nothing to react to, so no field change ever requests a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no bound expressions, so the only work is to clear the dirty flags, which makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
