package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment

/**
 * UI action of the login screen, chosen by [action]:
 * 0 shows the error dialog, 1 disables the login views, any other value enables them.
 */
internal class LoginActivityRunnable(private val activity: LoginActivity, private val action: Int) : Runnable {
    public override fun run() {
        when (action) {
            // Action 0 runs from the Microsoft flow's exceptionally handler, so it shows on any
            // failure there. Actions 1 and 2 bracket that flow in
            // onButtonLoginWithMicrosoftPressed.
            0 -> SimpleAlertDialogFragment.newInstance(
                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION),
                0,
                R.string.TR_OPS
            )
                .show(
                    activity.supportFragmentManager,
                    "ALERT_DIALOG"
                )
            1 -> activity.disableLoginViews()
            else -> activity.enableLoginViews()
        }
    }
}
