/*
 * Maps the no-Wi-Fi dialog's views and drives a four-bit dirty mask. Bits 0x1, 0x2 and 0x4 mark
 * the size, the skip listener and the send-anyway listener, and 0x8 marks a full pass. Each setter
 * ORs in its bit, notifies its property id and requests a rebind. executeBindings takes a snapshot
 * of the mask, clears it, and updates only the views whose masks include a set bit. The translated
 * static texts are applied only on full passes.
 */
package com.zenmeren.uaresafe.databinding;

import com.zenmeren.uaresafe.utils.FileUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.utils.FunctionalInterfaces$FIRunnableOnClickListener;


public class LayoutSendApksToKoodousNoWifiDialogBindingImpl extends LayoutSendApksToKoodousNoWifiDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is located by id, at slot 6; it has no binding expression, so the
        // constructor never clears a tag on it.
        sViewsWithIds.put(R.id.icon_wifi, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSendApksToKoodousNoWifiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: root at 0, tagged views at 1 to 5, and the icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSendApksToKoodousNoWifiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: buttonCancel is slot 5, buttonSendAnyway
        // 4, textSizeToConsume 3, textWifiNotConnected 1 and textWithThisUpdate 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonCancel.setTag(null);
        this.buttonSendAnyway.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSizeToConsume.setTag(null);
        this.textWifiNotConnected.setTag(null);
        this.textWithThisUpdate.setTag(null);
        setRootTag(root);
        // Forces the first full pass so the texts and the size line appear before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9, 0xa and 0xc masks as well, so a full pass reapplies
                // every binding, not just the texts.
                mDirtyFlags = 0x8L;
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
        // Property ids are 48 for the size, 9 for the skip listener and 8 for the send-anyway
        // listener; any other id returns false.
        if (48 == variableId) {
            setSizeInBytes((java.lang.Long) variable);
        }
        else if (9 == variableId) {
            setButtonSkipClickListener((FunctionalInterfaces$FIRunnableOnClickListener) variable);
        }
        else if (8 == variableId) {
            setButtonSendAnywayClickListener((FunctionalInterfaces$FIRunnableOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeInBytes(@Nullable java.lang.Long SizeInBytes) {
        this.mSizeInBytes = SizeInBytes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setButtonSkipClickListener(@Nullable FunctionalInterfaces$FIRunnableOnClickListener ButtonSkipClickListener) {
        this.mButtonSkipClickListener = ButtonSkipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setButtonSendAnywayClickListener(@Nullable FunctionalInterfaces$FIRunnableOnClickListener ButtonSendAnywayClickListener) {
        this.mButtonSendAnywayClickListener = ButtonSendAnywayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // The snapshot and clear happen under one lock, so bits set by a concurrent setter
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long sizeInBytes = mSizeInBytes;
        FunctionalInterfaces$FIRunnableOnClickListener buttonSkipClickListener = mButtonSkipClickListener;
        // Stays 0 when the size is null, so a null size is shown as zero bytes.
        long sizeInBytesJavaLangObjectNull = 0;
        FunctionalInterfaces$FIRunnableOnClickListener buttonSendAnywayClickListener = mButtonSendAnywayClickListener;

        // 0x9 is the size bit 0x1 plus the full-pass bit 0x8; for example, a mask of 0x2 skips the
        // unboxing and the size text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (sizeInBytes != null) {
                    sizeInBytesJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(sizeInBytes);
                }
        }
        // 0xa is 0x2 plus 0x8; a null listener removes the cancel button's click handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonCancel.setOnClickListener(buttonSkipClickListener);
        }
        // 0xc is 0x4 plus 0x8, so only a new send-anyway listener or a full pass touches this
        // button.
        if ((dirtyFlags & 0xcL) != 0) {
            this.buttonSendAnyway.setOnClickListener(buttonSendAnywayClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.buttonCancel, UareSAFEApplication.INSTANCE.getTranslatedResource(this.buttonCancel.getResources().getString(R.string.TR_CANCELAR)));
            TextViewBindingAdapter.setText(this.buttonSendAnyway, UareSAFEApplication.INSTANCE.getTranslatedResource(this.buttonSendAnyway.getResources().getString(R.string.TR_ENVIAR_IGUALMENTE)));
            TextViewBindingAdapter.setText(this.textWifiNotConnected, UareSAFEApplication.INSTANCE.getTranslatedResource(this.textWifiNotConnected.getResources().getString(R.string.TR_WIFI_NO_CONECTADO)));
            TextViewBindingAdapter.setText(this.textWithThisUpdate, UareSAFEApplication.INSTANCE.getTranslatedResource(this.textWithThisUpdate.getResources().getString(R.string.TR_CON_ESTA_ACTUALIZACION_VAS_A_CONSUMIR)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The size is boxed again and formatted with the view's context; for example,
            // setSizeInBytes(null) followed by a rebind shows the formatting of 0.
            this.textSizeToConsume.setText(FileUtils.formatBytesAsString(this.textSizeToConsume.getContext(), Long.valueOf(sizeInBytesJavaLangObjectNull)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sizeInBytes
        flag 1 (0x2L): buttonSkipClickListener
        flag 2 (0x4L): buttonSendAnywayClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
