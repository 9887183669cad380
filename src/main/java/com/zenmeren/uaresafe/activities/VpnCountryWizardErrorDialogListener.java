/*
 * Dialog listener that ends the given activity however the dialog is answered: accepting and
 * cancelling both call finish, so no answer leaves the activity open.
 */
package com.zenmeren.uaresafe.activities;

import androidx.fragment.app.FragmentActivity;

import com.zenmeren.uaresafe.dialogs.AlertDialogFragment$AlertDialogListener;

/**
 * The non-cancellable VPN-wizard error dialog
 * (UareSAFEApplicationObserver 3) closes the wizard when it is answered.
 */
public final class VpnCountryWizardErrorDialogListener implements AlertDialogFragment$AlertDialogListener {
    public final FragmentActivity activity;

    public VpnCountryWizardErrorDialogListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAcceptDialog() {
        activity.finish();
    }

    @Override
    public void onCancelDialog() {
        activity.finish();
    }
}
