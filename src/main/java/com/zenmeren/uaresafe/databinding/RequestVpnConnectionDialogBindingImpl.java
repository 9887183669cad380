/*
 * Implements the VPN request dialog binding. Pending work is tracked in a bitmask of dirty flags,
 * and executeBindings turns those flags into view updates. Setting the dialog marks one bit and
 * schedules a rebind, which wires both buttons to click handlers aimed at that dialog. A full
 * invalidation also fills the title, message and button labels with translated strings. The
 * request button shows the fragment's progress view and sends a POST request whose response goes
 * to the fragment. The cancel button clicks the main activity's floating button. Both buttons then
 * dismiss the dialog.
 */
package com.zenmeren.uaresafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import com.zenmeren.uaresafe.fragments.VpnFragmentRequestConnectionResponse;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;
import com.zenmeren.uaresafe.dialogs.RequestVPNConnectionDialogFragment;
import com.zenmeren.uaresafe.fragments.VpnFragment;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;
import com.zenmeren.uaresafe.webservices.vpn.PostVPNErrorParser;

public class RequestVpnConnectionDialogBindingImpl extends RequestVpnConnectionDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused on every later pass. Only its target dialog is
     * swapped, through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mDialogDismissDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mDialogRequestVPNConnectionAndroidViewViewOnClickListener;
    /**
     * Root RelativeLayout of the layout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags: 0x2L = dialog changed, 0x4L = full rebind (listeners and translated texts)
    private long mDirtyFlags = -1L;

    static {
        // Both are null, so mapBindings gets no included layouts and no extra id table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RequestVpnConnectionDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Collects five views into an array: index 0 is the root, and indexes 1 to 4 hold the
        // title, message, request and cancel views. The private constructor reads them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RequestVpnConnectionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. That is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.requestVpnConnectionDialogCancel.setTag(null);
        this.requestVpnConnectionDialogMessage.setTag(null);
        this.requestVpnConnectionDialogRequest.setTag(null);
        this.requestVpnConnectionDialogTitle.setTag(null);
        // Registers this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Starts with a full rebind so the texts and listeners are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 rather than ORing. executeBindings treats 0x4 as
            // covering both the listener work and the text work.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than these two return false, telling the caller the variable does not belong
        // to this layout.
        if (29 == variableId) {
            setIsFromNotification((Boolean) variable);
        } else if (15 == variableId) {
            setDialog((RequestVPNConnectionDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable RequestVPNConnectionDialogFragment Dialog) {
        // The field is written before the flag so the next executeBindings reads the new dialog.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property observers that id 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsFromNotification(@Nullable Boolean IsFromNotification) {
        // Stores the value only. No dirty bit is set, no rebind is requested and executeBindings
        // does not read it.
        this.mIsFromNotification = IsFromNotification;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setDialog arriving during this pass
        // therefore sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestVPNConnectionDialogFragment dialog = mDialog;
        OnClickListenerImpl dialogRequestVPNConnectionListener = null;
        OnClickListenerImpl1 dialogDismissDialogListener = null;

        // Example: after invalidateAll the flags are 0x4, and after setDialog alone they are 0x2.
        // Either value masked with 0x6 is non-zero. Listeners are prepared only when a dialog is
        // present.
        if ((dirtyFlags & 0x6L) != 0 && dialog != null) {
            if (mDialogRequestVPNConnectionAndroidViewViewOnClickListener == null) {
                mDialogRequestVPNConnectionAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns this listener only when the dialog is non-null.
            dialogRequestVPNConnectionListener = mDialogRequestVPNConnectionAndroidViewViewOnClickListener.setValue(dialog);
            if (mDialogDismissDialogAndroidViewViewOnClickListener == null) {
                mDialogDismissDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            dialogDismissDialogListener = mDialogDismissDialogAndroidViewViewOnClickListener.setValue(dialog);
        }
        // If the dialog is null, both listeners are still null here. The buttons then lose click
        // handling instead of staying bound to an earlier dialog.
        if ((dirtyFlags & 0x6L) != 0) {
            ((Button) requestVpnConnectionDialogCancel).setOnClickListener(dialogDismissDialogListener);
            ((Button) requestVpnConnectionDialogRequest).setOnClickListener(dialogRequestVPNConnectionListener);
        }
        // The texts depend on no variable, so only the full-rebind bit 0x4 refreshes them. A
        // setDialog alone leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each label is read from resources and passed through the application's
            // getTranslatedResource before it is set.
            TextViewBindingAdapter.setText(this.requestVpnConnectionDialogCancel,
                    UareSAFEApplication.INSTANCE.getTranslatedResource(
                    ((Button) requestVpnConnectionDialogCancel).getResources().getString(R.string.TR_AHORA_NO_GRACIAS)));
            TextViewBindingAdapter.setText(this.requestVpnConnectionDialogMessage,
                    UareSAFEApplication.INSTANCE.getTranslatedResource(
                    ((TextView) requestVpnConnectionDialogMessage).getResources().getString(R.string.TR_VPN_REQUEST_CONNECTION_MESSAGE)));
            TextViewBindingAdapter.setText(this.requestVpnConnectionDialogRequest,
                    UareSAFEApplication.INSTANCE.getTranslatedResource(
                    ((Button) requestVpnConnectionDialogRequest).getResources().getString(R.string.TR_SOLICITAR)));
            TextViewBindingAdapter.setText(this.requestVpnConnectionDialogTitle,
                    UareSAFEApplication.INSTANCE.getTranslatedResource(
                    ((TextView) requestVpnConnectionDialogTitle).getResources().getString(R.string.TR_VPN_REQUEST_CONNECTION_TITLE)));
        }
    }

    // Sends the VPN connection request for the listening fragment, then dismisses the dialog.
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The dialog this handler acts on. setValue sets it before the listener is attached.
         */
        private RequestVPNConnectionDialogFragment value;

        @Override
        public void onClick(View callbackArg_0) {
            RequestVPNConnectionDialogFragment dialog = this.value;
            // value is non-null here, because executeBindings attaches this handler only after
            // setValue received a non-null dialog.
            RequestVPNConnectionDialogFragment.RequestVPNConnectionListener listener = dialog.listener;
            if (listener != null) {
                // The listener must be a VpnFragment; any other implementation makes this cast
                // throw.
                VpnFragment fragment = (VpnFragment) listener;
                // The progress view is made visible before the request is sent.
                fragment.binding.frgVpnProgress.setVisibility(View.VISIBLE);
                BaseUareSAFEService service = new BaseUareSAFEService(new PostVPNErrorParser(2));
                BaseUareSAFERequest request = new GetTipsRequest();
                request.id = "SERVICE_REQUEST_VPN_CONNECTION";
                request.method = "POST";
                StringBuilder url = new StringBuilder("https://api.service.example/");
                // The application's current language value becomes a path segment ahead of the
                // fixed API path.
                url.append(UareSAFEApplication.INSTANCE.language);
                url.append("/api/private/vpn/request");
                request.url = url.toString();
                // Marked non-cacheable so each tap sends a new request.
                request.cacheable = false;
                // The request goes out with the POST method set above. Its result is handed to a
                // VpnFragmentRequestConnectionResponse wrapping the fragment.
                service.getGetAsync(request, new VpnFragmentRequestConnectionResponse(fragment));
            }
            // The dialog is dismissed whether or not a listener was set.
            dialog.dismiss();
        }

        public OnClickListenerImpl setValue(RequestVPNConnectionDialogFragment value) {
            this.value = value;
            // Returning null for a null dialog leaves the button with no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
    }

    // Triggers the main activity's floating action button, then dismisses the dialog.
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RequestVPNConnectionDialogFragment value;

        @Override
        public void onClick(View callbackArg_0) {
            RequestVPNConnectionDialogFragment dialog = this.value;
            RequestVPNConnectionDialogFragment.RequestVPNConnectionListener listener = dialog.listener;
            if (listener != null) {
                // Same rule as the request handler: the listener must be a VpnFragment.
                Fragment fragment = (VpnFragment) listener;
                // getActivity can return null, and instanceof is false for null, so nothing is
                // clicked in that case.
                if (fragment.getActivity() instanceof UareSAFEMainActivity) {
                    View fab = ((UareSAFEMainActivity) fragment.getActivity()).fab;
                    if (fab != null) {
                        // Runs the floating button's own click handler as if it had been tapped.
                        fab.callOnClick();
                    }
                }
            }
            dialog.dismiss();
        }

        public OnClickListenerImpl1 setValue(RequestVPNConnectionDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
