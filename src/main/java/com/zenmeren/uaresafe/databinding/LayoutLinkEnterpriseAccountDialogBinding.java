/*
 * Abstract data-binding base for the link-enterprise-account dialog. It exposes the company value
 * and email texts as fields and holds two bindable variables: the dialog fragment, and whether the
 * dialog was opened from a notification. Both setters are abstract and there are no getters, so
 * only subclasses can read the stored values. The single inflate overload goes through
 * ViewDataBinding with the default binding component.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment;

/**
 * Base class for the binding of layout/layout_link_enterprise_account_dialog.xml.
 */
public abstract class LayoutLinkEnterpriseAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLinkAccountCompanyValue;

    @NonNull
    public final TextView tvLinkAccountEmail;

    @Bindable
    protected LinkEnterpriseAccountDialogFragment mDialog;

    /**
     * Boxed, so it may be null when unset.
     */
    @Bindable
    protected Boolean mIsFromNotification;

    protected LayoutLinkEnterpriseAccountDialogBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvLinkAccountCompanyValue, TextView tvLinkAccountEmail) {
        super(bindingComponent, root, localFieldCount);
        this.tvLinkAccountCompanyValue = tvLinkAccountCompanyValue;
        this.tvLinkAccountEmail = tvLinkAccountEmail;
    }

    public abstract void setDialog(@Nullable LinkEnterpriseAccountDialogFragment dialog);

    public abstract void setIsFromNotification(@Nullable Boolean isFromNotification);

    @NonNull
    public static LayoutLinkEnterpriseAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return ViewDataBinding.<LayoutLinkEnterpriseAccountDialogBinding>inflateInternal(inflater, R.layout.layout_link_enterprise_account_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
