/*
 * Shows the email to be linked to an enterprise account and, when opened from a notification, the
 * pending company name from the secure cache. The email and the origin flag travel in the argument
 * Bundle from newInstance to onCreate, then into the binding in onCreateView. Between onStart and
 * onStop the fragment listens for a local ACTION_HIDE_LINK_ACCOUNT broadcast, which lets other
 * code dismiss it. onStart also sizes the window against the screen.
 */
package com.zenmeren.uaresafe.dialogs;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.databinding.LayoutLinkEnterpriseAccountDialogBinding;

import java9.util.Optional;

/**
 * Non-cancelable dialog. The host activity must implement
 * LinkEnterpriseAccountDialogFragment.DialogLinkAccountListener, or onCreate throws
 * ClassCastException.
 */
public class LinkEnterpriseAccountDialogFragment extends DialogFragment {

    // ATRIBUTOS
    private static final String ARG_EMAIL = "ARG_EMAIL";
    private static final String ARG_IS_FROM_NOTIFICATION = "ARG_IS_FROM_NOTIFICATION";

    /**
     * Read from the arguments in onCreate and written unchanged into the email text view; a null
     * value leaves it empty.
     */
    public String email;
    public LinkEnterpriseAccountDialogFragment.DialogLinkAccountListener listener;
    /**
     * False when the argument is missing, since getBoolean defaults to false; it also switches the
     * layout through setIsFromNotification.
     */
    public boolean isFromNotification;

    // NEW INSTANCE
    // ===========================================================================================
    public static LinkEnterpriseAccountDialogFragment newInstance(final String email, final boolean isFromADialog) {
        final LinkEnterpriseAccountDialogFragment dialog = new LinkEnterpriseAccountDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        // The isFromADialog parameter is stored under the notification key, so it is what drives
        // isFromNotification.
        args.putBoolean(ARG_IS_FROM_NOTIFICATION, isFromADialog);
        dialog.setArguments(args);
        return dialog;
    }

    // LIFECYCLE
    // ===========================================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            email = getArguments().getString(ARG_EMAIL);
            isFromNotification = getArguments().getBoolean(ARG_IS_FROM_NOTIFICATION);
        }
        listener = (LinkEnterpriseAccountDialogFragment.DialogLinkAccountListener) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final LayoutLinkEnterpriseAccountDialogBinding binding = LayoutLinkEnterpriseAccountDialogBinding.inflate(inflater, container, false);
        binding.setDialog(this);
        binding.setIsFromNotification(isFromNotification);
        binding.tvLinkAccountEmail.setText(email);
        if (isFromNotification) {
            // Name of the company whose link is pending, stored in the secure cache
            UareSAFEApplicationSecureCache.getInstance();
            // The name is read from the static preferences field after getInstance has been
            // called; the instance getInstance returns is not used.
            final String companyName = StringUtils.getStringNullSafe(
                    UareSAFEApplicationSecureCache.preferences.getString("KEY_COMPANY_LINK_PENDING_NAME"));
            // An empty value or the literal text "null" both become a null text, which clears the
            // view; for example, a stored "null" shows nothing instead of the word.
            binding.tvLinkAccountCompanyValue.setText(
                    companyName.isEmpty() || companyName.equals("null") ? null : companyName);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered on every start and removed on every stop, so a dialog that is stopped and
        // restarted holds only one registration; with no context both steps are skipped.
        Optional.ofNullable(getContext())
                .map(LocalBroadcastManager::getInstance)
                .ifPresent(localBroadcastManager -> localBroadcastManager.registerReceiver(mBroadcastReceiver,
                        new IntentFilter("com.zenmeren.uaresafe.ACTION_HIDE_LINK_ACCOUNT")));

        final Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.setCancelable(false);

            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Example: on a 1440 px wide screen, if getPixelsFromDPI returns 280 for 70, the
            // window is 1160 px wide; the height is reduced the same way.
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            // Width: screen width minus 70dp; height: screen height minus 100dp
            dialog.getWindow().setLayout(width - DeviceUtils.getPixelsFromDPI(getActivity(), 70),
                    height - DeviceUtils.getPixelsFromDPI(getActivity(), 100));
            // Set the background of the dialog transparent to metarial default dialog
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregisters the same receiver instance that onStart registered; the field is final, so
        // the two calls always refer to one object.
        Optional.ofNullable(getContext())
                .map(LocalBroadcastManager::getInstance)
                .ifPresent(localBroadcastManager -> localBroadcastManager.unregisterReceiver(mBroadcastReceiver));
    }

    // BROADCASTS
    // ===========================================================================================
    public final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents matching the hide action reach this receiver, so the intent's contents
            // are not inspected.
            dismiss();
        }
    };

    /**
     * Host callback carrying whether the link was accepted, as a boxed Boolean that may also be
     * null.
     */
    public interface DialogLinkAccountListener {
        void onFinishLinkEnterpriseAccountDialog(Boolean accepted);
    }
}
