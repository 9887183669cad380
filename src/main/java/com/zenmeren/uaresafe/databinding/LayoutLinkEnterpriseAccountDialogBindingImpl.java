/*
 * Concrete binding for the link-enterprise-account dialog, driven by three dirty bits: 0x1 when
 * setDialog runs, 0x2 when setIsFromNotification runs and 0x4 from invalidateAll. executeBindings
 * takes and clears the bits. On 0x1 or 0x4 it wires both buttons to the dialog. On 0x2 or 0x4 it
 * shows or hides the company label and value. Only on 0x4 does it write the four translated texts.
 * Accept reports true and decline reports false to dialog.listener, and each then dismisses the
 * dialog.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment;

/**
 * Binds layout_link_enterprise_account_dialog: translated texts, the company row only when the
 * dialog comes from a notification, and accept / decline, which tell the host and close the dialog.
 */
public class LayoutLinkEnterpriseAccountDialogBindingImpl extends LayoutLinkEnterpriseAccountDialogBinding {

    /**
     * Slots for mapBindings: 5 is the email text and 6 is the company value. Slots 1 to 4 hold the
     * bound views that have no entry here, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_link_account_email, 5);
        sViewsWithIds.put(R.id.tv_link_account_company_value, 6);
    }
    /**
     * Slot 1; it gets a translated text on the invalidate-all pass.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2: the label that is shown or hidden together with the company value.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Slot 3: the accept button, whose click reports true.
     */
    @NonNull
    private final Button mboundView3;
    /**
     * Slot 4: the decline button, whose click reports false.
     */
    @NonNull
    private final Button mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): isFromNotification
        flag 2 (0x4L): null
    flag mapping end*/

    public LayoutLinkEnterpriseAccountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the four bound views and the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutLinkEnterpriseAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the company value first and then the email, so slot 6 is
        // passed before slot 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes the texts and also runs the button and visibility
        // steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x4, which every step in executeBindings matches.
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
        // 15 and 29 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (15 == variableId) {
            setDialog((LinkEnterpriseAccountDialogFragment) variable);
        } else if (29 == variableId) {
            setIsFromNotification((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDialog(@Nullable LinkEnterpriseAccountDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsFromNotification(@Nullable Boolean IsFromNotification) {
        this.mIsFromNotification = IsFromNotification;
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
        if ((dirtyFlags & 0x5L) != 0) {
            // With no dialog, both listeners are cleared and the buttons do nothing.
            // dialog.listener is read at click time and told before dismiss runs, so it must be
            // set by then.
            this.mboundView3.setOnClickListener(dialog == null ? null : v -> {
                dialog.listener.onFinishLinkEnterpriseAccountDialog(true);
                dialog.dismiss();
            });
            this.mboundView4.setOnClickListener(dialog == null ? null : v -> {
                dialog.listener.onFinishLinkEnterpriseAccountDialog(false);
                dialog.dismiss();
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false, so the company row stays GONE until the flag is set.
            // Example: setIsFromNotification(true) sets 0x2, 0x2 & 0x6 is non-zero, and both views
            // become VISIBLE.
            int companyVisibility = ViewDataBinding.safeUnbox(mIsFromNotification) ? View.VISIBLE : View.GONE;
            this.mboundView2.setVisibility(companyVisibility);
            this.tvLinkAccountCompanyValue.setVisibility(companyVisibility);
        }
        // The texts are written only on the invalidate-all bit, so a later language change shows
        // only after invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VINCULAR_CUENTA_EMPRESA));
            TextViewBindingAdapter.setText(this.mboundView2, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_EMPRESA));
            TextViewBindingAdapter.setText(this.mboundView3, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR));
            TextViewBindingAdapter.setText(this.mboundView4, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CANCELAR));
        }
    }
}
