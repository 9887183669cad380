/*
 * Maps the registration layout into the base fields, then binds two things: the register button's
 * click to the activity's form check, and the translated hints and button text. setActivity sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings runs the listener block for either bit and
 * the text block only for 0x2. The constructor clears the tags of the five views that
 * executeBindings writes; the other views are only stored.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.RegisterActivity;

/**
 * Binds activity_register: translated hints and button text; the button checks the form, with the
 * terms still to be accepted.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 6 because slots 1 to 5 hold the button and the four TextInputLayouts,
        // which are reached without an id entry.
        sViewsWithIds.put(R.id.my_awesome_toolbar, 6);
        sViewsWithIds.put(R.id.et_register_name, 7);
        sViewsWithIds.put(R.id.et_register_email, 8);
        sViewsWithIds.put(R.id.et_register_phone, 9);
        sViewsWithIds.put(R.id.et_register_password, 10);
        sViewsWithIds.put(R.id.et_register_terms, 11);
        sViewsWithIds.put(R.id.progress_bar_indeterminate, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five bound views and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the email field is slot 8 but the second view
        // parameter, and the name field is slot 7 but the third. Each cast must keep pairing the
        // right slot with the right parameter.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[9]
            , (TextView) bindings[11]
            , (Toolbar) bindings[6]
            , (ProgressBar) bindings[12]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.btnRegister.setTag(null);
        this.registerEmail.setTag(null);
        this.registerName.setTag(null);
        this.registerPassword.setTag(null);
        this.registerPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the id that setActivity also passes to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setActivity((RegisterActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable RegisterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 hear of the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mActivity is read once, so the lambda below captures this instance and not the field.
        RegisterActivity activity = mActivity;
        // 0x3 covers both bits. setActivity alone gives 0x1, and 0x1 & 0x3 = 1, so the listener is
        // replaced, but 0x1 & 0x2 = 0 keeps the hints as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity removes the listener. Otherwise each click calls the captured
            // instance with false.
            this.btnRegister.setOnClickListener(activity == null ? null : v -> activity.checkUserData(false));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full refresh sets the hints and button text. The strings come from the
            // application singleton, so INSTANCE must already be set when this pass runs.
            UareSAFEApplication app = UareSAFEApplication.INSTANCE;
            this.registerName.setHint(app.getTranslatedResource(R.string.TR_NOMBRE));
            this.registerEmail.setHint(app.getTranslatedResource(R.string.TR_EMAIL));
            this.registerPhone.setHint(app.getTranslatedResource(R.string.TR_TELEFONO));
            this.registerPassword.setHint(app.getTranslatedResource(R.string.TR_CONTRASENA));
            TextViewBindingAdapter.setText(this.btnRegister, app.getTranslatedResource(R.string.TR_REGISTRESE));
        }
    }
}
