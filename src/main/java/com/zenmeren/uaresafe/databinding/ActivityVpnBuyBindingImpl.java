/*
 * Maps the inflated layout's views into the base fields and tracks changed inputs in a dirty-flag
 * bitmask, which executeBindings consumes. Bit 0x1 marks a new activity and rewires the buy
 * button's click to the activity's startBuyItem. Bit 0x2, set by invalidateAll, also loads the two
 * translated strings into the button and the promo header.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.R;

@SuppressWarnings("unchecked")
public class ActivityVpnBuyBindingImpl extends ActivityVpnBuyBinding {

    /**
     * Views that have an id but no expression get fixed slots 3 to 6 in the bindings array, while
     * slots 0, 1 and 2 are read as the root layout, the promo header and the buy button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_awesome_toolbar, 3);
        sViewsWithIds.put(R.id.rv_vpn_buy, 4);
        sViewsWithIds.put(R.id.tv_vpn_buy_selected, 5);
        sViewsWithIds.put(R.id.tv_vpn_subscriptions_info, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mActivityStartBuyItemAndroidViewViewOnClickListener;

    public ActivityVpnBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityVpnBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.btnBuy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVpnPromoHeader.setTag(null);
        // Tagging the root lets the binding be found from the view, and invalidateAll then
        // schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, but 0x2 lies inside the 0x3 mask, so
                // the next pass rebinds the listener as well as the strings.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the activity variable, and any other id is reported as not set.
        if (2 == variableId) {
            setActivity((com.zenmeren.uaresafe.activities.VpnBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenmeren.uaresafe.activities.VpnBuyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass updates the click listener without reloading
            // the strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during binding marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl activityStartBuyItemAndroidViewViewOnClickListener = null;
        java.lang.String activityStringTRACTIVARSUBSCRIPCION = null;
        java.lang.String activityStringTRSELECCIONELAOPCIONQUEMEJOR = null;
        com.zenmeren.uaresafe.activities.VpnBuyActivity activity = mActivity;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null activity the local listener stays null and the button's listener is
                // cleared. The cached OnClickListenerImpl is reused across passes, and only its
                // target changes.
                if (activity != null) {
                    // read activity::startBuyItem
                    if (mActivityStartBuyItemAndroidViewViewOnClickListener == null) {
                        mActivityStartBuyItemAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityStartBuyItemAndroidViewViewOnClickListener = mActivityStartBuyItemAndroidViewViewOnClickListener;
                    activityStartBuyItemAndroidViewViewOnClickListener.value = activity;
                }
        }
        // The strings come from resources, not from the activity, so they are read only when bit
        // 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // read @string/TR_ACTIVAR_SUBSCRIPCION
            activityStringTRACTIVARSUBSCRIPCION = btnBuy.getResources().getString(R.string.TR_ACTIVAR_SUBSCRIPCION);
            // read @string/TR_SELECCIONE_LA_OPCION_QUE_MEJOR
            activityStringTRSELECCIONELAOPCIONQUEMEJOR = tvVpnPromoHeader.getResources().getString(R.string.TR_SELECCIONE_LA_OPCION_QUE_MEJOR);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBuy.setOnClickListener(activityStartBuyItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, activityStringTRACTIVARSUBSCRIPCION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnPromoHeader, activityStringTRSELECCIONELAOPCIONQUEMEJOR);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.zenmeren.uaresafe.activities.VpnBuyActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is filled in executeBindings whenever the bound activity is non-null.
            this.value.startBuyItem(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
