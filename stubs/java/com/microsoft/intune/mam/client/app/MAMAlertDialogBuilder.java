// Stand-in for the Intune App SDK's MAMAlertDialogBuilder (Intune is not served by any registry):
// the framework's AlertDialog.Builder.
package com.microsoft.intune.mam.client.app;

import android.app.AlertDialog;
import android.content.Context;

public class MAMAlertDialogBuilder extends AlertDialog.Builder {
    public MAMAlertDialogBuilder(Context context) {
        super(context);
    }
}
