/*
 * Binds the VPN auto-connect settings screen to a VpnSettingsActivity and an observable
 * TunnelManager. The manager's autoconnect value decides which of four radio buttons is checked;
 * it is read again whenever the manager is replaced or reports property 7 through onChangeManager.
 * The header texts, button labels and click callbacks are applied only on a full invalidation.
 * Each radio button click reaches _internalCallbackOnClick with its own source id, which writes
 * the matching Autoconnect value to the manager held by the activity's binding and then starts
 * that manager's configuration.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.VpnSettingsActivity;
import com.zenmeren.vpn.model.TunnelManager;



public class ActivityVpnSettingsBindingImpl extends ActivityVpnSettingsBinding implements com.zenmeren.uaresafe.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and radio group carry no expressions, so they are found by id in slots 7 and
        // 8.
        sViewsWithIds.put(R.id.my_awesome_toolbar, 7);
        sViewsWithIds.put(R.id.radioGroup1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback shares the callback OnClickListener class and differs only by source id: 1 for
     * never, 2 for wifi, 3 for data and 4 for always, all routed back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityVpnSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are found by binding tag and 7 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVpnSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setManager uses for the manager.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAlways.setTag(null);
        this.rbData.setTag(null);
        this.rbNever.setTag(null);
        this.rbWifi.setTag(null);
        this.tvVpnSettingsHeader.setTag(null);
        this.tvVpnSettingsHeaderDescrip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenmeren.uaresafe.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zenmeren.uaresafe.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zenmeren.uaresafe.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenmeren.uaresafe.generated.callback.OnClickListener(this, 1);
        // Called only after the four callbacks exist, because the first pass installs them on the
        // radio buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but 0x8 is also inside the 0xd mask, so a full invalidation
                // refreshes the checked state as well as the texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 is the manager and id 2 is the activity, matching the ids the setters notify.
        if (36 == variableId) {
            setManager((com.zenmeren.vpn.model.TunnelManager) variable);
        }
        else if (2 == variableId) {
            setActivity((com.zenmeren.uaresafe.activities.VpnSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable com.zenmeren.vpn.model.TunnelManager Manager) {
        // Observes the new manager in slot 0 and drops the previous one, so its changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Manager);
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.zenmeren.uaresafe.activities.VpnSettingsActivity Activity) {
        // Bit 0x2 is not in any mask that executeBindings checks; the activity is read only when a
        // click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManager((com.zenmeren.vpn.model.TunnelManager) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManager(com.zenmeren.vpn.model.TunnelManager Manager, int fieldId) {
        // the manager as a whole changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // one bindable property of the manager changed
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean managerAutoconnectIsAlways = false;
        boolean managerAutoconnectIsNever = false;
        boolean managerAutoconnectIsData = false;
        boolean managerAutoconnectIsWifi = false;
        TunnelManager manager = mManager;

        // 0xd is 0x1, 0x4 and 0x8 together: when the manager reports property 7 the flags are 0x4,
        // 0x4 & 0xd is non-zero so the radio state is recomputed, while 0x4 & 0x8 is 0 so the
        // texts are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                TunnelManager.Autoconnect managerAutoconnect = null;

                if (manager != null) {
                    // read manager.autoconnect
                    managerAutoconnect = manager.autoconnect;
                }

                // A null manager or a null autoconnect value makes all four flags false, so no
                // radio button is checked.
                managerAutoconnectIsNever = managerAutoconnect == TunnelManager.Autoconnect.NEVER;
                managerAutoconnectIsData = managerAutoconnect == TunnelManager.Autoconnect.DATA;
                managerAutoconnectIsWifi = managerAutoconnect == TunnelManager.Autoconnect.WIFI;
                managerAutoconnectIsAlways = managerAutoconnect == TunnelManager.Autoconnect.ALWAYS;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            String alwaysLabel = this.rbAlways.getResources().getString(R.string.TR_SIEMPRE);
            TextViewBindingAdapter.setText(this.rbAlways, UareSAFEApplication.INSTANCE.getTranslatedResource(alwaysLabel));
            String dataLabel = this.rbData.getResources().getString(R.string.TR_CUANDO_CONEXION_DATOS);
            TextViewBindingAdapter.setText(this.rbData, UareSAFEApplication.INSTANCE.getTranslatedResource(dataLabel));
            String neverLabel = this.rbNever.getResources().getString(R.string.TR_MANUAL);
            TextViewBindingAdapter.setText(this.rbNever, UareSAFEApplication.INSTANCE.getTranslatedResource(neverLabel));
            String wifiLabel = this.rbWifi.getResources().getString(R.string.TR_CUANDO_CONEXION_WIFI);
            TextViewBindingAdapter.setText(this.rbWifi, UareSAFEApplication.INSTANCE.getTranslatedResource(wifiLabel));
            String headerLabel = this.tvVpnSettingsHeader.getResources().getString(R.string.TR_CONFIGURACION_ACTIVACION);
            TextViewBindingAdapter.setText(this.tvVpnSettingsHeader, UareSAFEApplication.INSTANCE.getTranslatedResource(headerLabel));
            String headerDescripLabel = this.tvVpnSettingsHeaderDescrip.getResources().getString(R.string.TR_CONFIGURACION_ACTIVACION_DESCRIP);
            TextViewBindingAdapter.setText(this.tvVpnSettingsHeaderDescrip, UareSAFEApplication.INSTANCE.getTranslatedResource(headerDescripLabel));
            // Pairs each button with its source id: always with 4, data with 3, never with 1 and
            // wifi with 2.
            this.rbAlways.setOnClickListener(mCallback4);
            this.rbData.setOnClickListener(mCallback3);
            this.rbNever.setOnClickListener(mCallback1);
            this.rbWifi.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbAlways, managerAutoconnectIsAlways);
            CompoundButtonBindingAdapter.setChecked(this.rbData, managerAutoconnectIsData);
            CompoundButtonBindingAdapter.setChecked(this.rbNever, managerAutoconnectIsNever);
            CompoundButtonBindingAdapter.setChecked(this.rbWifi, managerAutoconnectIsWifi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VpnSettingsActivity activity = mActivity;

        // A null activity makes the click a no-op. The manager is reached through the activity's
        // binding rather than this binding's mManager field.
        switch(sourceId) {
            case 1: {
                if (activity != null) {
                    // The new value is stored before the configuration starts, and the activity is
                    // passed in as its argument.
                    activity.binding.getManager().setAutoconnect(TunnelManager.Autoconnect.NEVER);
                    activity.binding.getManager().startAutoconnectConfiguration(activity);
                }
                break;
            }
            case 2: {
                if (activity != null) {
                    activity.binding.getManager().setAutoconnect(TunnelManager.Autoconnect.WIFI);
                    activity.binding.getManager().startAutoconnectConfiguration(activity);
                }
                break;
            }
            case 3: {
                if (activity != null) {
                    activity.binding.getManager().setAutoconnect(TunnelManager.Autoconnect.DATA);
                    activity.binding.getManager().startAutoconnectConfiguration(activity);
                }
                break;
            }
            case 4: {
                if (activity != null) {
                    activity.binding.getManager().setAutoconnect(TunnelManager.Autoconnect.ALWAYS);
                    activity.binding.getManager().startAutoconnectConfiguration(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
