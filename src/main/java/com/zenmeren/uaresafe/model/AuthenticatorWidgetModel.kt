/*
 * Bundles mutable app name, email and code strings into one data value.
 */
package com.zenmeren.uaresafe.model

data class AuthenticatorWidgetModel(
    var appName: String,
    var email: String,
    var code: String,
)
