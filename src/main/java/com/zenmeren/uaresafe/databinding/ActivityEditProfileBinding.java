/*
 * Declares the typed handle for the edit-profile layout, with one public final field for each view
 * the code uses, plus the activity and user variables the layout reads.
 * ActivityEditProfileBindingImpl supplies the setters and the binding logic. The static inflate
 * and bind methods create or attach a binding for R.layout.activity_edit_profile through
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do the work.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.EditProfileActivity;
import com.zenmeren.uaresafe.model.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button btnProfileRemoveProfile;

  @NonNull
  public final TextInputLayout editProfileCompany;

  @NonNull
  public final TextInputLayout editProfileEmail;

  @NonNull
  public final RelativeLayout editProfileLayout;

  @NonNull
  public final TextInputLayout editProfileName;

  @NonNull
  public final TextInputLayout editProfilePhone;

  @NonNull
  public final ProgressBar editProfileProgressBarUserData;

  @NonNull
  public final TextInputEditText etEditProfileEmail;

  @NonNull
  public final TextInputEditText etEditProfileName;

  @NonNull
  public final TextInputEditText etEditProfilePhone;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final ProgressBar progressBarIndeterminate;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final View spinnerBackground;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @Bindable
  protected EditProfileActivity mActivity;

  /**
   * User whose name, email, phone and company fill the text inputs; when it is null, the subclass
   * gives the inputs null text.
   */
  @Bindable
  protected User mUser;

  /**
   * Receives views already located by the subclass's mapBindings call; _localFieldCount is the
   * number of watched observable fields, which the subclass passes as 0.
   */
  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditProfile, Button btnProfileRemoveProfile, TextInputLayout editProfileCompany,
      TextInputLayout editProfileEmail, RelativeLayout editProfileLayout,
      TextInputLayout editProfileName, TextInputLayout editProfilePhone,
      ProgressBar editProfileProgressBarUserData, TextInputEditText etEditProfileEmail,
      TextInputEditText etEditProfileName, TextInputEditText etEditProfilePhone,
      LinearLayout llHeader, Toolbar myAwesomeToolbar, ProgressBar progressBarIndeterminate,
      ProgressBar spinner, View spinnerBackground, RelativeLayout spinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.btnProfileRemoveProfile = btnProfileRemoveProfile;
    this.editProfileCompany = editProfileCompany;
    this.editProfileEmail = editProfileEmail;
    this.editProfileLayout = editProfileLayout;
    this.editProfileName = editProfileName;
    this.editProfilePhone = editProfilePhone;
    this.editProfileProgressBarUserData = editProfileProgressBarUserData;
    this.etEditProfileEmail = etEditProfileEmail;
    this.etEditProfileName = etEditProfileName;
    this.etEditProfilePhone = etEditProfilePhone;
    this.llHeader = llHeader;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.progressBarIndeterminate = progressBarIndeterminate;
    this.spinner = spinner;
    this.spinnerBackground = spinnerBackground;
    this.spinnerLayout = spinnerLayout;
  }

  /**
   * The subclass stores the activity, marks it changed and schedules a rebind.
   */
  public abstract void setActivity(@Nullable EditProfileActivity activity);

  @Nullable
  public EditProfileActivity getActivity() {
    // Returns the last value set, or null before any has been set.
    return mActivity;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Inflates the layout; with attachToRoot false, root only supplies layout parameters and the new
   * views are not added to it.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for this layout id.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
