package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.binding.BindingAdapters;
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment;

/**
 * Binding for layout_link_enterprise_account_dialog.
 */
public class LayoutLinkEnterpriseAccountDialogBindingImpl extends LayoutLinkEnterpriseAccountDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_link_account_accept, 1);
        sViewsWithIds.put(R.id.btn_link_account_cancel, 2);
        sViewsWithIds.put(R.id.ll_link_account_company, 3);
        sViewsWithIds.put(R.id.tv_link_account_company_value, 4);
        sViewsWithIds.put(R.id.tv_link_account_email, 5);
    }

    public LayoutLinkEnterpriseAccountDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutLinkEnterpriseAccountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
        if (15 == variableId) {
            setDialog((LinkEnterpriseAccountDialogFragment) variable);
            return true;
        }
        if (29 == variableId) {
            setIsFromNotification((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable LinkEnterpriseAccountDialogFragment dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsFromNotification(@Nullable java.lang.Boolean isFromNotification) {
        this.mIsFromNotification = isFromNotification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        LinkEnterpriseAccountDialogFragment dialog = mDialog;
        if ((dirtyFlags & 0x5L) != 0 && dialog != null) {
            this.btnLinkAccountAccept.setOnClickListener(v -> {
                dialog.listener.onFinishLinkEnterpriseAccountDialog(true);
                dialog.dismiss();
            });
            this.btnLinkAccountCancel.setOnClickListener(v -> {
                dialog.listener.onFinishLinkEnterpriseAccountDialog(false);
                dialog.dismiss();
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The company row shows only for a link that a company asked for.
            BindingAdapters.isGone(this.llLinkAccountCompany, !safeUnbox(mIsFromNotification));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
