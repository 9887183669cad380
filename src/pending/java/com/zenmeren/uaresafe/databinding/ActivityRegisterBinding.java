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
import com.zenmeren.uaresafe.activities.RegisterActivity;

/**
 * Binds activity_register: the sign-up form, its terms link and the register button.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etRegisterEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etRegisterName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etRegisterPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etRegisterPhone;
    @NonNull
    public final android.widget.TextView etRegisterTerms;
    @NonNull
    public final androidx.appcompat.widget.Toolbar myAwesomeToolbar;
    @NonNull
    public final android.widget.ProgressBar progressBarIndeterminate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerPhone;
    @Bindable
    protected RegisterActivity mActivity;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnRegister, com.google.android.material.textfield.TextInputEditText etRegisterEmail, com.google.android.material.textfield.TextInputEditText etRegisterName, com.google.android.material.textfield.TextInputEditText etRegisterPassword, com.google.android.material.textfield.TextInputEditText etRegisterPhone, android.widget.TextView etRegisterTerms, androidx.appcompat.widget.Toolbar myAwesomeToolbar, android.widget.ProgressBar progressBarIndeterminate, com.google.android.material.textfield.TextInputLayout registerEmail, com.google.android.material.textfield.TextInputLayout registerName, com.google.android.material.textfield.TextInputLayout registerPassword, com.google.android.material.textfield.TextInputLayout registerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etRegisterEmail = etRegisterEmail;
        this.etRegisterName = etRegisterName;
        this.etRegisterPassword = etRegisterPassword;
        this.etRegisterPhone = etRegisterPhone;
        this.etRegisterTerms = etRegisterTerms;
        this.myAwesomeToolbar = myAwesomeToolbar;
        this.progressBarIndeterminate = progressBarIndeterminate;
        this.registerEmail = registerEmail;
        this.registerName = registerName;
        this.registerPassword = registerPassword;
        this.registerPhone = registerPhone;
    }

    public abstract void setActivity(@Nullable RegisterActivity activity);

    @Nullable
    public RegisterActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return (ActivityRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
    }
}
