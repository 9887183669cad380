/*
 * Keeps the header's checkbox and label in step with the selected flag, the change consumer and
 * the translated label text. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the mask and touches only the views
 * whose bits are in it. Bit 2 is set only by invalidateAll, which the constructor calls, and every
 * mask includes it, so a full invalidation refreshes all three.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.binding.BindingAdaptersValueClickListener;


@SuppressWarnings("unchecked")
public class HeaderSendAppsToKoodousBindingImpl extends HeaderSendAppsToKoodousBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textSelectAll;
    // bit 0: isSelected, bit 1: onCheckedChangeListener, bit 2: translated text
    private long mDirtyFlags = -1L;

    public HeaderSendAppsToKoodousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderSendAppsToKoodousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.checkboxSelected.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSelectAll = (android.widget.TextView) bindings[2];
        this.textSelectAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to run every step, since the checkbox masks 0x5 and 0x6 both
                // contain bit 2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Ids 42 and 32 select the consumer and the selected flag; any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (42 == variableId) {
            setOnCheckedChangeListener((java9.util.function.Consumer<java.lang.Boolean>) variable);
        }
        else if (32 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable java9.util.function.Consumer<java.lang.Boolean> OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            // Example: setIsSelected(true) makes the mask 0x1. The next pass updates the checked
            // state (0x1 & 0x5) and leaves the click listener (0x1 & 0x6 is 0) and the label text
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = false;
        java9.util.function.Consumer<java.lang.Boolean> onCheckedChangeListener = mOnCheckedChangeListener;
        java.lang.Boolean isSelected1 = mIsSelected;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false.
                isSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A new wrapper is built on each consumer change or full refresh, holding the current
            // consumer, the constant 0 and the checkbox itself.
            this.checkboxSelected.setOnClickListener(new BindingAdaptersValueClickListener(onCheckedChangeListener, 0, this.checkboxSelected));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSelected, isSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on bit 2, so the label is translated once per full invalidation and not on
            // selection or consumer changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectAll, UareSAFEApplication.INSTANCE.getTranslatedResource(textSelectAll.getResources().getString(R.string.TR_SELECCIONAR_TODAS)));
        }
    }
}
