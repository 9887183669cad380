/*
 * Exposes the twelve views of the login layout as final fields and holds the LoginActivity bound
 * as its only variable. Instances come from the static inflate and bind methods, which resolve the
 * layout through the default binding component. The protected constructor only stores the views it
 * is given. getActivity returns whatever the setActivity implementation placed in mActivity.
 */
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
import com.zenmeren.uaresafe.activities.LoginActivity;

/**
 * Binds activity_login: the e-mail and password form and the login buttons, with the activity as variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    /**
     * A LinearLayout, not a Button, so any click handling must be set on the whole container.
     */
    @NonNull
    public final android.widget.LinearLayout btnLoginWithMicrosoft;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etLoginEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etLoginPassword;
    @NonNull
    public final android.widget.LinearLayout linearLayoutLogin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llHeader;
    /**
     * These TextInputLayout objects are separate from etLoginEmail and etLoginPassword. Both kinds
     * are stored so that each can be reached directly.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout loginEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout loginPassword;
    /**
     * One of the twelve fields the constructor fills. Each field is final, so it keeps the same
     * view for the life of the binding.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarIndeterminate;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvLoginForgotPassword;
    @NonNull
    public final android.widget.TextView tvLoginRegister;
    @Bindable
    protected LoginActivity mActivity;

    /**
     * The three leading arguments go to ViewDataBinding. The twelve views follow in the same order
     * as the fields, and swapping two of the same type, such as the two TextInputEditText
     * arguments, would compile but bind the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLogin, android.widget.LinearLayout btnLoginWithMicrosoft, com.google.android.material.textfield.TextInputEditText etLoginEmail, com.google.android.material.textfield.TextInputEditText etLoginPassword, android.widget.LinearLayout linearLayoutLogin, androidx.constraintlayout.widget.ConstraintLayout llHeader, com.google.android.material.textfield.TextInputLayout loginEmail, com.google.android.material.textfield.TextInputLayout loginPassword, android.widget.ProgressBar progressBarIndeterminate, android.widget.TextView textView, android.widget.TextView tvLoginForgotPassword, android.widget.TextView tvLoginRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnLoginWithMicrosoft = btnLoginWithMicrosoft;
        this.etLoginEmail = etLoginEmail;
        this.etLoginPassword = etLoginPassword;
        this.linearLayoutLogin = linearLayoutLogin;
        this.llHeader = llHeader;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.progressBarIndeterminate = progressBarIndeterminate;
        this.textView = textView;
        this.tvLoginForgotPassword = tvLoginForgotPassword;
        this.tvLoginRegister = tvLoginRegister;
    }

    /**
     * Declared abstract so that the implementation decides how storing the activity triggers a
     * rebind.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the view where it is needed.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view gets no parent-derived layout
        // parameters until the caller attaches it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
