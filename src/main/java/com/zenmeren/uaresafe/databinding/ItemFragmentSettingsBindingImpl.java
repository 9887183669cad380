/*
 * Implements the settings row binding. Every setter stores its value, ORs a dedicated bit into
 * mDirtyFlags, notifies its property id and requests a rebind; executeBindings later consumes
 * those bits to push only the affected values into the views. Derived values such as the disabled
 * alpha and the effective clickability depend on several inputs, so their masks combine several
 * setter bits, and each setter-driven mask also includes 0x800, the bit invalidateAll sets to
 * force a full pass. mDirtyFlags is guarded by synchronized(this), so setters and the binding pass
 * don't lose each other's updates.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.binding.BindingAdapters;

public class ItemFragmentSettingsBindingImpl extends ItemFragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only right_barrier is mapped by id, into slot 7; the other bound views are located
        // through binding tags in the layout and fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_barrier, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemFragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 view slots from the inflated tree before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 5 switch, 2 icon, 6 chevron, 7 barrier, 4 subtitle and 3 title; slots 0
        // and 1 are the ScrollView and ConstraintLayout kept privately. Zero local fields means no
        // observables are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags set in the layout are cleared once mapping is done, leaving these views'
        // tags empty.
        this.Switch.setTag(null);
        this.icon.setTag(null);
        this.iconChevronRight.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from it later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones initial value during
                // construction. 0x800 alone satisfies every mask built from setter bits, so all
                // views are refreshed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters; for example, id 54 goes to setTitleText. A value of the
        // wrong type throws ClassCastException in the cast, and an unknown id returns false
        // without changing state.
        if (54 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setChevronVisible((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setCheckVisible((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (41 == variableId) {
            setOnCheckChanged((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (13 == variableId) {
            setClickable((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setSubTitleText((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setSubTitleColor((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setCheckChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, chevron 0x2, check-visible 0x4, disabled 0x8,
            // icon 0x10, check listener 0x20, clickable 0x40, subtitle text 0x80, click listener
            // 0x100, subtitle color 0x200 and checked 0x400.
            mDirtyFlags |= 0x1L;
        }
        // The property id sent is the same id that setVariable maps to this setter, so observers
        // and setVariable agree.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setChevronVisible(@Nullable Boolean ChevronVisible) {
        this.mChevronVisible = ChevronVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setCheckVisible(@Nullable Boolean CheckVisible) {
        this.mCheckVisible = CheckVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDisabled(@Nullable Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setOnCheckChanged(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckChanged) {
        this.mOnCheckChanged = OnCheckChanged;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setClickable(@Nullable Boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSubTitleText(@Nullable String SubTitleText) {
        this.mSubTitleText = SubTitleText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setSubTitleColor(@Nullable Integer SubTitleColor) {
        this.mSubTitleColor = SubTitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setCheckChecked(@Nullable Boolean CheckChecked) {
        this.mCheckChecked = CheckChecked;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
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
            // Snapshots and clears under the lock, so a setter running mid-pass sets a fresh bit
            // and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.Boolean chevronVisible = mChevronVisible;
        java.lang.Boolean checkVisible = mCheckVisible;
        java.lang.Boolean disabled = mDisabled;
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckChanged = mOnCheckChanged;
        java.lang.Boolean clickable = mClickable;
        java.lang.String subTitleText = mSubTitleText;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Integer subTitleColor = mSubTitleColor;
        java.lang.Boolean checkChecked = mCheckChecked;

        boolean chevronVisibleBooleanFalse = false;
        boolean checkVisibleBooleanFalse = false;
        boolean disabledSafeUnbox = false;
        boolean notDisabled = false;
        float disabledViewFloat05f1f = 0;
        boolean subTitleTextNull = false;
        int subTitleColorSafeUnbox = 0;
        boolean checkCheckedSafeUnbox = false;
        boolean clickableNull = false;
        boolean clickableNullTrueClickable = false;
        boolean notDisabledClickable = false;

        // An unset chevronVisible unboxes to false and so yields true here.
        if ((dirtyFlags & 0x802L) != 0) {
            // read chevronVisible == false
        chevronVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(chevronVisible) == false;
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // read checkVisible == false
        checkVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(checkVisible) == false;
        }
        // 0x948 is 0x800 | 0x100 | 0x40 | 0x8, because the click binding depends on onClick,
        // clickable and disabled; a change to any of them recomputes this whole chain.
        if ((dirtyFlags & 0x948L) != 0) {

            // read disabled
        disabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(disabled);
        // Records in high bits of the local copy which branch disabled took; the local copy is
        // never written back to mDirtyFlags.
        if((dirtyFlags & 0x808L) != 0) {
            if(disabledSafeUnbox) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // read !disabled
        notDisabled = !disabledSafeUnbox;
        // Sets 0x20000 only when not disabled, which is what lets the clickable check below run;
        // when the row is disabled, clickable is never read.
        if((dirtyFlags & 0x948L) != 0) {
            if(notDisabled) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // Example: disabled true gives alpha 0.5, while disabled false or null gives 1.
        if((dirtyFlags & 0x808L) != 0) {
            // read disabled ? 0.5f : 1f
            disabledViewFloat05f1f = ((disabledSafeUnbox) ? (0.5f) : (1f));
        }
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // read subTitleText == null
        subTitleTextNull = (subTitleText) == (null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // read safeUnbox(subTitleColor)
        subTitleColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(subTitleColor);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // read safeUnbox(checkChecked)
        checkCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checkChecked);
        }
        // A null clickable defaults to true, and a non-null one is unboxed. Example: disabled null
        // and clickable null give notDisabled true, set bit 0x20000, and make the row clickable.
        if ((dirtyFlags & 0x20000L) != 0) {

            // read clickable == null
        clickableNull = (clickable) == (null);
        if((dirtyFlags & 0x20000L) != 0) {
            if(clickableNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // read clickable == null ? true : clickable
        clickableNullTrueClickable = ((clickableNull) ? (true) : (clickable));
        }
        // When disabled, the result is false whatever clickable holds.
        if ((dirtyFlags & 0x948L) != 0) {

            // read !disabled ? (clickable == null ? true : clickable) : false
        notDisabledClickable = ((notDisabled) ? (clickableNullTrueClickable) : (false));
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // A null checkChecked unboxes to false and unchecks the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.Switch, checkCheckedSafeUnbox);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // The listener is reassigned only when its own bit or a full pass is pending.
            this.Switch.setOnCheckedChangeListener(onCheckChanged);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // The flag passed to isGone is true when checkVisible is false or null.
            BindingAdapters.isGone(this.Switch, checkVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            BindingAdapters.isGone(this.iconChevronRight, chevronVisibleBooleanFalse);
        }
        // Alpha is applied only when getBuildSdkInt reports level 11 or higher.
        if ((dirtyFlags & 0x808L) != 0) {
            // setAlpha needs API 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(disabledViewFloat05f1f);
            }
        }
        if ((dirtyFlags & 0x948L) != 0) {

            // Applies onClick to the inner ConstraintLayout together with the computed clickable
            // flag, so a disabled row gets false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, onClick, notDisabledClickable);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // A null color unboxes to 0, which setTextColor treats as fully transparent.
            this.subtitle.setTextColor(subTitleColorSafeUnbox);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subTitleText);
            // Passes true only for a null subtitle, so an empty string still yields false.
            BindingAdapters.isGone(this.subtitle, subTitleTextNull);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
