/*
 * Parses the token refresh reply into a BaseUareSAFEResponse. On code 200 it builds a User from
 * the body and stores it in LoginUtils as the current user. Parse failures are logged and reported
 * as success false.
 */
package com.zenmeren.uaresafe.webservices.getUserData

import android.util.Pair

import com.zenmeren.uaresafe.model.User
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse

import java.net.HttpURLConnection

import org.json.JSONObject

/**
 * Parser that manages the call replies
 */
class UserDataParser : BaseUareSAFEParser<Any?>() {

    override fun parse(pair: Pair<String, Int>?): Any? = BaseUareSAFEResponse().apply {
        var code: Int
        pair?.let { it as Pair<String, Int>
            try {
                JSONObject(it.first).run {

                    if(has("code")) code = getInt("code")
                    else code = it.second

                    responseCode = code

                    if (code == HttpURLConnection.HTTP_OK){
                        success = true

                        // If "token" or "refresh_token" is missing, getString throws after success
                        // was set true. The catch resets it to false, and LoginUtils keeps its
                        // previous user.
                        User(this).apply {
                            token = getString("token")
                            refreshToken = getString("refresh_token")
                            LoginUtils.getInstance().user = this
                        }

                    } else {
                        // Non-200 replies leave errorMessage unset.
                        success = false
                    }

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                success = false
            }
        } ?: run { success = false }
    }

}
