/*
 * Implements the country selector binding. Views are mapped into binding slots, changed inputs are
 * recorded as bits in mDirtyFlags, and executeBindings applies only the view updates those bits
 * select. setActivity and setViewModel store a variable, set its bit and request a rebind. The
 * view model's loading LiveData is observed as local field 0, and its changes reach onFieldChange
 * and set their own bit. executeBindings takes and clears the flags under the lock, then wires the
 * default-country button, sets translated texts on a full pass and updates the progress views.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.binding.BindingAdapters;


public class ActivityVpnCountrySelectorBindingImpl extends ActivityVpnCountrySelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without expressions to slots 5 to 8 of the nine-slot bindings array.
     * Slots 0 to 4 come from layout tags, and the constructor reads them as root, title, progress
     * background, progress bar and button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.guideline_left_margin, 6);
        sViewsWithIds.put(R.id.rv_countries, 7);
        sViewsWithIds.put(R.id.fl_btn_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Cached and reused across rebinds; it is created the first time a non-null activity is bound.
     */
    private com.zenmeren.uaresafe.databinding.ActivityVpnCountrySelectorBindingImpl.OnClickListenerImpl mActivityOnVpnCountryDefaultPressedAndroidViewViewOnClickListener;

    public ActivityVpnCountrySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVpnCountrySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.tvVpnCountryTitle.setTag(null);
        this.viewProgressBarBackground.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the texts, the listener and
        // the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in, because that bit alone is in every check
                // mask of executeBindings and so runs every section.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 selects the activity and 57 the view model, the same ids passed to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setActivity((com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity.VpnCountrySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity.VpnCountrySelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change to the loading value; it sets bit 0x1, which falls
        // inside the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity activity = mActivity;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity.VpnCountrySelectorViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnVpnCountryDefaultPressedAndroidViewViewOnClickListener = null;
        boolean viewModelIsNotLoading = false;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null activity the listener variable stays null, and the apply step at
                // mask 0xa removes the button's click handler.
                if (activity != null) {
                    // read activity::onVpnCountryDefaultPressed
                    activityOnVpnCountryDefaultPressedAndroidViewViewOnClickListener = (((mActivityOnVpnCountryDefaultPressedAndroidViewViewOnClickListener == null) ? (mActivityOnVpnCountryDefaultPressedAndroidViewViewOnClickListener = new com.zenmeren.uaresafe.databinding.ActivityVpnCountrySelectorBindingImpl.OnClickListenerImpl()) : mActivityOnVpnCountryDefaultPressedAndroidViewViewOnClickListener)).setValue(activity);
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                    // read ViewModel.isLoading
                    viewModelIsLoading = (((viewModel != null) ? viewModel.mLoading : null));

                    // Re-registering here moves observation to the current view model's mLoading,
                    // or drops it when the view model is null.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    // A null view model, LiveData or value counts as not loading: safeUnbox(null)
                    // is false, so viewModelIsNotLoading becomes true. A value of true gives
                    // false.
                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read !ViewModel.isLoading.getValue()
                    viewModelIsNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setOnClickListener(activityOnVpnCountryDefaultPressedAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x8, so the texts are applied on the first pass and after full
        // invalidations, not when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            java.lang.String androidStringTrUbicacionAutomatica = this.mboundView4.getResources().getString(R.string.TR_UBICACION_AUTOMATICA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, UareSAFEApplication.INSTANCE.getTranslatedResource(androidStringTrUbicacionAutomatica));
            java.lang.String androidStringTrPaisConexionVpn = this.tvVpnCountryTitle.getResources().getString(R.string.TR_PAIS_CONEXION_VPN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnCountryTitle, UareSAFEApplication.INSTANCE.getTranslatedResource(androidStringTrPaisConexionVpn));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.isGone(this.progressBar, viewModelIsNotLoading);
            BindingAdapters.isGone(this.viewProgressBarBackground, viewModelIsNotLoading);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity value;
        public OnClickListenerImpl setValue(com.zenmeren.uaresafe.activities.VpnCountrySelectorActivity value) {
            this.value = value;
            // Returning null for a null activity means callers install no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVpnCountryDefaultPressed(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
