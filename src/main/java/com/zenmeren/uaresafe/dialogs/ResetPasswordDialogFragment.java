/*
 * Shows a reset-password dialog from a data-binding layout whose binding stays in a public field
 * after onCreateView. onCreate takes the listener from the host activity. onStart narrows the
 * window to the screen width less a margin, lets the height follow the content, and makes the
 * background transparent.
 */
package com.zenmeren.uaresafe.dialogs;

import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.databinding.LayoutResetPasswordDialogBinding;

/**
 * The host activity must implement ResetPasswordDialogFragment.DialogResetPasswordListener, or the
 * cast in onCreate throws ClassCastException.
 */
public class ResetPasswordDialogFragment extends DialogFragment {

    // ATRIBUTOS
    public ResetPasswordDialogFragment.DialogResetPasswordListener listener;
    /**
     * Replaced by a fresh binding each time onCreateView runs.
     */
    public LayoutResetPasswordDialogBinding binding;

    // LIFECYCLE
    // ===========================================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = (ResetPasswordDialogFragment.DialogResetPasswordListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutResetPasswordDialogBinding.inflate(inflater, container, false);
        // Lets the layout's binding expressions reach this fragment.
        binding.setDialog(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        if (dialog != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Example: on a 720 px wide screen, if getPixelsFromDPI gives 140 for 70, the window
            // is 580 px wide.
            int width = metrics.widthPixels;

            // Width: screen width minus 70dp; height: WRAP_CONTENT
            dialog.getWindow().setLayout(width - DeviceUtils.getPixelsFromDPI(getActivity(), 70), WindowManager.LayoutParams.WRAP_CONTENT);

            // Set the background of the dialog transparent to metarial default dialog
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Declares no methods; it only serves as the type the host activity is cast to.
     */
    public interface DialogResetPasswordListener {
    }
}
