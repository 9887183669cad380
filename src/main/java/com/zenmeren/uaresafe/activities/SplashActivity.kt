package com.zenmeren.uaresafe.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.zenmeren.uaresafe.webservices.checkVersion.CheckVersionWS
import com.zenmeren.commons.webservice.ServiceResponseError
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplicationCache
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment
import com.zenmeren.uaresafe.dialogs.`AlertDialogFragment$AlertDialogListener`
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse
import com.zenmeren.uaresafe.webservices.checkVersion.PostCheckVersionRequest
import com.zenmeren.uaresafe.webservices.checkVersion.PostCheckVersionResponse
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser

/**
 * Launcher. Checks the app version with the server, shows the mandatory or optional update
 * dialog, or routes: first run to onboarding, terms changed since the user accepted them to the
 * terms screen, else to the main screen.
 */
class SplashActivity : UareSAFEBaseActivity() {

    // False once an update dialog stops the splash flow.
    var showSplashScreen = true

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(ImageView(this).apply { setImageResource(R.drawable.uaresafe_logo) })
        BaseUareSAFEService(GetTipsParser(7)).getGetAsync(PostCheckVersionRequest(), object : IUareSAFEServiceResponse {
            override fun onCallObtained(response: BaseUareSAFEResponse) {
                runOnUiThread {
                    val versionResponse = response as PostCheckVersionResponse
                    if (versionResponse.success) onVersionChecked(versionResponse.checkVersionResponse) else proceedNoUpdateNeeded()
                }
            }

            override fun onError(error: ServiceResponseError) {
                runOnUiThread { proceedNoUpdateNeeded() }
            }
        })
    }

    private fun onVersionChecked(apkModel: CheckVersionWS) {
        // The mandatory flag is checked first, so when both flags are set the mandatory
        // dialog wins.
        if (apkModel.mandatory) {
            // Mandatory update: the dialog cannot be dismissed
            val dialog = AlertDialogFragment.newInstance(
                R.drawable.uaresafe_logo,
                R.string.app_name, R.string.TR_ACTUALIZAR, 0,
                apkModel.message
            )
            dialog.msAlertTittle = apkModel.title
            dialog.isCancelable = false
            dialog.listener = UpdateDialogListener(false)
            dialog.show(supportFragmentManager, "ALERT_VERSION_WARNING_DIALOG")

            // Both update paths stop the splash flow until the dialog is answered.
            showSplashScreen = false
        } else if (apkModel.optional) {
            // Optional update: the user may cancel
            val dialog = AlertDialogFragment.newInstance(
                R.drawable.uaresafe_logo,
                R.string.app_name, R.string.TR_ACTUALIZAR, R.string.TR_CANCELAR,
                apkModel.message
            )
            dialog.isCancelable = false
            dialog.msAlertTittle = apkModel.title
            dialog.listener = UpdateDialogListener(true)
            dialog.show(supportFragmentManager, "ALERT_VERSION_WARNING_DIALOG")

            showSplashScreen = false
        } else {
            proceedNoUpdateNeeded()
        }
    }

    fun proceedNoUpdateNeeded() {
        val user = LoginUtils.getInstance().user
        val intent = if (UareSAFEApplicationSecureCache.getInstance().getBoolean("KEY_IS_FIRST_TIME_IN_APP", true)) {
            Intent(this, OnboardingActivity::class.java)
        } else if (user != null && user.lastAcceptedLegalInfoVersion != UareSAFEApplicationCache.getInstance().getInt("KEY_CURRENT_LEGAL_INFO_VERSION")) {
            Intent(this, TerminosActivity::class.java).putExtra("EXTRA_PARAM_FORCING_ACCEPTANCE", true)
        } else {
            Intent(this, UareSAFEMainActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    // Accept opens the app's store page, then an optional update goes on as cancel does and a
    // mandatory one finishes.
    private inner class UpdateDialogListener(private val optional: Boolean) : `AlertDialogFragment$AlertDialogListener` {
        override fun onAcceptDialog() {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            if (optional) proceedNoUpdateNeeded() else finish()
        }

        override fun onCancelDialog() {
            proceedNoUpdateNeeded()
        }
    }
}
