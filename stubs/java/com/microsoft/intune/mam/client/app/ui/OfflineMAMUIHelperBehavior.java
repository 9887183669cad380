// Stand-in for the Intune App SDK's offline UI helper (Intune is not served by any registry).
// Its dialog button handler only closes the dialog: there is no Company Portal to open.
package com.microsoft.intune.mam.client.app.ui;

import android.content.DialogInterface;

public final class OfflineMAMUIHelperBehavior {
    private OfflineMAMUIHelperBehavior() {
    }

    public static void $r8$lambda$6f50Baic2VC9rbAkoi1kBozfBTU(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
