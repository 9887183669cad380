package com.zenmeren.uaresafe.activities

import com.zenmeren.commons.webservice.ServiceResponseError
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse

/**
 * Response of the link-account request sent from the main screen. Once the server has the answer
 * the pending link is cleared, so the dialog stops opening on resume; a failure shows the error.
 */
class UareSAFEMainActivityLinkAccountResponse(private val activity: UareSAFEMainActivity) : IUareSAFEServiceResponse {

    override fun onCallObtained(response: BaseUareSAFEResponse) {
        activity.runOnUiThread {
            if (response.success) {
                UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_COMPANY_LINKED", false)
            } else if (!activity.isDestroyed) {
                SimpleAlertDialogFragment
                    .newInstance(response.errorMessage, 0, R.string.TR_OPS)
                    .show(activity.supportFragmentManager, "ALERT_DIALOG")
            }
        }
    }

    override fun onError(error: ServiceResponseError) {
        onCallObtained(BaseUareSAFEResponse().apply { errorMessage = error.message })
    }
}
