/*
 * Binds the settings screen layout to a SettingsFragment and its view model. It fills four
 * included settings rows (notifications switch, edit profile, about, login/logout) and several
 * text views with translated strings, icons and click handlers. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes a
 * snapshot of those bits, updates just the views whose inputs changed, and then runs the four row
 * bindings. The logged-in LiveData picks the last row's title and whether it opens the login
 * screen or a logout confirmation, and it disables the profile row when logged out. Toggling the
 * notifications switch saves the choice to the secure cache and posts it back into the view
 * model's LiveData, which then drives the switch again.
 */
package com.zenmeren.uaresafe.databinding;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.activities.AboutActivity;
import com.zenmeren.uaresafe.activities.EditProfileActivity;
import com.zenmeren.uaresafe.activities.LanguageSelectorActivity;
import com.zenmeren.uaresafe.activities.LoginActivity;
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment;
import com.zenmeren.uaresafe.fragments.SettingsFragment;
import com.zenmeren.uaresafe.generated.callback.OnCheckedChangeListener$Listener;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.zenmeren.uaresafe.fragments.SettingsFragmentLogoutListener;
import com.zenmeren.uaresafe.generated.callback.OnCheckedChangeListener;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnCheckedChangeListener$Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots in all: the root at index 0 includes four item_fragment_settings
        // rows, and their bindings land in slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"item_fragment_settings", "item_fragment_settings", "item_fragment_settings", "item_fragment_settings"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.item_fragment_settings, R.layout.item_fragment_settings, R.layout.item_fragment_settings,
                R.layout.item_fragment_settings});
        // Views that have ids but no bound expressions are placed in slots 12 to 16, so the super
        // constructor can receive them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vpn_settings, 12);
        sViewsWithIds.put(R.id.iv_vpn_settings, 13);
        sViewsWithIds.put(R.id.iv_vpn_settings_chevron, 14);
        sViewsWithIds.put(R.id.iv_i18n_settings, 15);
        sViewsWithIds.put(R.id.iv_i18n_settings_chevron, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Row roles as set in executeBindings: 01 is the notifications switch, 02 is edit profile, 03
     * is about, and 04 is login or logout.
     */
    @Nullable
    private final ItemFragmentSettingsBinding mboundView01;
    @Nullable
    private final ItemFragmentSettingsBinding mboundView02;
    @Nullable
    private final ItemFragmentSettingsBinding mboundView03;
    @Nullable
    private final ItemFragmentSettingsBinding mboundView04;
    // listeners
    private OnClickListenerImpl2 mFragmentLaunchEditProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentLaunchAboutScreenAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentLaunchLanguageSelectorAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentLoginAndroidViewViewOnClickListener;
    // notifications switch callback
    private final CompoundButton.OnCheckedChangeListener mCallback5;

    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves every view and included binding into the 17-slot array, then hands that array to
     * the private constructor.
     */
    public FragmentSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the super constructor is the number of observed local fields, matching the
     * three cases in onFieldChange; the remaining arguments are view slots taken from the bindings
     * array by index.
     */
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemFragmentSettingsBinding) bindings[8];
        // Registering each row as a contained binding ties its lifecycle to this binding; the
        // overrides below also forward invalidation, lifecycle owner and pending checks to it.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ItemFragmentSettingsBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ItemFragmentSettingsBinding) bindings[10];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ItemFragmentSettingsBinding) bindings[11];
        setContainedBinding(this.mboundView04);
        this.rlI18nSettings.setTag(null);
        this.tvI18nSettings.setTag(null);
        this.tvI18nSettingsValue.setTag(null);
        this.tvVpnHeader.setTag(null);
        this.tvVpnSettings.setTag(null);
        this.tvVpnSettingsBuyMore.setTag(null);
        this.tvVpnSettingsValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnCheckedChangeListener(this, 1);
        // Forces a full first pass, so every view is filled before the fragment or view model is
        // even set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask that executeBindings tests on the snapshot
                // contains 0x20, so this single bit redoes every step.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock that the setters use, then asks each row in
        // turn; any pending row makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 22 selects the fragment, 53 the subscription and 57 the view model; any
        // other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (22 == variableId) {
            setFragment((SettingsFragment) variable);
        }
        else if (53 == variableId) {
            setSuscription((ObservableTunnel) variable);
        }
        else if (57 == variableId) {
            setViewModel((SettingsFragment.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 marks the fragment as changed, which makes executeBindings rebuild every
            // click listener that targets it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSuscription(@Nullable ObservableTunnel Suscription) {
        this.mSuscription = Suscription;
    }
    @Override
    public void setViewModel(@Nullable SettingsFragment.SettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as changed, which makes executeBindings re-read its
            // language and re-register both LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each row so the whole screen shares one lifecycle for LiveData
     * observation.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings;
        // an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreNotificationsEnabled((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserLoggedIn((LiveData) object, fieldId);
            case 2 :
                return onChangeSuscription((ObservableTunnel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreNotificationsEnabled(LiveData ViewModelAreNotificationsEnabled, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other field id returns false, so the change is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserLoggedIn(LiveData ViewModelIsUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuscription(ObservableTunnel Suscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits of mDirtyFlags: 0x1 notifications LiveData, 0x2 logged-in LiveData, 0x4 subscription,
     * 0x8 fragment, 0x10 view model, 0x20 full invalidate. Bits 0x40/0x80 and 0x100/0x200 are
     * added locally in this pass to record the logged-out or logged-in branch, and the last pair
     * chooses which click listener to build.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsFragment fragment = mFragment;
        SettingsFragment.SettingsFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl2 fragmentLaunchEditProfileListener = null;
        OnClickListenerImpl3 fragmentLaunchAboutScreenListener = null;
        OnClickListenerImpl4 fragmentLaunchLanguageSelectorListener = null;
        OnClickListenerImpl fragmentLogoutListener = null;
        OnClickListenerImpl1 fragmentLoginListener = null;
        View.OnClickListener logoutOrLoginListener = null;
        Boolean viewModelAreNotificationsEnabled = null;
        String viewModelLanguage = null;
        boolean viewModelIsUserLoggedIn = false;
        boolean viewModelIsUserNotLoggedIn = false;
        String logoutOrLoginTitle = null;

        // The three navigation listeners are cached instances that are only retargeted at the
        // current fragment; with a null fragment they stay null and the rows get no click handler.
        if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
            if (mFragmentLaunchEditProfileAndroidViewViewOnClickListener == null) {
                mFragmentLaunchEditProfileAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            fragmentLaunchEditProfileListener = mFragmentLaunchEditProfileAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentLaunchAboutScreenAndroidViewViewOnClickListener == null) {
                mFragmentLaunchAboutScreenAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            fragmentLaunchAboutScreenListener = mFragmentLaunchAboutScreenAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentLaunchLanguageSelectorAndroidViewViewOnClickListener == null) {
                mFragmentLaunchLanguageSelectorAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            fragmentLaunchLanguageSelectorListener = mFragmentLaunchLanguageSelectorAndroidViewViewOnClickListener.setValue(fragment);
        }

        // 0x3b collects every input that reads the view model: invalidate, view model, fragment
        // and both LiveData bits.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.language
                viewModelLanguage = viewModel.mLanguage;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Registering local field 0 routes later changes of this LiveData to
                // onFieldChange(0); passing null drops any earlier registration when the view
                // model is gone.
                LiveData areNotificationsEnabledLiveData = viewModel != null ? viewModel.mAreNotificationsEnabledMutableLiveData : null;
                updateLiveDataRegistration(0, areNotificationsEnabledLiveData);
                if (areNotificationsEnabledLiveData != null) {
                    viewModelAreNotificationsEnabled = (Boolean) areNotificationsEnabledLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData userLoggedInLiveData = viewModel != null ? viewModel.mUserLoggedInLiveData : null;
                updateLiveDataRegistration(1, userLoggedInLiveData);
                // safeUnbox turns a missing view model or an unset value into false, so the screen
                // then shows the logged-out state.
                viewModelIsUserLoggedIn = ViewDataBinding.safeUnbox(userLoggedInLiveData != null
                        ? (Boolean) userLoggedInLiveData.getValue() : null);
                // Example: only the logged-in LiveData changed to true, so dirtyFlags is 0x2. The
                // masks 0x3b, 0x3a and 0x32 all match, so 0x80 and 0x200 are added and the title
                // becomes the logout string. Below, 0x200 builds the logout listener for the last
                // row, while the 0x28 and 0x30 steps are skipped.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsUserLoggedIn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelIsUserLoggedIn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    viewModelIsUserNotLoggedIn = !viewModelIsUserLoggedIn;
                    // logout title when logged in, login title otherwise
                    String title = getRoot().getResources().getString(
                            viewModelIsUserLoggedIn ? R.string.TR_CERRAR_SESION : R.string.TR_INICIAR_SESION);
                    // The string resource value is passed through the app's translation lookup
                    // before it is shown, as are all the titles in this method.
                    logoutOrLoginTitle = UareSAFEApplication.INSTANCE.getTranslatedResource(title);
                }
            }
        }

        // Only the listener for the current login state is built; the other one stays null and is
        // never handed to the row.
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x200L) != 0 && fragment != null) {
                // read fragment::logout
                if (mFragmentLogoutAndroidViewViewOnClickListener == null) {
                    mFragmentLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentLogoutListener = mFragmentLogoutAndroidViewViewOnClickListener.setValue(fragment);
            }
            if ((dirtyFlags & 0x100L) != 0 && fragment != null) {
                // read fragment::login
                if (mFragmentLoginAndroidViewViewOnClickListener == null) {
                    mFragmentLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fragmentLoginListener = mFragmentLoginAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // A fragment change (0x8) also matches this mask, so a new fragment retargets the last
            // row even when the login state is the same.
            logoutOrLoginListener = viewModelIsUserLoggedIn ? fragmentLogoutListener : fragmentLoginListener;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView01.setCheckChecked(viewModelAreNotificationsEnabled);
        }
        // These static titles, icons and visibility settings change only on a full invalidate, so
        // the translated texts refresh only when invalidateAll runs.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView01.setCheckVisible(Boolean.TRUE);
            this.mboundView01.setChevronVisible(Boolean.FALSE);
            this.mboundView01.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_notification_bell));
                // The switch callback is attached once here and reused across passes; it reads the
                // current view model when the user toggles.
                this.mboundView01.setOnCheckChanged(mCallback5);
            this.mboundView01.setTitleText(UareSAFEApplication.INSTANCE.getTranslatedResource(getRoot().getResources().getString(R.string.TR_NOTIFICACIONES)));
            this.mboundView02.setCheckVisible(Boolean.FALSE);
            this.mboundView02.setChevronVisible(Boolean.TRUE);
            this.mboundView02.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_user));
            this.mboundView02.setTitleText(UareSAFEApplication.INSTANCE.getTranslatedResource(getRoot().getResources().getString(R.string.TR_DATOS_USUARIO)));
            this.mboundView03.setCheckVisible(Boolean.FALSE);
            this.mboundView03.setChevronVisible(Boolean.TRUE);
            this.mboundView03.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_menu_about));
            this.mboundView03.setTitleText(UareSAFEApplication.INSTANCE.getTranslatedResource(getRoot().getResources().getString(R.string.TR_ACERCA_DE)));
            this.mboundView04.setCheckVisible(Boolean.FALSE);
            this.mboundView04.setChevronVisible(Boolean.FALSE);
            this.mboundView04.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_log_out));
            TextViewBindingAdapter.setText(this.tvI18nSettings, UareSAFEApplication.INSTANCE.getTranslatedResource(tvI18nSettings.getResources().getString(R.string.TR_IDIOMA)));
            TextViewBindingAdapter.setText(this.tvVpnHeader, UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnHeader.getResources().getString(R.string.TR_CONFIGURACION)));
            TextViewBindingAdapter.setText(this.tvVpnSettings, UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnSettings.getResources().getString(R.string.TR_SUSCRIPCION_VPN)));
            TextViewBindingAdapter.setText(this.tvVpnSettingsBuyMore, UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnSettingsBuyMore.getResources().getString(R.string.TR_PULSE_PARA_EXTENDER)));
            TextViewBindingAdapter.setText(this.tvVpnSettingsValue, UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnSettingsValue.getResources().getString(R.string.TR_TOQUE_PARA_OBTENER_UNA_SUSCRIPCION)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The profile row is disabled when the user is logged out, and the last row's title
            // follows the same state.
            this.mboundView02.setDisabled(viewModelIsUserNotLoggedIn);
            this.mboundView04.setTitleText(logoutOrLoginTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView02.setOnClick(fragmentLaunchEditProfileListener);
            this.mboundView03.setOnClick(fragmentLaunchAboutScreenListener);
            this.rlI18nSettings.setOnClickListener(fragmentLaunchLanguageSelectorListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.mboundView04.setOnClick(logoutOrLoginListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Shows null when there is no view model, because viewModelLanguage keeps its initial
            // value.
            TextViewBindingAdapter.setText(this.tvI18nSettingsValue, viewModelLanguage);
        }
        // Each row runs its own pass after its variables are set above, so the new values reach
        // its views in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg0, boolean isChecked) {
        // Both branches store the new state under KEY_SHOW_NOTIFICATIONS and post it to the view
        // model's LiveData. postValue hands the value to the main thread, the registered observer
        // then sets bit 0x1, and the switch is rebound to the stored value. With no view model,
        // nothing is saved.
        SettingsFragment.SettingsFragmentViewModel viewModel = this.mViewModel;
        if (isChecked) {
            if (viewModel != null) {
                LoginUtils.getInstance().getClass();
                UareSAFEApplicationCache secureCache = UareSAFEApplicationSecureCache.getInstance();
                Boolean enabled = Boolean.TRUE;
                secureCache.saveBoolean("KEY_SHOW_NOTIFICATIONS", enabled);
                viewModel.mAreNotificationsEnabledMutableLiveData.postValue(enabled);
            }
        } else if (viewModel != null) {
            LoginUtils.getInstance().getClass();
            UareSAFEApplicationCache secureCache = UareSAFEApplicationSecureCache.getInstance();
            Boolean enabled = Boolean.FALSE;
            secureCache.saveBoolean("KEY_SHOW_NOTIFICATIONS", enabled);
            viewModel.mAreNotificationsEnabledMutableLiveData.postValue(enabled);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        /**
         * The fragment most recently passed to setValue; this listener starts EditProfileActivity
         * from that fragment's activity.
         */
        private SettingsFragment value;

        @Override
        public void onClick(View view) {
            Context activity = value.getActivity();
            activity.startActivity(new Intent(activity, EditProfileActivity.class));
        }

        /**
         * Returns null when no fragment is given, so the row is bound with no click listener at
         * all.
         */
        public OnClickListenerImpl2 setValue(SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Starts AboutActivity from the clicked view's context; the stored fragment is not used for
     * the launch.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SettingsFragment value;

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, AboutActivity.class));
        }

        public OnClickListenerImpl3 setValue(SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Starts LanguageSelectorActivity from the clicked view's context, the same way as the about
     * listener.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private SettingsFragment value;

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, LanguageSelectorActivity.class));
        }

        public OnClickListenerImpl4 setValue(SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Asks for confirmation before logging out: it shows an alert with accept and cancel buttons
     * in the fragment's child fragment manager under the tag ALERT_LOGOUT_DIALOG.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SettingsFragment value;

        @Override
        public void onClick(View view) {
            Fragment fragment = this.value;
            AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(0, R.string.app_name, R.string.TR_ACEPTAR,
                    R.string.TR_CANCELAR,
                    String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_LOGOUT_ALERT_MESSAGE)));
            // Making the dialog non-cancelable means the user must choose a button; the choice is
            // then handled by SettingsFragmentLogoutListener, which is built with this fragment.
            dialogFragment.setCancelable(false);
            dialogFragment.listener = new SettingsFragmentLogoutListener(fragment);
            dialogFragment.show(fragment.getChildFragmentManager(), "ALERT_LOGOUT_DIALOG");
        }

        public OnClickListenerImpl setValue(SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Opens the login screen through LoginActivity.start using the clicked view's context.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SettingsFragment value;

        @Override
        public void onClick(View view) {
            LoginActivity.start(view.getContext());
        }

        public OnClickListenerImpl1 setValue(SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
