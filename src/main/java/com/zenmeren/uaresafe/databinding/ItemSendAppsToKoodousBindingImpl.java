/*
 * Concrete binding for the app row. Each setter stores its value, sets one dirty bit and requests
 * a rebind: 0x1 for the listener, 0x2 for the size, 0x4 for the selection, 0x8 for the icon and
 * 0x10 for the name. invalidateAll sets 0x20. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose own bit or 0x20 is set, so changing one variable touches
 * one view. There is no null guard here, and null values are passed on as they are to the adapters
 * and the size formatter.
 */
package com.zenmeren.uaresafe.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.binding.BindingAdaptersValueClickListener;
import com.zenmeren.uaresafe.utils.FileUtils;
import java9.util.function.Consumer;

/**
 * Binding for item_send_apps_to_koodous.
 */
public class ItemSendAppsToKoodousBindingImpl extends ItemSendAppsToKoodousBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_selected, 1);
        sViewsWithIds.put(R.id.image_icon, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.text_size, 4);
    }

    public ItemSendAppsToKoodousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSendAppsToKoodousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so bind on the same view returns it.
        setRootTag(root);
        // Sets bit 0x20 so the first pass writes all five views, even while every variable is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Any bits already set by setters are replaced by 0x20,
            // which every step in executeBindings matches.
            mDirtyFlags = 0x20L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged, and an unknown
        // id returns false.
        if (42 == variableId) {
            setOnCheckedChangeListener((Consumer<Boolean>) variable);
            return true;
        }
        if (48 == variableId) {
            setSizeInBytes((java.lang.Long) variable);
            return true;
        }
        if (32 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
            return true;
        }
        if (24 == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (38 == variableId) {
            setName((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable Consumer<Boolean> onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setSizeInBytes(@Nullable java.lang.Long sizeInBytes) {
        this.mSizeInBytes = sizeInBytes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during the pass sets fresh bits and
            // schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // The checkbox gets a new click listener wrapping the current consumer whenever 0x1 or
        // 0x20 is set, so replacing the consumer replaces the listener.
        if ((dirtyFlags & 0x21L) != 0) {
            this.checkboxSelected.setOnClickListener(new BindingAdaptersValueClickListener(mOnCheckedChangeListener, 0, this.checkboxSelected));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: setSizeInBytes sets 0x2, and 0x2 & 0x22 is non-zero, so only the size text
            // is reformatted, using the root view's context.
            TextViewBindingAdapter.setText(this.textSize, FileUtils.formatBytesAsString(getRoot().getContext(), mSizeInBytes));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection shows as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkboxSelected, safeUnbox(mIsSelected));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, mIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textName, mName);
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
