/*
 * Maps the reset-password layout's views and applies a dirty-bit mask in executeBindings. Bit 0x1
 * marks a new dialog and bit 0x2 marks the full text setup. The constructor and invalidateAll set
 * 0x2, setDialog ORs in 0x1, and each then requests a rebind. A rebind fills the title, content,
 * hint and button from translated strings and attaches a reused click listener that carries the
 * dialog. That listener either sends a password-reset POST for a valid email and dismisses the
 * dialog, or puts an error on the email field.
 */
package com.zenmeren.uaresafe.databinding;

import com.zenmeren.uaresafe.utils.StringUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenmeren.uaresafe.activities.LoginActivityResponse;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.LoginActivity;
import com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;


public class LayoutResetPasswordDialogBindingImpl extends LayoutResetPasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the email field is located by id, at slot 5; the other views are found through
        // binding tags that the constructor then clears.
        sViewsWithIds.put(R.id.et_reset_password_email, 5);
    }
    /**
     * Created on the first rebind that has a non-null dialog and reused afterwards; only its
     * target dialog changes.
     */
    private OnClickListenerImpl mDialogResetPasswordAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutResetPasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: root at 0, tagged views at 1 to 4, and the email field at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutResetPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnLinkAccountSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tiResetPassword.setTag(null);
        this.tvResetPasswordContent.setTag(null);
        this.tvResetPasswordTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass so the translated texts are applied even if setDialog is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but the listener is still
                // re-evaluated because 0x2 also falls inside the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setDialog and executeBindings also change the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the dialog variable id; any other id returns false and leaves the binding
        // unchanged.
        if (15 == variableId) {
            setDialog((com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment Dialog) {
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
        // The snapshot and clear happen under one lock, so bits set by a concurrent setter stay
        // for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment dialog = mDialog;
        OnClickListenerImpl dialogOnClickListener = null;
        OnClickListenerImpl listenerImpl = null;

        // 0x3 covers both bits, so the initial pass (0x2) and a setDialog call (0x1) both
        // re-evaluate the listener. With a null dialog the listener stays null and the button's
        // click handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    if (mDialogResetPasswordAndroidViewViewOnClickListener == null) {
                        listenerImpl = new OnClickListenerImpl();
                        mDialogResetPasswordAndroidViewViewOnClickListener = listenerImpl;
                    }
                    else {
                        listenerImpl = mDialogResetPasswordAndroidViewViewOnClickListener;
                    }
                    dialogOnClickListener = listenerImpl.setValue(dialog);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLinkAccountSkip.setOnClickListener(dialogOnClickListener);
        }
        // Only a full pass sets the texts; a later setDialog alone (mask 0x1) leaves them
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.btnLinkAccountSkip, UareSAFEApplication.INSTANCE.getTranslatedResource(this.btnLinkAccountSkip.getResources().getString(R.string.TR_ACEPTAR)));
            this.tiResetPassword.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(this.tiResetPassword.getResources().getString(R.string.TR_EMAIL)));
            TextViewBindingAdapter.setText(this.tvResetPasswordContent, UareSAFEApplication.INSTANCE.getTranslatedResource(this.tvResetPasswordContent.getResources().getString(R.string.TR_INTRODUZCA_EMAIL_PARA_RECUPERAR)));
            TextViewBindingAdapter.setText(this.tvResetPasswordTitle, UareSAFEApplication.INSTANCE.getTranslatedResource(this.tvResetPasswordTitle.getResources().getString(R.string.TR_RECUPERAR_CONTRASENA)));
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment value;
        /**
         * Returns null for a null dialog, so the caller clears the button's handler instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The dialog is not checked for null here; the listener is only installed after
            // setValue returned it for a non-null dialog.
            ResetPasswordDialogFragment value = this.value;
            // The field must pass both StringUtils checks. On failure, an error is shown on the field
            // and the dialog stays open.
            if (!StringUtils.isEmpty(value.binding.etResetPasswordEmail.getText().toString())
                    && StringUtils.isEmailValid(value.binding.etResetPasswordEmail.getText().toString())) {
                ResetPasswordDialogFragment.DialogResetPasswordListener listener = value.listener;
                String email = value.binding.etResetPasswordEmail.getText().toString();
                // The dialog's listener must be a LoginActivity, or this cast throws
                // ClassCastException.
                LoginActivity activity = (LoginActivity) listener;
                // The progress indicator is shown before the asynchronous request is sent.
                activity.binding.progressBarIndeterminate.setVisibility(View.VISIBLE);
                // Request a password reset for the entered e-mail
                BaseUareSAFERequest request = new GetTipsRequest();
                request.id = "SERVICE_POST_RESET_PASSWORD";
                request.method = "POST";
                StringBuilder builder = new StringBuilder("https://api.mobile-app.example/");
                // The base address is followed by the application's language value and then the
                // reset path.
                request.url = StringUtils.concat(builder, UareSAFEApplication.INSTANCE.language,
                        "/api/public/user/password/reset/request");
                // The request body is JSON whose email property holds the entered address.
                request.addJSONContent(email, "email");
                request.cacheable = false;
                new BaseUareSAFEService(new GetTipsParser(19)).getGetAsync(request, new LoginActivityResponse(activity, 1));
                // The dialog closes right after the request starts and does not wait for its
                // result, which goes to the LoginActivityResponse built on the activity.
                value.dismiss();
            } else {
                TextView etResetPasswordEmail = value.binding.etResetPasswordEmail;
                // The error text also goes through the translation helper, and the field keeps its
                // text so the user can correct it.
                etResetPasswordEmail.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_EMAIL_NO_VALIDO));
            }
        }
    }
}
