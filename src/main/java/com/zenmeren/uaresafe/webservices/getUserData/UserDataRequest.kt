/*
 * Configures a POST to the token refresh endpoint, sending the stored refresh token as a JSON
 * field. The language and the token are both read once, at construction.
 */
package com.zenmeren.uaresafe.webservices.getUserData

import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest

/**
 * Api POST
 * Request to obtain a new token
 */
class UserDataRequest : BaseUareSAFERequest(){
    init{
        id = "SERVICE_POST_TOKEN_REFRESH"
        this.method = "POST"
        url = "https://api.app-backend.example/${UareSAFEApplication.INSTANCE.language}/api/token/refresh"

        // The current refresh token from LoginUtils is captured here, so a request built before a
        // later token change still sends the old one.
        addJSONContent("refresh_token", LoginUtils.getInstance().refreshToken)
    }
}
