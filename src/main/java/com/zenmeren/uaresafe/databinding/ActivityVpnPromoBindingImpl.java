/*
 * Binds the VPN promotion screen's views to a VpnPromoActivity: the constructor collects fifteen
 * views, hands them to the ActivityVpnPromoBinding base and schedules a first rebind. Two dirty
 * bits drive executeBindings. Bit 0x1, set by setActivity, rewires the start and skip buttons to
 * listener objects that forward clicks to the activity. Bit 0x2, set only by invalidateAll, fills
 * the header, the three feature lines and both button labels with translated strings. The two
 * nested listener classes are kept in fields and reused on each rebind, and each rebind gives them
 * the current activity.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;


public class ActivityVpnPromoBindingImpl extends ActivityVpnPromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 8 to 14 of the bindings
     * array, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 8);
        sViewsWithIds.put(R.id.v_vpn_promo_first, 9);
        sViewsWithIds.put(R.id.iv_vpn_promo_first, 10);
        sViewsWithIds.put(R.id.v_vpn_promo_second, 11);
        sViewsWithIds.put(R.id.iv_vpn_promo_second, 12);
        sViewsWithIds.put(R.id.v_vpn_promo_third, 13);
        sViewsWithIds.put(R.id.iv_vpn_promo_third, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityStartSubscriptionAndroidViewViewOnClickListener;
    /**
     * Like the start-subscription listener above, created on the first rebind that has a non-null
     * activity, then reused so later rebinds only swap in the new activity.
     */
    @Nullable
    private OnClickListenerImpl1 mActivitySkipSubscriptionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root into a 15-slot array: slots 0 to 7 come from the views' binding
     * tags and slots 8 to 14 come from sViewsWithIds.
     */
    public ActivityVpnPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVpnPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base constructor expects, in its parameter order;
        // the 0 means this layout registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnSkip.setTag(null);
        this.btnStartSubscription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVpnPromoFirst.setTag(null);
        this.tvVpnPromoHeader.setTag(null);
        this.tvVpnPromoHeaderSub.setTag(null);
        this.tvVpnPromoSecond.setTag(null);
        this.tvVpnPromoThird.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // Queues the first pass, so texts and click listeners are applied before the screen is
        // used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, but 0x2 also falls in executeBindings' 0x3
                // mask, so a full invalidation rebinds the listeners as well as the texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the activity variable, the same id setActivity notifies; any other id is left
        // unset and reported with false.
        if (2 == variableId) {
            setActivity((com.zenmeren.uaresafe.activities.VpnPromoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without registering it for change tracking, so only calls to this setter
     * trigger a rebind, through bit 0x1.
     */
    public void setActivity(@Nullable com.zenmeren.uaresafe.activities.VpnPromoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityStartSubscriptionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySkipSubscriptionAndroidViewViewOnClickListener = null;
        com.zenmeren.uaresafe.activities.VpnPromoActivity activity = mActivity;

        // Mask 0x3 covers both bits: after setActivity(a) the flags are 0x1, so 0x1 & 0x3 rebinds
        // the listeners, while 0x1 & 0x2 is 0 and the texts are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity both locals stay null, so the two setOnClickListener calls
                // below remove any click handling from the buttons.
                if (activity != null) {
                    // read activity::startSubscription
                    activityStartSubscriptionAndroidViewViewOnClickListener = (((mActivityStartSubscriptionAndroidViewViewOnClickListener == null) ? (mActivityStartSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityStartSubscriptionAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::skipSubscription
                    activitySkipSubscriptionAndroidViewViewOnClickListener = (((mActivitySkipSubscriptionAndroidViewViewOnClickListener == null) ? (mActivitySkipSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySkipSubscriptionAndroidViewViewOnClickListener).setValue(activity));
                }

                this.btnSkip.setOnClickListener(activitySkipSubscriptionAndroidViewViewOnClickListener);
                this.btnStartSubscription.setOnClickListener(activityStartSubscriptionAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets bit 0x2, so after the first pass these labels are set again only
        // on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each label is read from the string resources and then passed through the application
            // singleton's getTranslatedResource before it is shown.
            String skipLabel = this.btnSkip.getResources().getString(R.string.TR_OMITIR);
            TextViewBindingAdapter.setText(this.btnSkip, UareSAFEApplication.INSTANCE.getTranslatedResource(skipLabel));
            String startSubscriptionLabel = this.btnStartSubscription.getResources().getString(R.string.TR_ACTIVAR_SUSCRIPCION);
            TextViewBindingAdapter.setText(this.btnStartSubscription, UareSAFEApplication.INSTANCE.getTranslatedResource(startSubscriptionLabel));
            String firstLabel = this.tvVpnPromoFirst.getResources().getString(R.string.TR_PROTECCION_DATOS);
            TextViewBindingAdapter.setText(this.tvVpnPromoFirst, UareSAFEApplication.INSTANCE.getTranslatedResource(firstLabel));
            String headerLabel = this.tvVpnPromoHeader.getResources().getString(R.string.TR_ACTIVE_SERVICIOS_VPN);
            TextViewBindingAdapter.setText(this.tvVpnPromoHeader, UareSAFEApplication.INSTANCE.getTranslatedResource(headerLabel));
            String headerSubLabel = this.tvVpnPromoHeaderSub.getResources().getString(R.string.TR_PROTEGETE);
            TextViewBindingAdapter.setText(this.tvVpnPromoHeaderSub, UareSAFEApplication.INSTANCE.getTranslatedResource(headerSubLabel));
            String secondLabel = this.tvVpnPromoSecond.getResources().getString(R.string.TR_CAMBIO_DIRECCION_IP);
            TextViewBindingAdapter.setText(this.tvVpnPromoSecond, UareSAFEApplication.INSTANCE.getTranslatedResource(secondLabel));
            String thirdLabel = this.tvVpnPromoThird.getResources().getString(R.string.TR_ANTIHACKERS);
            TextViewBindingAdapter.setText(this.tvVpnPromoThird, UareSAFEApplication.INSTANCE.getTranslatedResource(thirdLabel));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenmeren.uaresafe.activities.VpnPromoActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * whose target is null.
         */
        public OnClickListenerImpl setValue(com.zenmeren.uaresafe.activities.VpnPromoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's startSubscription.
            this.value.startSubscription(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenmeren.uaresafe.activities.VpnPromoActivity value;
        public OnClickListenerImpl1 setValue(com.zenmeren.uaresafe.activities.VpnPromoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's skipSubscription.
            this.value.skipSubscription(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
