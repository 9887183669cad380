/*
 * Callbacks an alert dialog fires from its accept and cancel buttons.
 */
package com.zenmeren.uaresafe.dialogs;

// INTERFAZ
public interface AlertDialogFragment$AlertDialogListener {
    void onAcceptDialog();
    void onCancelDialog();
}
