/*
 * Offers to send anyway or skip the host's APK upload, showing a size taken from the argument
 * Bundle. onAttach keeps the host as mCallbacks only when it implements the Callbacks interface.
 * The send-anyway button runs the host's upload and then dismisses, while skip only dismisses.
 * onStart sizes the window to the screen width less a margin, with a height that wraps the
 * content.
 */
package com.zenmeren.uaresafe.dialogs;

import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.databinding.LayoutSendApksToKoodousNoWifiDialogBinding;
import com.zenmeren.uaresafe.utils.FileUtils;
import com.zenmeren.uaresafe.utils.FunctionalInterfaces$FIRunnableOnClickListener;

import java9.util.Optional;

public class SendAPKsToKoodousNoWifiDialogFragment extends DialogFragment {

    // ATRIBUTOS
    public SendAPKsToKoodousNoWifiDialogFragment$Callbacks mCallbacks;

    // LIFECYCLE
    // ===========================================================================================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without the interface is tolerated: mCallbacks stays null, and send anyway then
        // only dismisses the dialog.
        if ( context instanceof SendAPKsToKoodousNoWifiDialogFragment$Callbacks ) {
            mCallbacks = (SendAPKsToKoodousNoWifiDialogFragment$Callbacks)context;
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        final LayoutSendApksToKoodousNoWifiDialogBinding dialogBinding;
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.layout_send_apks_to_koodous_no_wifi_dialog, container, true);
        dialogBinding.setButtonSendAnywayClickListener(new FunctionalInterfaces$FIRunnableOnClickListener() {
            @Override
            public void run() {
                // The host's upload starts before dismiss, while the fragment is still attached.
                Optional.ofNullable(mCallbacks).ifPresent(callbacks -> callbacks.startUploadAndFinish());
                dismiss();
            }
        });
        dialogBinding.setButtonSkipClickListener(new FunctionalInterfaces$FIRunnableOnClickListener() {
            @Override
            public void run() {
                dismiss();
            }
        });
        // The value comes from applying FileUtils.GET_KBYTES_LENGTH to the whole argument Bundle;
        // for example, a fragment created without setArguments shows 0.
        dialogBinding.setSizeInBytes(Optional.ofNullable(getArguments()).map(FileUtils.GET_KBYTES_LENGTH).orElse(0L));

        return dialogBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        if (dialog != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            final int width = metrics.widthPixels;
            // Example: a 1080 px wide screen with getPixelsFromDPI returning 210 for 70 gives an
            // 870 px wide window whose height wraps the content.
            dialog.getWindow().setLayout(width - DeviceUtils.getPixelsFromDPI(getActivity(), 70), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only what the layout itself draws visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
