/*
 * Shows a dialog built from a data-binding layout; the fragment is handed to the layout, and
 * onStart makes the dialog non-cancelable and clears the window background. The window keeps
 * whatever size the layout and dialog give it.
 */
package com.zenmeren.uaresafe.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.databinding.RequestVpnConnectionDialogBinding;

public class RequestVPNConnectionDialogFragment extends DialogFragment {

    // ATRIBUTOS
    public RequestVPNConnectionDialogFragment.RequestVPNConnectionListener listener;

    // LIFECYCLE
    // ===========================================================================================
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final RequestVpnConnectionDialogBinding binding = RequestVpnConnectionDialogBinding.inflate(inflater, container, false);
        // Binding expressions in the layout reach the fragment through this variable.
        binding.setDialog(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Stops the back key and outside touches from cancelling the dialog.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface RequestVPNConnectionListener {}
}
