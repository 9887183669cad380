/*
 * Shows an email-sent confirmation from a data-binding layout that closes by itself. Each
 * onCreateView posts a 4000 ms timer. If the fragment is still added when it fires, the timer
 * tells the host RegisterActivity and dismisses the dialog. onCreate takes the listener from the
 * host activity, and onStart sizes the window against the screen and clears its background.
 */
package com.zenmeren.uaresafe.dialogs;

import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.activities.RegisterActivity;
import com.zenmeren.uaresafe.databinding.LayoutEmailSentDialogBinding;

public class EmailSentDialogFragment extends DialogFragment {

    // ATRIBUTOS
    private static final String ARG_SHOW_PROMO = "ARG_SHOW_PROMO";
    public EmailSentDialogFragment$DialogEmailSentListener listener;

    // LIFECYCLE
    // ===========================================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getBoolean(ARG_SHOW_PROMO);
        }
        // Throws ClassCastException if the host activity does not implement the listener
        // interface; the timer later also needs the host to be a RegisterActivity.
        listener = (EmailSentDialogFragment$DialogEmailSentListener) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final LayoutEmailSentDialogBinding binding = LayoutEmailSentDialogBinding.inflate(inflater, container, false);
        // Gives the layout's binding expressions access to this fragment; the timer reads it back
        // through binding.getDialog().
        binding.setDialog(this);

        // Dismiss the dialog after some seconds
        new Handler().postDelayed(() -> {
            // Every onCreateView posts its own 4000 ms timer. isAdded skips dismissing if the
            // fragment was already removed before the timer fires.
            if (isAdded()) {
                ((RegisterActivity) listener).onFinishEmailSentDialog();
                // The state-loss variant avoids IllegalStateException when the timer fires after
                // the activity has saved its state; the host is notified before the dismissal.
                binding.getDialog().dismissAllowingStateLoss();
            }
        }, 4000);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        // getDialog is null when the fragment is not shown as a dialog, and then the window is
        // left unsized.
        if (dialog != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Example: if getPixelsFromDPI yields 210 for 70 and 300 for 100, a 1080 by 1920 px
            // screen gives an 870 by 1620 px window.
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            // Width: screen width minus 70dp; height: screen height minus 100dp
            dialog.getWindow().setLayout(width - DeviceUtils.getPixelsFromDPI(getActivity(), 70),
                    height - DeviceUtils.getPixelsFromDPI(getActivity(), 100));
            // Set the background of the dialog transparent to metarial default dialog
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
