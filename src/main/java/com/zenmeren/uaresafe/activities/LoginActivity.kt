/*
 * Runs the login screen: email and password sign-in, a Microsoft sign-in flow, password reset,
 * registration and skipping login. onMAMCreate binds the layout, colors the register link,
 * registers a local finish receiver and fires a request whose only use is to fill the service
 * cache; onMAMDestroy unregisters that receiver. The password path validates the fields, disables
 * the inputs and posts the credentials with a device id and an OS label. The Microsoft path chains
 * LoginActivityRunnable and LoginActivitySupplier stages, and onLoginSucceeded stores the user and
 * opens the main screen.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.utils.StringUtils
import com.zenmeren.uaresafe.utils.NotificationUtils
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.utils.DeviceUuidFactory
import com.zenmeren.uaresafe.utils.DeviceUtils
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache
import com.zenmeren.uaresafe.analytics.MixpanelTracker
import com.zenmeren.uaresafe.databinding.ActivityLoginBinding
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment
import com.zenmeren.uaresafe.dialogs.ResetPasswordDialogFragment
import com.zenmeren.uaresafe.model.User
import com.zenmeren.commons.webservice.ServiceResponseError
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest

import java9.util.concurrent.CompletableFuture

class LoginActivity : UareSAFEBaseActivity(),
    ResetPasswordDialogFragment.DialogResetPasswordListener,
    LinkEnterpriseAccountDialogFragment.DialogLinkAccountListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val representativeListIntent = Intent(context, LoginActivity::class.java)
            context.startActivity(representativeListIntent)
        }
    }

    /**
     * Assigned in onMAMCreate and read by every handler, so no handler may run before it; reading
     * an unset lateinit throws.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * Read only by onFinishLinkEnterpriseAccountDialog for the company id, so it must be assigned
     * before that callback fires.
     */
    lateinit var user : User

    /**
     * Closes the screen when the local ACTION_FINISH_ACTIVITY broadcast arrives; it is registered
     * in onMAMCreate and unregistered in onMAMDestroy.
     */
    val finishActivityIntentReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        AnalyticsManager.getInstance().trackEvent("LOGIN", "LOGIN_SCREEN", null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.activity= this
        binding.lifecycleOwner = this
        // Applies pending bindings at once, so the label text read two lines below is already set.
        binding.executePendingBindings()

        val string = binding.tvLoginRegister.text.toString()
        val span = SpannableStringBuilder(string)
        val colorBlue = ForegroundColorSpan(getColor(R.color.colorPrimary))
        // The translated register word must occur in the label; indexOf returns -1 otherwise, and
        // setSpan rejects a negative start.
        val startIndex = string.indexOf(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REGISTRESE))
        // Colors from the word to the end of the label: for "No account? Register" the word starts
        // at index 12, so characters 12 to 20 turn blue.
        span.setSpan(colorBlue, startIndex, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvLoginRegister.text = span

        val filter = IntentFilter()
        filter.addAction("com.zenmeren.uaresafe.ACTION_FINISH_ACTIVITY")
        LocalBroadcastManager.getInstance(this).registerReceiver(finishActivityIntentReceiver, filter)

        // Cached for three days
        val configRequest = GetTipsRequest(12)
        val configService = BaseUareSAFEService(GetTipsParser(15))
        configService.ttl = 259200000L
        // Only fills the cache; the answer itself is not used here.
        configService.getGetAsync(configRequest, object : IUareSAFEServiceResponse {
            override fun onCallObtained(response: BaseUareSAFEResponse) {}
            override fun onError(error: ServiceResponseError) {}
        })

        // The low four bits of screenLayout hold the screen-size class, 1 to 4; 0x12 masks to 2
        // and logs "normal", and 0 falls to else.
        val screenSize = resources.configuration.screenLayout and 0xf
        Log.e("Utils", "getSizeName: " + when (screenSize) {
            1 -> "small"
            2 -> "normal"
            3 -> "large"
            4 -> "xlarge"
            else -> "undefined"
        })
        val densityDpi = resources.displayMetrics.densityDpi
        // Only the standard buckets get names; a dpi such as 420 logs an empty name but still
        // prints the raw dpi and the scale factor.
        Log.e("Utils", "getScreenDensity: " + when (densityDpi) {
            120 -> "LDPI"
            160 -> "MDPI"
            240 -> "HDPI"
            320 -> "XHDPI"
            480 -> "XXHDPI"
            640 -> "XXXHDPI"
            else -> ""
        } + ", " + resources.displayMetrics.densityDpi + " - " + resources.displayMetrics.density)
    }
    override fun onMAMDestroy() {
        // Pairs with the registration in onMAMCreate; without it LocalBroadcastManager would keep
        // holding the receiver, and through it this activity, after destroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishActivityIntentReceiver)
        super.onMAMDestroy()
    }

    /**
     * The checks run in order and stop at the first failure: an empty or malformed email puts an
     * error on the email field, and only after that passes is an empty password flagged. The views
     * are disabled and the request is sent only when both pass.
     */
    fun checkUserData(v: View) {
        AnalyticsManager.getInstance().trackEvent("LOGIN", "BUTTON_LOGIN", null)
        if (StringUtils.isEmpty(binding.etLoginEmail.text.toString()) || !StringUtils.isEmailValid(binding.etLoginEmail.text.toString()))
            binding.loginEmail.error = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_EMAIL_NO_VALIDO)
        else if(StringUtils.isEmpty(binding.etLoginPassword.text.toString()))
            binding.loginPassword.error = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_COMPLETE_CAMPO_VACIO)
        else {
            disableLoginViews()

            val username = binding.etLoginEmail.text.toString()
            val pass = binding.etLoginPassword.text.toString()

            val loginRequest = GetTipsRequest().apply {
                id = "SERVICE_POST_LOGIN"
                method = "POST"
                url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/login_check_app"
                addJSONContent(
                    username,
                    "username"
                )
                addJSONContent(
                    pass,
                    "password"
                )
                DeviceUuidFactory(UareSAFEApplication.mContext)
                addJSONContent(
                    DeviceUuidFactory.uuid,
                    "device_id"
                )

                // The label joins the device name with the SDK level and release, for example
                // "name - Android SDK: 34 (14)".
                addJSONContent(
                    DeviceUtils.getDeviceName() + " - Android SDK: " + android.os.Build.VERSION.SDK_INT + " (" + android.os.Build.VERSION.RELEASE + ")",
                    "os"
                )
                cacheable = false

            }
            // The answer goes to a LoginActivityResponse built with this activity and selector 0.
            BaseUareSAFEService(GetTipsParser(13)).getGetAsync(loginRequest, LoginActivityResponse(this, 0))
        }
    }

    /**
     * Shows the spinner and locks both fields and both login buttons; enableLoginViews undoes
     * exactly these five changes.
     */
    fun disableLoginViews(){
        binding.progressBarIndeterminate.visibility = View.VISIBLE
        binding.btnLoginWithMicrosoft.isEnabled = false
        binding.etLoginPassword.isEnabled = false
        binding.etLoginEmail.isEnabled = false
        binding.btnLogin.isEnabled = false
    }
    fun enableLoginViews(){
        binding.progressBarIndeterminate.visibility = View.GONE
        binding.btnLoginWithMicrosoft.isEnabled = true
        binding.etLoginPassword.isEnabled = true
        binding.etLoginEmail.isEnabled = true
        binding.btnLogin.isEnabled = true
    }

    /**
     * The chain starts from an already completed stage, so thenRun disables the views at once on
     * the calling thread. The whole flow, step 0 of LoginActivitySupplier, runs next, and
     * whenComplete re-enables the views however it ends.
     */
    fun onButtonLoginWithMicrosoftPressed(view: View) {
        AnalyticsManager.getInstance().trackEvent("LOGIN", "BUTTON_LOGIN_MS", null)

        val loginSupplier = LoginActivitySupplier(this, 0)
        CompletableFuture.completedStage<Any?>(null)
            .thenRun(LoginActivityRunnable(this, 1))
            .thenCompose { _ -> loginSupplier.get() }
            .whenComplete { _, _ -> LoginActivityRunnable(this, 2).run() }
            .thenCompose { _ -> CompletableFuture.completedStage<Void?>(null) }
    }

    fun onForgotPassword(v: View){

        AnalyticsManager.getInstance().trackEvent("LOGIN", "BUTTON_REC_PASS", null)
        val dialog = ResetPasswordDialogFragment()
        dialog.show(supportFragmentManager, "RESET_PASSWORD_DIALOG")

    }

    fun onLaunchRegister(view: View) {
        AnalyticsManager.getInstance().trackEvent("IDENTIFICATION", "BUTTON_REGISTER_PRESSED", null)
        // Passes this screen's intent data on, so the URI that opened login also reaches the
        // register screen.
        val data = intent.data
        startActivity(Intent(this, RegisterActivity::class.java).setData(data))
    }

    /**
     * Reached from the Microsoft flow through runOnUiThread. The user is stored before the main
     * screen opens. The tracker registered under MixpanelTracker.NAME must be a MixpanelTracker,
     * or the cast throws before the Adjust event is tracked. This method does not finish the
     * activity.
     */
    fun onLoginSucceeded(user : User) {
        LoginUtils.getInstance().setUser(user)
        val data = intent.data
        startActivity(Intent(this, UareSAFEMainActivity::class.java).setData(data))
        NotificationUtils.sendOneSignalTags()
        (AnalyticsManager.getInstance().getTrackerWithName(MixpanelTracker.NAME) as MixpanelTracker).setMixpanelUserProperties(user)
        val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        // A failure while adding the user id is only printed; the event is still tracked, just
        // without that parameter.
        try {  event.addCallbackParameter("userId", user.userId.toString()) }
        catch (e: Exception) {
            e.printStackTrace()
        }
        Adjust.trackEvent(event)
    }

    /**
     * Stores the skipped flag and closes the screen without opening another one.
     */
    fun onSkipLogin(v: View){
        AnalyticsManager.getInstance().trackEvent("IDENTIFICATION", "LOGIN_OMITTED", null)

        NotificationUtils.sendOneSignalTags()
        LoginUtils.getInstance()
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_LOGIN_SKIPPED", true)
        finish()
    }

    /**
     * The choice is sent as 1 for accept and 0 for decline, together with the user's company id,
     * and the answer goes to LoginActivityResponse with selector 2. Only the spinner is shown
     * here; the inputs stay enabled.
     */
    override fun onFinishLinkEnterpriseAccountDialog(accept: Boolean) {
        binding.progressBarIndeterminate.visibility = View.VISIBLE

        val mergeRequest = GetTipsRequest(user.companyId, if (accept) 1 else 0)
        val parser = GetTipsParser(12)
        BaseUareSAFEService(parser).getGetAsync(mergeRequest, LoginActivityResponse(this, 2))
    }


}
