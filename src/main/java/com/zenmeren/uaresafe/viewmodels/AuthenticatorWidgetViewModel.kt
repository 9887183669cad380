/*
 * Turns an OTP entry into an AuthenticatorWidgetModel and publishes it with postValue, so the
 * refresh may run off the main thread; a null entry leaves the last value unchanged.
 */
package com.zenmeren.uaresafe.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmeren.uaresafe.model.AuthenticatorWidgetModel
import org.shadowice.flocke.andotp.Database.Entry
import java.io.Serializable

class AuthenticatorWidgetViewModel : ViewModel(), Serializable {

    val authenticatorWidgetModel = MutableLiveData<AuthenticatorWidgetModel>()

    fun refreshAuthenticatorWidgetModel(entry: Entry?) {
        if (entry == null)
            return

        // Keeps the issuer text before "(" + label: issuer "Bank(user)" with label "user" gives
        // "Bank"; without that marker the whole issuer is kept.
        val code = entry.issuer.split("(" + entry.label)[0]
        val app = entry.label
        val password = entry.currentOTP
        authenticatorWidgetModel.postValue(AuthenticatorWidgetModel(code, app, password))
    }

}
