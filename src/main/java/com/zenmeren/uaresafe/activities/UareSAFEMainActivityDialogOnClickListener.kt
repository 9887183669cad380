/*
 * Dialog click listener whose classId picks the action: ids 0, 1 and 2 dismiss the dialog, 3
 * passes the dialog and which to a static OfflineMAMUIHelperBehavior method, and any other id does
 * nothing.
 */
package com.zenmeren.uaresafe.activities

import android.content.DialogInterface
import com.microsoft.intune.mam.client.app.ui.OfflineMAMUIHelperBehavior

class UareSAFEMainActivityDialogOnClickListener(private val classId: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> OfflineMAMUIHelperBehavior.`$r8$lambda$6f50Baic2VC9rbAkoi1kBozfBTU`(dialog, which)
            else -> {}
        }
    }
}
