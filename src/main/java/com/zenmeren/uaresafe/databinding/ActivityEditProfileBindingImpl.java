/*
 * Connects the edit-profile layout to a User and an EditProfileActivity. The user's fields fill
 * the name, email, phone and company inputs, and the company field is hidden when the user has no
 * company. The save and delete buttons call the activity, and labels and hints pass through the
 * application's getTranslatedResource. Setters and invalidateAll set bits in mDirtyFlags (0x1
 * user, 0x2 activity, 0x4 full refresh) and request a rebind. executeBindings takes and clears the
 * mask under the object lock, reads the values for the set bits and writes only the matching
 * views, so a new user leaves the listeners alone and neither setter redoes the translated texts.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.EditProfileActivity;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions take slots 11 to 17, after the eleven tagged
        // views in slots 0 to 10.
        sViewsWithIds.put(R.id.edit_profile_progress_bar_user_data, 11);
        sViewsWithIds.put(R.id.ll_header, 12);
        sViewsWithIds.put(R.id.my_awesome_toolbar, 13);
        sViewsWithIds.put(R.id.progress_bar_indeterminate, 14);
        sViewsWithIds.put(R.id.spinnerLayout, 15);
        sViewsWithIds.put(R.id.spinner_background, 16);
        sViewsWithIds.put(R.id.spinner, 17);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mActivityRemoveProfileAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mActivitySaveProfileAndroidViewViewOnClickListener;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 11 tagged views plus the 7 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order: the save button is slot
        // 10, the remove button slot 9 and the outer layout slot 0.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[5]
            , (ProgressBar) bindings[11]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[6]
            , (LinearLayout) bindings[12]
            , (Toolbar) bindings[13]
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[17]
            , (View) bindings[16]
            , (RelativeLayout) bindings[15]
            );
        this.btnEditProfile.setTag(null);
        this.btnProfileRemoveProfile.setTag(null);
        this.editProfileCompany.setTag(null);
        this.editProfileEmail.setTag(null);
        this.editProfileLayout.setTag(null);
        this.editProfileName.setTag(null);
        this.editProfilePhone.setTag(null);
        this.etEditProfileEmail.setTag(null);
        this.etEditProfileName.setTag(null);
        this.etEditProfilePhone.setTag(null);
        // The company text input sits in slot 8 and is kept private; the only thing it receives is
        // the user's company name.
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so exactly the full-refresh bit is set, replacing the
                // all-ones starting value when this runs from the constructor.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 56 is the user and id 2 the activity; other ids return false.
        if (56 == variableId) {
            setUser((User) variable);
        }
        else if (2 == variableId) {
            setActivity((EditProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks only the user-driven views for update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setActivity(@Nullable EditProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks only the two click listeners for update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass mark bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCompanyName = null;
        boolean userHasCompanyName = false;
        int userHasCompanyNameViewVISIBLEViewGONE = 0;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        com.zenmeren.uaresafe.model.User user = mUser;
        java.lang.String userPhone = null;
        android.view.View.OnClickListener activitySaveProfileAndroidViewViewOnClickListener = null;
        EditProfileActivity activity = mActivity;
        android.view.View.OnClickListener activityRemoveProfileAndroidViewViewOnClickListener = null;

        // Mask 0x5 is a new user or a full refresh. Example: after setUser alone the mask is 0x1;
        // 0x1 & 0x5 is 1, so the user values are read, while 0x1 & 0x6 is 0, so the listeners stay
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null user every string stays null and userHasCompanyName stays false, so
                // the inputs are cleared and the company field is hidden.
                if (user != null) {
                    // read user::companyName
                    userCompanyName = user.getCompanyName();
                    // read user::name
                    userName = user.getName();
                    // read user::email
                    userEmail = user.getEmail();
                    // read user::phone
                    userPhone = user.getPhone();
                    // read user::hasCompanyName
                    userHasCompanyName = user.hasCompanyName();
                }
            // Records which visibility branch was taken in the local copy of the mask only;
            // mDirtyFlags is already cleared and is not touched.
            if((dirtyFlags & 0x5L) != 0) {
            if(userHasCompanyName) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            }
                // read user.hasCompanyName ? View.VISIBLE : View.GONE
                userHasCompanyNameViewVISIBLEViewGONE = ((userHasCompanyName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is a new activity or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                // read activity
                if (activity != null) {

                    // read activity::saveProfile
                    OnClickListenerImpl activitySaveProfileAndroidViewViewOnClickListener1 = (mActivitySaveProfileAndroidViewViewOnClickListener == null) ? null : mActivitySaveProfileAndroidViewViewOnClickListener;
                    if (mActivitySaveProfileAndroidViewViewOnClickListener == null) {
                        activitySaveProfileAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                        mActivitySaveProfileAndroidViewViewOnClickListener = activitySaveProfileAndroidViewViewOnClickListener1;
                    }
                    // setValue returns null for a null activity, so the save button's click
                    // listener is removed.
                    activitySaveProfileAndroidViewViewOnClickListener = activitySaveProfileAndroidViewViewOnClickListener1.setValue(activity);
                    // read activity::removeProfile
                    OnClickListenerImpl1 activityRemoveProfileAndroidViewViewOnClickListener1 = (mActivityRemoveProfileAndroidViewViewOnClickListener == null) ? null : mActivityRemoveProfileAndroidViewViewOnClickListener;
                    if (mActivityRemoveProfileAndroidViewViewOnClickListener == null) {
                        activityRemoveProfileAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mActivityRemoveProfileAndroidViewViewOnClickListener = activityRemoveProfileAndroidViewViewOnClickListener1;
                    }
                    activityRemoveProfileAndroidViewViewOnClickListener = activityRemoveProfileAndroidViewViewOnClickListener1.setValue(activity);
                }
        }

        // Visibility applies to the company TextInputLayout, while the company text goes to its
        // inner mboundView8 input.
        if ((dirtyFlags & 0x5L) != 0) {

            this.editProfileCompany.setVisibility(userHasCompanyNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditProfileEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditProfileName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditProfilePhone, userPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userCompanyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnEditProfile.setOnClickListener(activitySaveProfileAndroidViewViewOnClickListener);
            this.btnProfileRemoveProfile.setOnClickListener(activityRemoveProfileAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh, meaning the first rebind or one after invalidateAll: each
        // label or hint string is read from the view's resources and replaced by the application's
        // translated version.
        if ((dirtyFlags & 0x4L) != 0) {

            String saveText = btnEditProfile.getResources().getString(R.string.TR_GUARDAR);
            TextViewBindingAdapter.setText(this.btnEditProfile, UareSAFEApplication.INSTANCE.getTranslatedResource(saveText));
            TextViewBindingAdapter.setText(this.btnProfileRemoveProfile, UareSAFEApplication.INSTANCE.getTranslatedResource(btnProfileRemoveProfile.getResources().getString(R.string.TR_ELIMINAR_CUENTA)));
            // Hints are set on the TextInputLayout wrappers, not on the inner edit texts.
            this.editProfileCompany.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(editProfileCompany.getResources().getString(R.string.TR_EMPRESA)));
            this.editProfileEmail.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(editProfileEmail.getResources().getString(R.string.TR_EMAIL)));
            this.editProfileName.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(editProfileName.getResources().getString(R.string.TR_NOMBRE)));
            this.editProfilePhone.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(editProfilePhone.getResources().getString(R.string.TR_TELEFONO)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity, set by setValue during a rebind; onClick passes the view to its
         * saveProfile method.
         */
        private EditProfileActivity value;
        public OnClickListenerImpl setValue(EditProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveProfile(arg0); 
        }
    }
    /**
     * Follows the same pattern but calls removeProfile, so each button keeps its own listener
     * object.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditProfileActivity value;
        public OnClickListenerImpl1 setValue(EditProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.removeProfile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
