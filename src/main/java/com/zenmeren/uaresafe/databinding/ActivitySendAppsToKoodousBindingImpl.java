/*
 * Implements the send-apps binding by recording changes in a bit mask and applying only the
 * affected parts in executeBindings. Setters and LiveData change callbacks set bits and request a
 * rebind. executeBindings snapshots and clears the mask under the object lock, then refreshes
 * translated static texts, the two button listeners and the selected-apps count badge according to
 * those bits. The view model's selected-apps LiveData is the only observed source, registered at
 * local slot 0. Its collection size drives the badge's text and its scale animation in or out.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.binding.BindingAdaptersBadgeCountAnimatorListener;
import com.zenmeren.uaresafe.utils.FunctionalInterfaces$FIRunnableOnClickListener;

import java.util.Collection;

public class ActivitySendAppsToKoodousBindingImpl extends ActivitySendAppsToKoodousBinding {

    /**
     * There are no included layouts. The map gives the views found purely by id (app bar, toolbar,
     * list) slots 7 to 9; slots 0 to 6 hold the views this class writes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.recyclerView_list_apps, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView2 and mboundView3 have no public field and only ever receive translated static
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySendAppsToKoodousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, indices 0 to 9, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendAppsToKoodousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the selected-apps LiveData at slot 0. Slot 6 is buttonOmit, 4
        // buttonSend, 5 the count badge and 1 the toolbar title.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // empty once bound.
        this.buttonOmit.setTag(null);
        this.buttonSend.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textNumOfAppsToSend.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the static texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings (0x19, 0x10,
                // 0x12, 0x14) includes it, so a full invalidation reruns every section.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to the setter that notifies with the same id. Unknown ids return
        // false, and a value of the wrong type throws a ClassCastException at the cast.
        if (40 == variableId) {
            setOnButtonSkipClickListener((FunctionalInterfaces$FIRunnableOnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnButtonSendClickListener((FunctionalInterfaces$FIRunnableOnClickListener) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls under mask 0x12, so only buttonOmit's listener is reapplied on the next pass.
     */
    public void setOnButtonSkipClickListener(@Nullable FunctionalInterfaces$FIRunnableOnClickListener OnButtonSkipClickListener) {
        this.mOnButtonSkipClickListener = OnButtonSkipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls under mask 0x14, reapplying only buttonSend's listener.
     */
    public void setOnButtonSendClickListener(@Nullable FunctionalInterfaces$FIRunnableOnClickListener OnButtonSendClickListener) {
        this.mOnButtonSendClickListener = OnButtonSendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls under mask 0x19, so a new view model triggers a re-read of its LiveData, a
     * re-registration of the observer and a badge refresh.
     */
    public void setViewModel(@Nullable com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListSelectedApps((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListSelectedApps(LiveData ViewModelListSelectedApps, int fieldId) {
        // A value change marks bit 0x1. Returning true tells ViewDataBinding to schedule a rebind,
        // while other field ids are ignored.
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
        // Snapshot and clear happen together under the lock. A setter running during the pass sets
        // a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so the whole pass uses one consistent set even if a setter
        // runs meanwhile.
        FunctionalInterfaces$FIRunnableOnClickListener onButtonSkipClickListener = mOnButtonSkipClickListener;
        FunctionalInterfaces$FIRunnableOnClickListener onButtonSendClickListener = mOnButtonSendClickListener;
        com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel = mViewModel;
        Collection viewModelListSelectedAppsGetValue = null;
        int viewModelListSelectedAppsSize = 0;
        LiveData viewModelListSelectedApps = null;

        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model, the LiveData stays null and the count falls through to 0.
                if (viewModel != null) {
                    // read viewModel.listSelectedApps
                    viewModelListSelectedApps = viewModel.mListSelectedAppsLiveData;
                }
                // Replaces whatever LiveData slot 0 observed before. Passing null stops observing,
                // so swapping or clearing the view model detaches the old list.
                updateLiveDataRegistration(0, viewModelListSelectedApps);


                if (viewModelListSelectedApps != null) {
                    // read viewModel.listSelectedApps.getValue()
                    viewModelListSelectedAppsGetValue = (Collection) viewModelListSelectedApps.getValue();
                }


                // A null list value also leaves the size at 0, which hides the badge below.
                if (viewModelListSelectedAppsGetValue != null) {
                    // read viewModel.listSelectedApps.getValue().size()
                    viewModelListSelectedAppsSize = viewModelListSelectedAppsGetValue.size();
                }
        }
        // Runs only on full invalidation. Each text is loaded from string resources, passed
        // through getTranslatedResource and set, so changing a variable never refreshes these
        // texts.
        if ((dirtyFlags & 0x10L) != 0) {
            String omitText = this.buttonOmit.getResources().getString(R.string.TR_OMITIR);
            TextViewBindingAdapter.setText(this.buttonOmit, UareSAFEApplication.INSTANCE.getTranslatedResource(omitText));
            String sendText = this.buttonSend.getResources().getString(R.string.TR_ENVIAR);
            TextViewBindingAdapter.setText(this.buttonSend, UareSAFEApplication.INSTANCE.getTranslatedResource(sendText));
            String notAnalyzedText = this.mboundView2.getResources()
                    .getString(R.string.TR_LAS_SIGUIENTES_APLICACIONES_TODAVIA_NO_SE_HAN_PODIDO_ANALIZAR);
            TextViewBindingAdapter.setText(this.mboundView2, UareSAFEApplication.INSTANCE.getTranslatedResource(notAnalyzedText));
            String selectAppsText = this.mboundView3.getResources()
                    .getString(R.string.TR_SELECCIONE_LAS_APLICACIONES_QUE_QUIERE_ENVIAR_A_ANALIZAR);
            TextViewBindingAdapter.setText(this.mboundView3, UareSAFEApplication.INSTANCE.getTranslatedResource(selectAppsText));
            String titleText = this.toolbarTitle.getResources().getString(R.string.TR_CUIDADO);
            TextViewBindingAdapter.setText(this.toolbarTitle, UareSAFEApplication.INSTANCE.getTranslatedResource(titleText));
        }
        // The listener is applied as stored, including null.
        if ((dirtyFlags & 0x12L) != 0) {

            this.buttonOmit.setOnClickListener(onButtonSkipClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.buttonSend.setOnClickListener(onButtonSendClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Badge is shown when not scaled down to zero; it is animated in or out as the count changes.
            TextView textNumOfAppsToSend = this.textNumOfAppsToSend;
            // Visibility is judged from the badge's current scale rather than a stored flag.
            boolean badgeVisible = textNumOfAppsToSend.getScaleX() != 0.0F && textNumOfAppsToSend.getScaleY() != 0.0F;
            // For example, with 3 selected apps and the badge at scale 0, the text becomes "3" and
            // the badge grows to scale 1 over 150 ms. If it is already visible, only the text
            // changes.
            if (viewModelListSelectedAppsSize > 0) {
                textNumOfAppsToSend.setText(String.valueOf(viewModelListSelectedAppsSize));
                if (!badgeVisible) {
                    textNumOfAppsToSend.animate().scaleX(1.0F).scaleY(1.0F).setDuration(150L).setListener(null).start();
                }
            } else if (badgeVisible) {
                // The count dropped to 0 while the badge shows, so it shrinks to scale 0 over 150
                // ms. The text is not set here, and the listener receives the view, the size and
                // 0.
                textNumOfAppsToSend.animate().scaleY(0.0F).scaleX(0.0F).setDuration(150L)
                        .setListener(new BindingAdaptersBadgeCountAnimatorListener(textNumOfAppsToSend, viewModelListSelectedAppsSize, 0)).start();
            } else {
                // The badge is already hidden and the count is 0, so the text becomes "0" with no
                // animation.
                textNumOfAppsToSend.setText(String.valueOf(viewModelListSelectedAppsSize));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listSelectedApps
        flag 1 (0x2L): onButtonSkipClickListener
        flag 2 (0x4L): onButtonSendClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
