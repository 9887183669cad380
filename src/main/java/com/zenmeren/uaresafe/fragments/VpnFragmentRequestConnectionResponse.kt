/*
 * Handles the server's answer to a VPN connection request by moving onto the fragment's UI thread
 * before touching any views. Transport errors are wrapped in a response object and sent down the
 * same path as server answers, so the progress view is hidden in every case.
 */
package com.zenmeren.uaresafe.fragments

import android.view.View
import com.zenmeren.commons.webservice.ServiceResponseError
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse

/**
 * Answer to the VPN connection request sent from the request dialog: the progress goes away; on
 * success the active services are read again, else the error is shown.
 */
class VpnFragmentRequestConnectionResponse(private val fragment: VpnFragment) : IUareSAFEServiceResponse {

    override fun onCallObtained(response: BaseUareSAFEResponse) {
        // If the fragment is no longer attached to an activity, the answer is dropped: the
        // progress stays visible and no dialog opens.
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            fragment.binding.frgVpnProgress.visibility = View.GONE
            if (response.success) {
                fragment.getUserActiveServices()
            } else {
                // The server's message is shown only when it is non-empty; a null or "" message
                // falls back to the translated generic error text.
                SimpleAlertDialogFragment
                    .newInstance(
                        response.errorMessage?.takeIf { it.isNotEmpty() }
                            ?: UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION),
                        0,
                        R.string.TR_OPS)
                    .show(activity.supportFragmentManager, "ALERT_DIALOG")
            }
        }
    }

    override fun onError(error: ServiceResponseError) {
        // Only errorMessage is set on a new response before it is passed to onCallObtained, so the
        // error text reaches the same alert path.
        onCallObtained(BaseUareSAFEResponse().apply { errorMessage = error.message })
    }
}
