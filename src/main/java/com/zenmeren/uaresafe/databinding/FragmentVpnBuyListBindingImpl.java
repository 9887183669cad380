/*
 * Fills in the VPN purchase list bindings: it locates the layout's views, tracks changed inputs in
 * a bit mask, and on each binding pass sets the buy button's click listener and two translated
 * texts. setFragment and invalidateAll only set bits and request a rebind. executeBindings later
 * reads and clears the mask under the instance lock and updates only the views whose bits were
 * set. The click handler sends users who are not logged in to the login screen, and otherwise
 * hands the selected product to the hosting billing activity to start a purchase.
 */
package com.zenmeren.uaresafe.databinding;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.BillingActivity;
import com.zenmeren.uaresafe.activities.LoginActivity;
import com.zenmeren.uaresafe.fragments.VpnBuyFragment;


@SuppressWarnings("unchecked")
public class FragmentVpnBuyListBindingImpl extends FragmentVpnBuyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored in the given slots. Slots 0 to 2 (root,
        // promo header, buy button) are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_awesome_toolbar, 3);
        sViewsWithIds.put(R.id.vpn_buy_list_footer, 4);
        sViewsWithIds.put(R.id.tv_vpn_buy_selected, 5);
        sViewsWithIds.put(R.id.tv_vpn_subscriptions_info, 6);
        sViewsWithIds.put(R.id.rv_vpn_buy, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * One instance is created lazily and reused on later passes; only the fragment it points to
     * changes.
     */
    private com.zenmeren.uaresafe.databinding.FragmentVpnBuyListBindingImpl.OnClickListenerImpl mOnClickListener;
    // bit 0: fragment, bit 1: translated texts
    private long mDirtyFlags = -1L;

    public FragmentVpnBuyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVpnBuyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags on the bound views are cleared once the views have been mapped into their
        // slots.
        this.btnBuy.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVpnPromoHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet the listener step still runs on the next pass,
                // because its mask 0x3 includes bit 1.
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
        // Only id 22 is accepted; any other id returns false and changes nothing. A value that is
        // not a VpnBuyListFragment throws ClassCastException.
        if (22 == variableId) {
            setFragment((com.zenmeren.uaresafe.fragments.VpnBuyListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenmeren.uaresafe.fragments.VpnBuyListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after the constructor's pass the mask is 0. Setting a fragment makes it
            // 0x1, so the next pass refreshes the click listener (0x1 & 0x3) but skips the texts
            // (0x1 & 0x2 is 0).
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
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnBuyText = null;
        com.zenmeren.uaresafe.fragments.VpnBuyListFragment fragment = mFragment;
        java.lang.String promoHeaderText = null;
        com.zenmeren.uaresafe.databinding.FragmentVpnBuyListBindingImpl.OnClickListenerImpl fragmentStartBuyItemListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // Reached only with a non-null fragment. Otherwise the local stays null and
                    // the next step clears any listener the button had.
                    fragmentStartBuyItemListener = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBuy.setOnClickListener(fragmentStartBuyItemListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each string is read by resource id and passed through the application's translation
            // lookup. This only happens when bit 1 is set, which is after invalidateAll.
            btnBuyText = UareSAFEApplication.INSTANCE.getTranslatedResource(btnBuy.getResources().getString(R.string.TR_ACTIVAR_SUBSCRIPCION));
            promoHeaderText = UareSAFEApplication.INSTANCE.getTranslatedResource(tvVpnPromoHeader.getResources().getString(R.string.TR_SELECCIONE_LA_OPCION_QUE_MEJOR));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, btnBuyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnPromoHeader, promoHeaderText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenmeren.uaresafe.fragments.VpnBuyListFragment value;
        public OnClickListenerImpl setValue(com.zenmeren.uaresafe.fragments.VpnBuyListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.zenmeren.uaresafe.fragments.VpnBuyListFragment value = this.value;
            // A fragment with no activity makes the tap do nothing.
            if (value.getActivity() != null) {
                if (LoginUtils.getInstance().getUser() == null) {
                    // Not logged in: send the user to the login screen
                    LoginActivity.start(value.getActivity());
                    FragmentActivity activity = value.getActivity();
                    Toast.makeText(activity,
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INICIE_SESION_PARA_ACCEDER_SECCION_VPN),
                            Toast.LENGTH_SHORT).show();
                    value.getActivity().finish();
                } else {
                    // Precondition: the fragment's callback must be a BillingActivity, or the
                    // casts below throw ClassCastException.
                    VpnBuyFragment.Callback callback = value.callback;
                    Button btnBuy = value.binding.btnBuy;
                    ((BillingActivity) callback).btnBuy = btnBuy;
                    // The button is disabled before the purchase flow starts, and its reference is
                    // stored on the activity; nothing in this class enables it again.
                    btnBuy.setEnabled(false);
                    ProductDetails itemSelected = value.itemSelected;
                    ((BillingActivity) value.callback).startBuyFlow(itemSelected);
                }
            }
        }
    }
}
