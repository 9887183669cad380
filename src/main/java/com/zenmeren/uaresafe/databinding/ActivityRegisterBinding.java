/*
 * Exposes the twelve views of the registration layout as final fields and declares the setter for
 * its RegisterActivity variable. The constructor is the only place the fields are filled; it takes
 * the views in declared order and stores each one unchanged.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmeren.uaresafe.activities.RegisterActivity;

/**
 * Base class for the binding of layout/activity_register.xml.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull public final Button btnRegister;
    @NonNull public final TextInputEditText etRegisterEmail;
    @NonNull public final TextInputEditText etRegisterName;
    @NonNull public final TextInputEditText etRegisterPassword;
    @NonNull public final TextInputEditText etRegisterPhone;
    /**
     * Despite its et prefix, this is a TextView, not an editable field.
     */
    @NonNull public final TextView etRegisterTerms;
    @NonNull public final Toolbar myAwesomeToolbar;
    @NonNull public final ProgressBar progressBarIndeterminate;
    @NonNull public final TextInputLayout registerEmail;
    @NonNull public final TextInputLayout registerName;
    @NonNull public final TextInputLayout registerPassword;
    @NonNull public final TextInputLayout registerPhone;

    @Bindable
    protected RegisterActivity mActivity;

    /**
     * The three leading arguments go to ViewDataBinding. The views follow in field order, and four
     * TextInputEditText and four TextInputLayout parameters sit side by side, so a swap would
     * compile but bind the wrong view.
     */
    protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount, Button btnRegister,
        TextInputEditText etRegisterEmail, TextInputEditText etRegisterName, TextInputEditText etRegisterPassword,
        TextInputEditText etRegisterPhone, TextView etRegisterTerms, Toolbar myAwesomeToolbar,
        ProgressBar progressBarIndeterminate, TextInputLayout registerEmail, TextInputLayout registerName,
        TextInputLayout registerPassword, TextInputLayout registerPhone) {
        super(bindingComponent, root, localFieldCount);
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

    /**
     * The implementation stores the activity and schedules a rebind that reattaches the register
     * button's listener.
     */
    public abstract void setActivity(@Nullable RegisterActivity activity);
}
