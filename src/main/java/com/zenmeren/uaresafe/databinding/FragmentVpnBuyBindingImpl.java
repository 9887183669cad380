/*
 * Binds the VPN purchase layout to a VpnBuyFragment. The constructor maps the inflated views into
 * a 13-slot array, hands them to FragmentVpnBuyBinding and calls invalidateAll so that a first
 * binding pass is scheduled. State lives in a bitmask of dirty flags guarded by
 * synchronized(this): setFragment sets 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask, attaches click listeners when either bit is set, and fills the static texts
 * only when 0x2 is set. Each nested listener holds the fragment; one runs the login check and
 * purchase flow, and the other opens the purchase list screen.
 */
package com.zenmeren.uaresafe.databinding;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.BillingActivity;
import com.zenmeren.uaresafe.activities.LoginActivity;
import com.zenmeren.uaresafe.activities.VpnBuyListActivity;
import com.zenmeren.uaresafe.fragments.VpnBuyFragment;

public class FragmentVpnBuyBindingImpl extends FragmentVpnBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 7 through 12 of the bindings array. Slots 0 to 6 are filled by
     * mapBindings without an entry here, and the private constructor reads both ranges.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_vpn_promo_first, 7);
        sViewsWithIds.put(R.id.v_vpn_promo_second, 8);
        sViewsWithIds.put(R.id.v_vpn_promo_third, 9);
        sViewsWithIds.put(R.id.rv_vpn_buy, 10);
        sViewsWithIds.put(R.id.tv_vpn_buy_selected, 11);
        sViewsWithIds.put(R.id.tv_vpn_subscriptions_info, 12);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    // variables
    private OnClickListenerImpl1 mFragmentSeeMoreAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a fragment and is reused
     * afterwards, with setValue swapping in the current fragment.
     */
    private OnClickListenerImpl mFragmentStartBuyItemAndroidViewViewOnClickListener;

    public FragmentVpnBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 through 12 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVpnBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means this layout observes no Observable objects, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the views taken from mapBindings; setRootTag then associates root
        // with this binding.
        this.btnBuy.setTag(null);
        this.btnSeeMore.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvVpnPromoFirst.setTag(null);
        this.tvVpnPromoHeader.setTag(null);
        this.tvVpnPromoSecond.setTag(null);
        this.tvVpnPromoThird.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned. It replaces the field initializer's all-ones
        // mask with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. Because executeBindings
                // tests listeners against 0x3 and texts against 0x2, a full invalidate still
                // redoes both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this class passes to notifyPropertyChanged in setFragment. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (22 == variableId) {
            setFragment((com.zenmeren.uaresafe.fragments.VpnBuyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenmeren.uaresafe.fragments.VpnBuyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment bit, so the next pass rewires the listeners without resetting
            // the six translated texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Reads and clears the mask under the lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenmeren.uaresafe.fragments.VpnBuyFragment fragment = mFragment;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        // Example: after setFragment alone the mask is 0x1. Since 0x1 & 0x3 is nonzero, the
        // listeners are rebuilt, while 0x1 & 0x2 is zero, so the texts are skipped. With a null
        // fragment both listeners stay null and the buttons are left without a click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    androidViewViewOnClickListener = (((mFragmentStartBuyItemAndroidViewViewOnClickListener == null) ? (mFragmentStartBuyItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentStartBuyItemAndroidViewViewOnClickListener).setValue(fragment));
                    androidViewViewOnClickListener1 = (((mFragmentSeeMoreAndroidViewViewOnClickListener == null) ? (mFragmentSeeMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentSeeMoreAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBuy.setOnClickListener(androidViewViewOnClickListener);
            this.btnSeeMore.setOnClickListener(androidViewViewOnClickListener1);
        }
        // Runs on the first pass and after invalidateAll only, since these texts depend on no
        // variable.
        if ((dirtyFlags & 0x2L) != 0) {
            // Static texts are resolved through the app's translation table
            java.lang.String androidResourceString = this.btnBuy.getResources().getString(R.string.TR_ACTIVAR_SUBSCRIPCION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, com.zenmeren.uaresafe.UareSAFEApplication.INSTANCE.getTranslatedResource(androidResourceString));
            java.lang.String androidResourceString1 = this.btnSeeMore.getResources().getString(R.string.TR_VER_MAS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSeeMore, com.zenmeren.uaresafe.UareSAFEApplication.INSTANCE.getTranslatedResource(androidResourceString1));
            java.lang.String androidResourceString2 = this.tvVpnPromoFirst.getResources().getString(R.string.TR_PROTECCION_DATOS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnPromoFirst, com.zenmeren.uaresafe.UareSAFEApplication.INSTANCE.getTranslatedResource(androidResourceString2));
            java.lang.String androidResourceString3 = this.tvVpnPromoHeader.getResources().getString(R.string.TR_ACTIVE_SERVICIOS_VPN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnPromoHeader, com.zenmeren.uaresafe.UareSAFEApplication.INSTANCE.getTranslatedResource(androidResourceString3));
            java.lang.String androidResourceString4 = this.tvVpnPromoSecond.getResources().getString(R.string.TR_CAMBIO_DIRECCION_IP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnPromoSecond, com.zenmeren.uaresafe.UareSAFEApplication.INSTANCE.getTranslatedResource(androidResourceString4));
            java.lang.String androidResourceString5 = this.tvVpnPromoThird.getResources().getString(R.string.TR_ANTIHACKERS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnPromoThird, com.zenmeren.uaresafe.UareSAFEApplication.INSTANCE.getTranslatedResource(androidResourceString5));
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenmeren.uaresafe.fragments.VpnBuyFragment value;
        public OnClickListenerImpl setValue(com.zenmeren.uaresafe.fragments.VpnBuyFragment value) {
            this.value = value;
            // Returns null for a null fragment, so executeBindings assigns no listener rather than
            // one holding no fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.zenmeren.uaresafe.fragments.VpnBuyFragment fragment = this.value;
            // A click while the fragment has no activity does nothing.
            if (fragment.getActivity() != null) {
                if (LoginUtils.getInstance().getUser() == null) {
                    // No logged-in user: send to login and close this screen
                    LoginActivity.start(fragment.getActivity());
                    Toast.makeText(fragment.getActivity(), UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INICIE_SESION_PARA_ACCEDER_SECCION_VPN), Toast.LENGTH_SHORT).show();
                    fragment.getActivity().finish();
                } else {
                    // Hands the button to the BillingActivity behind fragment.callback and
                    // disables it before starting the purchase of fragment.itemSelected, so
                    // further taps are ignored. Nothing in this listener enables it again.
                    Button btnBuy = fragment.binding.btnBuy;
                    ((BillingActivity) fragment.callback).btnBuy = btnBuy;
                    btnBuy.setEnabled(false);
                    ((BillingActivity) fragment.callback).startBuyFlow(fragment.itemSelected);
                }
            }
        }
    }
    /**
     * Holds the fragment the same way as OnClickListenerImpl, including returning null from
     * setValue for a null fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenmeren.uaresafe.fragments.VpnBuyFragment value;
        public OnClickListenerImpl1 setValue(com.zenmeren.uaresafe.fragments.VpnBuyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Starts VpnBuyListActivity from the fragment's current activity.
            VpnBuyListActivity.start(this.value.getActivity());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
