/*
 * Connects the VPN country wizard layout to a wizard activity and its view model. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the object lock and reads only the values whose bits are set.
 * It re-registers observers on the three LiveData fields in slots 0 to 2 and pushes text,
 * visibility, the flag image and the accept click listener into the views. Each bit is listed in
 * the flag mapping at the end of the class, and each block in executeBindings runs when any bit of
 * its mask is set.
 */
package com.zenmeren.uaresafe.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.binding.BindingAdapters;


public class ActivityVpnCountryWizardBindingImpl extends ActivityVpnCountryWizardBinding {

    /**
     * No included layouts, so null is passed to mapBindings; sViewsWithIds holds the views found
     * by id rather than by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 7 must match the LinearLayout cast from bindings[7] in the private constructor.
        sViewsWithIds.put(R.id.ll_vpn_country_wizard, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView shieldImage;
    // listeners
    private OnClickListenerImpl activityClickListener;

    public ActivityVpnCountryWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array for indices 0 to 7, the highest being the id-mapped
        // view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVpnCountryWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the LiveData slots 0, 1 and 2
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.btnAccept.setTag(null);
        this.ivVpnCountry.setTag(null);
        this.lottieAnalyzer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shieldImage = (android.widget.ImageView) bindings[5];
        this.shieldImage.setTag(null);
        this.tvVpnCountryTitle.setTag(null);
        this.tvVpnCountryWizardTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 5 alone; every mask tested in executeBindings
                // (0x28, 0x37, 0x31, 0x32, 0x34, 0x20) contains 0x20, so this one bit makes every
                // block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 selects the view model setter and 2 the activity setter, the same ids passed to
        // notifyPropertyChanged; any other id returns false because this layout has no such
        // variable.
        if (57 == variableId) {
            setViewModel((com.zenmeren.uaresafe.activities.VpnCountryWizardActivity.VpnCountryWizardViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.zenmeren.uaresafe.activities.VpnCountryWizardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenmeren.uaresafe.activities.VpnCountryWizardActivity.VpnCountryWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside masks 0x31, 0x32 and 0x34, so a new view model makes all three
            // LiveData fields be read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.zenmeren.uaresafe.activities.VpnCountryWizardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is only inside mask 0x28, so a new activity rebinds just the accept button
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 connecting-to
        // text, 2 VPN server; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConnectingTo((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVpnServer((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // a fieldId of 0 means the whole LiveData value changed
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectingTo(androidx.lifecycle.LiveData ViewModelConnectingTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnServer(androidx.lifecycle.LiveData ViewModelVpnServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under one lock means a change arriving mid-pass sets fresh
        // bits and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        com.zenmeren.uaresafe.model.VpnServer viewModelVpnServer = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConnectingTo = null;
        androidx.lifecycle.LiveData<com.zenmeren.uaresafe.model.VpnServer> viewModelVpnServer1 = null;
        java.lang.String connectingToGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        com.zenmeren.uaresafe.activities.VpnCountryWizardActivity activity = mActivity;
        java.lang.String vpnServerGetFlag = null;
        java.lang.String tvVpnCountryTitleText = null;
        com.zenmeren.uaresafe.activities.VpnCountryWizardActivity.VpnCountryWizardViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnVpnCountryFinishListener = null;

        // With a null activity the listener stays null and the button's click listener is cleared;
        // otherwise the single OnClickListenerImpl is reused and pointed at the current activity.
        if ((dirtyFlags & 0x28L) != 0 && activity != null) {
                // read activity
                activityOnVpnCountryFinishListener = ((activityClickListener == null) ? (activityClickListener = new OnClickListenerImpl()) : activityClickListener).setValue(activity);
        }
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLoading
                        viewModelIsLoading1 = viewModel.mLoading;
                    }
                    // Runs even when the view model is null, so the null LiveData replaces any
                    // observer left in slot 0 from an earlier view model.
                    updateLiveDataRegistration(0, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.mLoading.getValue()
                        viewModelIsLoading = viewModelIsLoading1.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing loading value is
                    // treated as not loading.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
                // Bits 0x80 and 0x40 are set on the local copy only and record which title branch
                // was taken, per flags 7 and 6.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // The negated value drives the lottie view, so it gets the opposite state to
                    // the accept button and shield image.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;

                    // read tvVpnCountryTitle.getResources().getString(loading ? R.string.TR_CONECTANDO : R.string.TR_CONECTADO), translated
                    // While loading the title uses TR_CONECTANDO, otherwise TR_CONECTADO. Either
                    // one is passed through getTranslatedResource.
                    tvVpnCountryTitleText = UareSAFEApplication.INSTANCE.getTranslatedResource(this.tvVpnCountryTitle.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading ? R.string.TR_CONECTANDO : R.string.TR_CONECTADO));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mConnectingTo
                        viewModelConnectingTo = viewModel.mConnectingTo;
                    }
                    updateLiveDataRegistration(1, viewModelConnectingTo);


                    // If either the view model or its LiveData is null, connectingToGetValue stays
                    // null and the wizard title is set to null.
                    if (viewModelConnectingTo != null) {
                        // read viewModel.mConnectingTo.getValue()
                        connectingToGetValue = viewModelConnectingTo.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVpnServer
                        viewModelVpnServer1 = viewModel.mVpnServer;
                    }
                    updateLiveDataRegistration(2, viewModelVpnServer1);


                    if (viewModelVpnServer1 != null) {
                        // read viewModel.mVpnServer.getValue()
                        viewModelVpnServer = viewModelVpnServer1.getValue();
                    }


                    // A null server leaves the flag null, and that null is still handed to Glide
                    // below.
                    if (viewModelVpnServer != null) {
                        // read viewModel.mVpnServer.getValue().getFlag()
                        vpnServerGetFlag = viewModelVpnServer.getFlag();
                    }
            }
        }
        // Runs on an activity change or a full invalidation, the two bits in 0x28.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnAccept.setOnClickListener(activityOnVpnCountryFinishListener);
        }
        // The accept label depends on no variable, so it is only set on a full invalidation
        // through flag 5.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAccept, com.zenmeren.uaresafe.UareSAFEApplication.INSTANCE.getTranslatedResource(this.btnAccept.getResources().getString(R.string.TR_ACEPTAR)));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same shield drawable serves as placeholder while the flag loads and as the image
            // if loading fails.
            Drawable checkShield = AppCompatResources.getDrawable(this.ivVpnCountry.getContext(), R.drawable.ic_check_shield);
            Glide.with(this.ivVpnCountry.getContext()).load(vpnServerGetFlag).error(checkShield).placeholder(checkShield).into(this.ivVpnCountry);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All three visibility calls and the title text share mask 0x31, so they change
            // together with the loading value.
            BindingAdapters.isGone(this.btnAccept, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            BindingAdapters.isGone(this.lottieAnalyzer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1);
            BindingAdapters.isGone(this.shieldImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnCountryTitle, tvVpnCountryTitleText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnCountryWizardTitle, connectingToGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to.
         */
        private com.zenmeren.uaresafe.activities.VpnCountryWizardActivity value;
        public OnClickListenerImpl setValue(com.zenmeren.uaresafe.activities.VpnCountryWizardActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.onVpnCountryFinish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoading
        flag 1 (0x2L): viewModel.mConnectingTo
        flag 2 (0x4L): viewModel.mVpnServer
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): loading ? R.string.TR_CONECTANDO : R.string.TR_CONECTADO (not loading)
        flag 7 (0x80L): loading ? R.string.TR_CONECTANDO : R.string.TR_CONECTADO (loading)
    flag mapping end*/
}
