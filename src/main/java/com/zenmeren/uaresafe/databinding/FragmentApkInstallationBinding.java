/*
 * Declares typed view handles and three bindable inputs (file name, installation progress,
 * detection flag) for the installation layout, plus static factories that inflate or bind it. The
 * view fields are final and assigned once by the constructor. The inputs are read through the
 * getters here and written through abstract setters that the concrete binding implements to mark
 * dirty bits and schedule a rebind. Factories without a component argument delegate to the
 * deprecated overloads, passing DataBindingUtil's default component.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentApkInstallationBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonStop;
    @NonNull
    public final View containerButtons;
    @NonNull
    public final View containerContent;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView labelInstalling;
    @NonNull
    public final TextView labelPerformingInstallation;
    @NonNull
    public final LinearProgressIndicator progressBarInstallation;
    @NonNull
    public final TextView textInstallingFile;
    @NonNull
    public final TextView textPercent;
    /**
     * All three inputs are boxed and nullable. The implementation unboxes a null flag to false and
     * a null progress to 0.
     */
    @Bindable
    protected String mFileName;
    @Bindable
    protected Integer mInstallationProgress;
    @Bindable
    protected Boolean mIsDetected;
    /**
     * The view parameters must arrive in this order, because the concrete binding casts its
     * bindings array slots to match it.
     */
    public FragmentApkInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buttonStop, View containerButtons, View containerContent, Guideline guideline,
        TextView labelInstalling, TextView labelPerformingInstallation,
        LinearProgressIndicator progressBarInstallation, TextView textInstallingFile, TextView textPercent) {
        // _localFieldCount sizes the superclass's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStop = buttonStop;
        this.containerButtons = containerButtons;
        this.containerContent = containerContent;
        this.guideline = guideline;
        this.labelInstalling = labelInstalling;
        this.labelPerformingInstallation = labelPerformingInstallation;
        this.progressBarInstallation = progressBarInstallation;
        this.textInstallingFile = textInstallingFile;
        this.textPercent = textPercent;
    }
    public abstract void setFileName(@Nullable String FileName);
    @Nullable
    public String getFileName() {
        return mFileName;
    }
    /**
     * Null is accepted, so readers of getInstallationProgress must handle it.
     */
    public abstract void setInstallationProgress(@Nullable Integer InstallationProgress);
    @Nullable
    public Integer getInstallationProgress() {
        return mInstallationProgress;
    }
    public abstract void setIsDetected(@Nullable Boolean IsDetected);
    @Nullable
    public Boolean getIsDetected() {
        return mIsDetected;
    }
    /**
     * root and attachToRoot behave as in LayoutInflater.inflate. A null root is allowed.
     */
    @NonNull
    public static FragmentApkInstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApkInstallationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApkInstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_apk_installation and returns the binding
        // created for that layout.
        return ViewDataBinding.<FragmentApkInstallationBinding>inflateInternal(inflater, R.layout.fragment_apk_installation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentApkInstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root is not attached, and LayoutInflater ignores its XML
        // layout params.
        return ViewDataBinding.<FragmentApkInstallationBinding>inflateInternal(inflater, R.layout.fragment_apk_installation, null, false, component);
    }
    /**
     * For a view that is already inflated. The view is expected to be the root of
     * fragment_apk_installation.
     */
    public static FragmentApkInstallationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApkInstallationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentApkInstallationBinding)bind(component, view, R.layout.fragment_apk_installation);
    }
}
