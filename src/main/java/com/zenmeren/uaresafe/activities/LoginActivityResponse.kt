/*
 * Every answer is first posted to the UI thread, because run hides the progress bar, reads the
 * activity's fields and shows dialogs through its fragment manager. Login and link share state
 * through the activity. On code 205, login stores the user in activity.user and saves the token
 * before it shows the link dialog. A later successful link answer then completes the login with
 * that stored user, so the 205 branch must run before the link branch.
 */
package com.zenmeren.uaresafe.activities

import android.view.View
import com.zenmeren.commons.webservice.ServiceResponseError
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment
import com.zenmeren.uaresafe.model.User
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse
import com.zenmeren.uaresafe.webservices.login.PostLoginResponse

/**
 * Response of a login-screen request, chosen by [action]: 0 login, 1 reset password, any other
 * value link account. It runs on the UI thread; an error is handled as a failed response.
 */
class LoginActivityResponse(private val activity: LoginActivity, private val action: Int) : IUareSAFEServiceResponse {

    override fun onCallObtained(response: BaseUareSAFEResponse) {
        activity.runOnUiThread { run(response) }
    }

    override fun onError(error: ServiceResponseError) {
        // The new response carries only the error's message. For login the user sees the generic
        // translated error instead of that message.
        onCallObtained(BaseUareSAFEResponse().apply { errorMessage = error.message })
    }

    private fun run(response: BaseUareSAFEResponse) {
        activity.binding.progressBarIndeterminate.visibility = View.GONE
        when (action) {
            0 -> if (response.success) {
                // The cast happens only after success is checked, because a response built by
                // onError is a plain BaseUareSAFEResponse and is not a PostLoginResponse.
                val user: User = (response as PostLoginResponse).user
                // The email comes from the text the user typed, not from the server's answer.
                user.email = activity.binding.etLoginEmail.text.toString()

                // Code 205 does not finish the login here: it opens the link-account dialog first.
                if (response.responseCode == 205) {
                    // The link response later reads activity.user when it calls onLoginSucceeded.
                    activity.user = user

                    LoginUtils.getInstance().setToken(user.token)

                    val dialog = LinkEnterpriseAccountDialogFragment.newInstance(user.email, false)
                    dialog.show(activity.supportFragmentManager, "LINK_ACCOUNT_DIALOG")
                } else {
                    activity.onLoginSucceeded(user)
                }
            } else {
                // The login views are enabled again so the user can retry after a failure.
                activity.enableLoginViews()

                SimpleAlertDialogFragment
                    .newInstance(
                        UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION),
                        0,
                        R.string.TR_OPS)
                    .show(activity.supportFragmentManager, "ALERT_DIALOG")
            }
            // A successful reset shows nothing from here; only a failure gets an alert.
            1 -> if (!response.success) {
                SimpleAlertDialogFragment
                    .newInstance(response.errorMessage, 0, R.string.TR_OPS)
                    .show(activity.supportFragmentManager, "ALERT_DIALOG")
            }
            else -> if (response.success) {
                // This uses the user saved by the 205 login branch, so the link only succeeds in
                // finishing a login that went through that branch.
                activity.onLoginSucceeded(activity.user)
            } else {
                SimpleAlertDialogFragment
                    .newInstance(response.errorMessage, 0, R.string.TR_OPS)
                    .show(activity.supportFragmentManager, "ALERT_DIALOG")

                activity.enableLoginViews()
            }
        }
    }
}
