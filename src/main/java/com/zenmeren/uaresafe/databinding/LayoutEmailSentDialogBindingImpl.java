/*
 * Concrete email-sent dialog binding. It maps the layout's three views, and on each rebind it sets
 * a click listener for the current dialog on the root and fills the title and body with translated
 * strings. mDirtyFlags tracks pending work: bit 0x1 marks a new dialog and bit 0x2 marks a full
 * invalidate. setDialog and invalidateAll set bits and request a rebind, while executeBindings
 * reads and clears them. As a result, the texts are reloaded only after an invalidate, but the
 * listener follows every dialog change.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.RegisterActivity;
import com.zenmeren.uaresafe.dialogs.EmailSentDialogFragment;
import com.zenmeren.uaresafe.utils.I18nUtils;


public class LayoutEmailSentDialogBindingImpl extends LayoutEmailSentDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl dismissClickListener;

    public LayoutEmailSentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the private constructor reads as root, title and
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmailSentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlertContent.setTag(null);
        this.tvAlertTittle.setTag(null);
        setRootTag(root);
        // After construction the flags are exactly 0x2. With no dialog set yet, the first pass
        // gives the root a null click listener and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings
                // still refreshes the listener because its 0x3 mask counts 0x2 as a dialog change.
                mDirtyFlags = 0x2L;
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
        // 15 is the only variable id this binding accepts, routed to setDialog; any other id
        // returns false.
        if (15 == variableId) {
            setDialog((EmailSentDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable EmailSentDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Flags are read and cleared under the lock, so a setter running during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailSentDialogFragment dialog = this.mDialog;
        // With flags of 0x1 after setDialog, this gives 0x1, so the listener is refreshed but the
        // 0x2 text block below is skipped.
        long dialogChanged = dirtyFlags & 0x3L;
        OnClickListenerImpl dialogDismissListener;
        if (dialogChanged != 0 && dialog != null) {
            OnClickListenerImpl listener = this.dismissClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.dismissClickListener = listener;
            }
            dialogDismissListener = listener.setValue(dialog);
        } else {
            dialogDismissListener = null;
        }
        if (dialogChanged != 0) {
            // A null dialog leaves dialogDismissListener null, which removes any earlier click
            // handler from the root.
            this.rootLayout.setOnClickListener(dialogDismissListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextView tvAlertContent = this.tvAlertContent;
            // Each string resource is read from the view's resources and then passed through the
            // application's translation lookup before display.
            String contentText = tvAlertContent.getResources().getString(R.string.TR_ACCEDA_EMAIL_PARA_CONFIRMAR);
            TextViewBindingAdapter.setText(tvAlertContent, UareSAFEApplication.INSTANCE.getTranslatedResource(contentText));
            TextView tvAlertTittle = this.tvAlertTittle;
            String titleText = tvAlertTittle.getResources().getString(R.string.TR_EMAIL_ENVIADO);
            TextViewBindingAdapter.setText(tvAlertTittle, UareSAFEApplication.INSTANCE.getTranslatedResource(titleText));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EmailSentDialogFragment value;
        public OnClickListenerImpl setValue(EmailSentDialogFragment value) {
            this.value = value;
            // Returning null for a null dialog lets the caller clear the click handler instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The dialog's listener must be a RegisterActivity; it is told the dialog finished
            // before the dialog is dismissed.
            EmailSentDialogFragment value = this.value;
            ((RegisterActivity) value.listener).onFinishEmailSentDialog();
            value.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
