package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment;

/**
 * Binds layout_link_enterprise_account_dialog: the account and company to link, and the accept and cancel buttons.
 */
public abstract class LayoutLinkEnterpriseAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLinkAccountAccept;
    @NonNull
    public final android.widget.Button btnLinkAccountCancel;
    @NonNull
    public final android.widget.LinearLayout llLinkAccountCompany;
    @NonNull
    public final android.widget.TextView tvLinkAccountCompanyValue;
    @NonNull
    public final android.widget.TextView tvLinkAccountEmail;
    @Bindable
    protected LinkEnterpriseAccountDialogFragment mDialog;
    @Bindable
    protected java.lang.Boolean mIsFromNotification;

    protected LayoutLinkEnterpriseAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLinkAccountAccept, android.widget.Button btnLinkAccountCancel, android.widget.LinearLayout llLinkAccountCompany, android.widget.TextView tvLinkAccountCompanyValue, android.widget.TextView tvLinkAccountEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLinkAccountAccept = btnLinkAccountAccept;
        this.btnLinkAccountCancel = btnLinkAccountCancel;
        this.llLinkAccountCompany = llLinkAccountCompany;
        this.tvLinkAccountCompanyValue = tvLinkAccountCompanyValue;
        this.tvLinkAccountEmail = tvLinkAccountEmail;
    }

    public abstract void setDialog(@Nullable LinkEnterpriseAccountDialogFragment dialog);

    @Nullable
    public LinkEnterpriseAccountDialogFragment getDialog() {
        return mDialog;
    }

    public abstract void setIsFromNotification(@Nullable java.lang.Boolean isFromNotification);

    @Nullable
    public java.lang.Boolean getIsFromNotification() {
        return mIsFromNotification;
    }

    @NonNull
    public static LayoutLinkEnterpriseAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLinkEnterpriseAccountDialogBinding>inflateInternal(inflater, R.layout.layout_link_enterprise_account_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLinkEnterpriseAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutLinkEnterpriseAccountDialogBinding>inflateInternal(inflater, R.layout.layout_link_enterprise_account_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLinkEnterpriseAccountDialogBinding bind(@NonNull View view) {
        return (LayoutLinkEnterpriseAccountDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_link_enterprise_account_dialog);
    }
}
