/*
 * Declares the data-binding holder for the email-sent dialog layout: two text views plus a
 * bindable dialog variable that a concrete subclass applies to the views. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. When no component is given, DataBindingUtil's default component is supplied. The instance
 * returned is whatever binding the data-binding runtime produces for that layout.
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
import com.zenmeren.uaresafe.dialogs.EmailSentDialogFragment;

/**
 * Base class for the binding of layout/layout_email_sent_dialog.xml.
 */
@SuppressWarnings("ALL")
public abstract class LayoutEmailSentDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAlertContent;

    @NonNull
    public final TextView tvAlertTittle;

    /**
     * Dialog variable of layout/layout_email_sent_dialog.xml
     */
    @Bindable
    protected EmailSentDialogFragment mDialog;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the two text views
     * arrive already located by the caller.
     */
    public LayoutEmailSentDialogBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvAlertContent, TextView tvAlertTittle) {
        super(bindingComponent, root, localFieldCount);
        this.tvAlertContent = tvAlertContent;
        this.tvAlertTittle = tvAlertTittle;
    }

    /**
     * Subclasses store the dialog and schedule a rebind; getDialog below only reads the stored
     * field.
     */
    public abstract void setDialog(@Nullable EmailSentDialogFragment mDialog);

    @Nullable
    public EmailSentDialogFragment getDialog() {
        return mDialog;
    }

    /**
     * Inflates layout/layout_email_sent_dialog.xml with the default binding component.
     */
    @NonNull
    public static LayoutEmailSentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout/layout_email_sent_dialog.xml without a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutEmailSentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is always created detached.
        return ViewDataBinding.<LayoutEmailSentDialogBinding>inflateInternal(inflater, R.layout.layout_email_sent_dialog, null, false, bindingComponent);
    }

    /**
     * Inflates layout/layout_email_sent_dialog.xml with the default binding component.
     */
    @NonNull
    public static LayoutEmailSentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean dataBinding) {
        return inflate(inflater, parent, dataBinding, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout/layout_email_sent_dialog.xml into the given parent.
     */
    @Deprecated
    @NonNull
    public static LayoutEmailSentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean dataBinding, @Nullable Object bindingComponent) {
        // dataBinding is forwarded in the attach position, so passing true adds the inflated view
        // to parent.
        return ViewDataBinding.<LayoutEmailSentDialogBinding>inflateInternal(inflater, R.layout.layout_email_sent_dialog, parent, dataBinding, bindingComponent);
    }

    /**
     * Binds an inflated layout/layout_email_sent_dialog.xml with the default binding component.
     */
    @NonNull
    public static LayoutEmailSentDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an inflated layout/layout_email_sent_dialog.xml.
     */
    @Deprecated
    @NonNull
    public static LayoutEmailSentDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the runtime returning a binding of this type for this layout id.
        return (LayoutEmailSentDialogBinding)bind(bindingComponent, view, R.layout.layout_email_sent_dialog);
    }
}
