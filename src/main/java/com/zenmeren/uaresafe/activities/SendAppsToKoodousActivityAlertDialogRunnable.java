/*
 * Builds and shows one of two alert dialogs over the activity, chosen by kind. The send button
 * uses kind 0 when the selection is null or empty. Any non-zero kind shows a warning with a single
 * button.
 */
package com.zenmeren.uaresafe.activities;

import androidx.appcompat.app.AlertDialog;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

public final class SendAppsToKoodousActivityAlertDialogRunnable implements Runnable {
    public final int kind;
    public final SendAppsToKoodousActivity activity;

    public SendAppsToKoodousActivityAlertDialogRunnable(SendAppsToKoodousActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            // Dialog shown when there is no network connection
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String message = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_RED_NO_DISPONIBLE);
            builder.setMessage(message);
            builder.setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NO_HAY_CONEXION_INTERNET));
            // Unlike the empty-selection dialog, this button is not wired to activity.finish()
            // here.
            builder.setPositiveButton(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR),
                    new UareSAFEMainActivityDialogOnClickListener(2));
            builder.setIcon(R.drawable.ic_warning);
            builder.show();
            return;
        }
        // Dialog shown when no app is selected
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NO_HAY_NINGUNA_APLICACION_SELECCIONADA);
        builder.setMessage(message);
        // The title comes from the activity's own resources through getText, not from the
        // translated-resource lookup used for the other strings.
        builder.setTitle(activity.getText(R.string.app_name));
        // Accepting leaves the screen without sending, and a separate cancel button is added below.
        // This is the only dialog here with two buttons.
        builder.setPositiveButton(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR), (dialog, which) -> activity.finish());
        String negativeText = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CANCELAR);
        // Cancel is handled by the shared dialog listener with kind 1, so the activity stays open.
        UareSAFEMainActivityDialogOnClickListener negativeListener = new UareSAFEMainActivityDialogOnClickListener(1);
        builder.setNegativeButton(negativeText, negativeListener);
        builder.show();
    }
}
