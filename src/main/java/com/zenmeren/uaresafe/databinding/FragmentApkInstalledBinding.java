/*
 * Declares typed view handles and one bindable file name for the fragment_apk_installed layout,
 * plus static factories that inflate or bind it. The constructor stores each view once in a final
 * field. The name is read through getFileName and written through the abstract setFileName, which
 * the concrete binding implements to mark a dirty bit and schedule a rebind. Factories without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

public abstract class FragmentApkInstalledBinding extends ViewDataBinding {
    @NonNull
    public final Button frgApkInstalledBackButton;
    @NonNull
    public final ImageView imageIcBadgeSuccess;
    @NonNull
    public final TextView labelCongratulations;
    @NonNull
    public final TextView labelInstallationCompleted;
    @NonNull
    public final TextView textTheFileWasInstalled;
    /**
     * Nullable, and written through setFileName.
     */
    @Bindable
    protected String mFileName;
    /**
     * The order of the view parameters must match the slot casts in the concrete binding's
     * constructor.
     */
    public FragmentApkInstalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button frgApkInstalledBackButton, ImageView imageIcBadgeSuccess,
        TextView labelCongratulations, TextView labelInstallationCompleted,
        TextView textTheFileWasInstalled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frgApkInstalledBackButton = frgApkInstalledBackButton;
        this.imageIcBadgeSuccess = imageIcBadgeSuccess;
        this.labelCongratulations = labelCongratulations;
        this.labelInstallationCompleted = labelInstallationCompleted;
        this.textTheFileWasInstalled = textTheFileWasInstalled;
    }
    public abstract void setFileName(@Nullable String FileName);
    @Nullable
    public String getFileName() {
        return mFileName;
    }
    /**
     * root and attachToRoot follow LayoutInflater.inflate semantics. root may be null.
     */
    @NonNull
    public static FragmentApkInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApkInstalledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApkInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_apk_installed and returns the binding created
        // for it.
        return ViewDataBinding.<FragmentApkInstalledBinding>inflateInternal(inflater, R.layout.fragment_apk_installed, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentApkInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root stays detached, and its XML layout params are not applied.
        return ViewDataBinding.<FragmentApkInstalledBinding>inflateInternal(inflater, R.layout.fragment_apk_installed, null, false, component);
    }
    /**
     * Binds a view that is already inflated, which is expected to be the root of
     * fragment_apk_installed.
     */
    public static FragmentApkInstalledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApkInstalledBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentApkInstalledBinding)bind(component, view, R.layout.fragment_apk_installed);
    }
}
