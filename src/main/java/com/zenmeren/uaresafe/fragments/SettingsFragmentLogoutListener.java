package com.zenmeren.uaresafe.fragments;

import androidx.fragment.app.Fragment;

import com.zenmeren.uaresafe.dialogs.AlertDialogFragment$AlertDialogListener;
import com.zenmeren.uaresafe.utils.LoginUtils;

/**
 * Buttons of the settings logout dialog: accept closes the session, cancel only closes the dialog.
 */
public final class SettingsFragmentLogoutListener implements AlertDialogFragment$AlertDialogListener {
    public final Fragment fragment;

    public SettingsFragmentLogoutListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAcceptDialog() {
        LoginUtils.getInstance().logout(fragment.requireContext());
    }

    @Override
    public void onCancelDialog() {
    }
}
