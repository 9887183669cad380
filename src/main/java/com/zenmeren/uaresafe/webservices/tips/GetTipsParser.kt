/*
 * Turns the raw result of a web service call, a pair of body text and HTTP status, into one of
 * several typed response objects, with the constructor's classId choosing the branch inside parse.
 * Most branches parse the body as JSON, let a "code" field in the body override the HTTP status,
 * set responseCode and success, and on failure take errorMessage from an "error" field. Some
 * branches also write shared state: branch 10 stores a User through LoginUtils, branch 21 updates
 * LoginUtils and the secure cache, and branch 15 fills UareSAFEApplicationCache or falls back to
 * setDefaults. Most branches catch their own exceptions and report them as success false instead
 * of throwing.
 */
package com.zenmeren.uaresafe.webservices.tips

import com.zenmeren.uaresafe.webservices.checkVersion.CheckVersionWS
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser
import com.zenmeren.uaresafe.utils.LoginUtils
import com.zenmeren.uaresafe.UareSAFEApplicationCache
import android.util.Log
import android.util.Pair


import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache
import com.zenmeren.uaresafe.model.APKoodous
import com.zenmeren.uaresafe.model.Breach
import com.zenmeren.uaresafe.model.Subscription
import com.zenmeren.uaresafe.model.User
import com.zenmeren.uaresafe.model.UserActiveServices
import com.zenmeren.uaresafe.model.VpnServer
import com.zenmeren.uaresafe.webservices.apkAnalysis.RequestKoodousAnalysisResponse
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousResponse
import com.zenmeren.uaresafe.webservices.apkUploadUrl.GetKoodousAPKUploadUrlResponse
import com.zenmeren.uaresafe.webservices.apkinfo.GetApkInfoResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.checkApps.CheckAppsResponse
import com.zenmeren.uaresafe.webservices.checkVersion.PostCheckVersionResponse
import com.zenmeren.uaresafe.webservices.haveibeenpwned.GetHIBPResponse
import com.zenmeren.uaresafe.webservices.login.PostLoginResponse
import com.zenmeren.uaresafe.webservices.logout.PostLogoutResponse
import com.zenmeren.uaresafe.webservices.register.PostRegisterResponse
import com.zenmeren.uaresafe.webservices.subscriptions.GetSubscriptionsResponse
import com.zenmeren.uaresafe.webservices.useractiveservices.GetUserActiveServicesResponse
import com.zenmeren.uaresafe.webservices.vpnservers.GetVpnServersResponse


import java.net.HttpURLConnection

import java9.util.Optional

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// The class id selects which web service response this instance parses.
class GetTipsParser(@JvmField val classId: Int) : BaseUareSAFEParser<Any?>() {

    /**
     * Dispatches on classId on each call, and each branch builds a new response object, so one
     * parser instance can parse many responses of one kind. pair.first is read as the body text
     * and pair.second as the HTTP status. A null pair gives a response with success false in every
     * branch except 6, which returns null, and branches 2, 3, 4 and 14 also set responseCode to -1
     * in that case. Only branch 6 lets a JSONException escape. Any classId outside 0 to 22,
     * negative ones included, falls to the last branch.
     */
    @Throws(JSONException::class)
    override fun parse(pair: Pair<String, Int>?): Any? {
        when (classId) {
            0 -> {
                val getTipsResponse = GetTipsResponse()
                if (pair != null) {
                    try {
                        val jsonResponse = JSONObject(pair.first as String)
                        // Branch 0. When the body has a "code" field it wins over the HTTP status:
                        // HTTP 200 with body {"code":400} gives responseCode 400 and takes the
                        // failure path. A "code" that cannot be read as an integer makes getInt
                        // throw, and the outer catch reports success false.
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        getTipsResponse.responseCode = responseCode
                        // HTTP_RESET is 205. Branches 0, 7, 13, 14 and 16 accept it alongside 200.
                        // Branches 1, 8 to 12, 15 and 17 to 22 and the last branch accept only
                        // 200, and branches 2, 3, 4 and 6 accept any status from 200 to 299.
                        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_RESET) {
                            getTipsResponse.success = true
                            // TipsListWS() is what tipsResponse holds only when the body has no "data"
                            // object. A present "data" always replaces it with TipsListWS().
                            var tipResponse = TipsListWS()
                            if (jsonResponse.has("data")) {
                                val jsonData = jsonResponse.getJSONObject("data")
                                tipResponse = TipsListWS()
                                // A failure while reading "tips" is caught here, not by the outer
                                // catch. success stays true and tipsResponse is still set, holding
                                // the tips added before the failing element. When "data" exists
                                // but has no "tips", the TipsListWS() instance is kept with tips left
                                // untouched.
                                try {
                                    if (jsonData.has("tips")) {
                                        tipResponse.tips = arrayListOf()
                                        val jsonTips = jsonData.getJSONArray("tips")
                                        (0 until jsonTips.length()).forEach {
                                            (tipResponse.tips as MutableList<Any?>).add(
                                                TipWS(
                                                    jsonTips.getJSONObject(it)
                                                )
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            getTipsResponse.tipsResponse = tipResponse
                        } else {
                            getTipsResponse.success = false
                            // get throws when "error" is missing, so a failure body with no
                            // "error" ends in the outer catch with success false and errorMessage
                            // left unset. An "error" array yields its first entry, and an empty
                            // array also throws at getString(0). The translated fallback is
                            // reached only when "error" exists but is neither an array nor a
                            // string, such as {"error":{"field":"email"}} or {"error":42}.
                            if (jsonResponse.get("error") is JSONArray) {
                                getTipsResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                getTipsResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                getTipsResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getTipsResponse.success = false
                    }
                } else {
                    getTipsResponse.success = false
                }
                return getTipsResponse
            }
            1 -> {
                // Branch 1 builds a plain BaseUareSAFEResponse with no payload. Only 200 succeeds
                // here, so a body {"code":205} gives responseCode 205 and success false. The error
                // text then follows branch 0's rules, and a 205 body with no "error" ends in the
                // catch.
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            2 -> {
                val requestKoodousAnalysisResponse = RequestKoodousAnalysisResponse()

                // Branch 2 never reads the body, so success rests on the HTTP status alone. map
                // gives an empty Optional when the status is null, so a null pair or a null status
                // gives success false. Any status from 200 to 299 counts, so 202 succeeds here
                // while branch 1 would reject it.
                requestKoodousAnalysisResponse.success = Optional.ofNullable(pair)
                        .map<Int> { it!!.second as Int? }
                        .filter { it in 200..299 }.isPresent

                // The same Optional chain is built a second time to get the code, and -1 is
                // reported when there is no pair or no status.
                requestKoodousAnalysisResponse.responseCode = Optional.ofNullable(pair)
                        .map<Int> { it!!.second as Int? }
                        .orElse(-1)

                return requestKoodousAnalysisResponse
            }
            3 -> {
                val uploadAPKToSVResponse = UploadAPKToKoodousResponse()

                // Branch 3 also ignores the body. Status 204 gives responseCode 204 and success
                // true. 300 fails because the check stops below 300, and a null pair gives -1 with
                // success false.
                val responseCode = if (pair != null) pair.second as Int else -1

                uploadAPKToSVResponse.responseCode = responseCode

                uploadAPKToSVResponse.success = responseCode >= 200 && responseCode < 300

                return uploadAPKToSVResponse
            }
            4 -> {
                // Branch 4 parses the body inside the Optional chain. runCatching turns a body
                // that is not valid JSON into null, which map turns into an empty Optional. So
                // this branch needs no try, and bad JSON only leaves the URL empty.
                val url = Optional.ofNullable(pair)
                        .map<String> { it!!.first as String? }
                        .map<JSONObject> { runCatching { JSONObject(it) }.getOrNull() }

                val code = Optional.ofNullable(pair)
                        .map<Int> { it!!.second as Int? }

                val getKoodousAPKUploadUrlResponse = GetKoodousAPKUploadUrlResponse()

                getKoodousAPKUploadUrlResponse.responseCode = code.orElse(-1)

                // success depends only on the status. A 200 whose body lacks "url" gives success
                // true with mURL null, and a 404 whose body carries "url" still fills mURL, so
                // success true does not guarantee a URL.
                getKoodousAPKUploadUrlResponse.success = code
                        .map<Boolean> { it in 200..299 }
                        .orElse(false)

                // optString with a null fallback returns null when "url" is missing, which empties
                // the Optional so orElse gives null. mURL is therefore null for a null pair, a
                // body that is not JSON, or a body without "url".
                getKoodousAPKUploadUrlResponse.mURL = url
                        .map<String> { it.optString("url", null) }
                        .orElse(null)

                return getKoodousAPKUploadUrlResponse
            }
            5 -> {
                val getApkInfoResponse = GetApkInfoResponse()

                if (pair != null) {

                    try {
                        // Branch 5 takes responseCode from the HTTP status only and never reads a
                        // "code" field. The body is parsed before the status is checked, so a body
                        // that is not JSON fails into the catch even for 404 or 429.
                        val jsonResponse = JSONObject(pair.first as String)
                        getApkInfoResponse.responseCode = pair.second as Int
                        // Status 200 builds an APKoodous from the whole body. 404 and 429 record
                        // "detail", which optString turns into an empty string when it is absent.
                        // Any other status, such as 500, assigns neither success nor errorMessage,
                        // so both keep whatever the new GetApkInfoResponse starts with.
                        if (pair.second == HttpURLConnection.HTTP_OK) {
                            getApkInfoResponse.apKoodous = APKoodous(
                                jsonResponse
                            )
                            getApkInfoResponse.success = true
                        } else if (pair.second == 429 || pair.second == HttpURLConnection.HTTP_NOT_FOUND) {
                            getApkInfoResponse.success = false
                            getApkInfoResponse.errorMessage =
                                jsonResponse.optString("detail")
                        }
                    } catch (e: Exception) {
                        // Logs under a fixed tag with the exception message before printing the
                        // stack trace; only this branch and branch 11 log through Log.e.
                        Log.e(
                            "APP_TAG",
                            "Error while parsing APK Koodous:" + e.message
                        )
                        e.printStackTrace()
                        getApkInfoResponse.success = false
                    }

                } else {
                    getApkInfoResponse.success = false
                }
                return getApkInfoResponse
            }
            6 -> {
                // This is the only branch that returns null for a null pair. There is no try here,
                // so parse and cast exceptions reach the caller.
                if (pair == null) return null

                val response = CheckAppsResponse()

                val jsonResponse = JSONObject(pair.first as String)
                // optInt turns a "code" that cannot be read as an integer into 0, which fails the
                // range check instead of throwing. Without "code", the status is read through
                // Number, so any numeric boxed type is accepted.
                val code =
                    if (jsonResponse.has("code")) jsonResponse.optInt("code") else (pair.second as Number).toInt()

                response.responseCode = code

                // Both ends are inclusive, so 200 through 299 count as success.
                val success = code in 200..299
                response.success = success

                if (success) {
                    // optJSONArray gives null when "apps" is missing or not an array, and the
                    // elvis below turns that into an empty list, so a success that returns from
                    // here carries a non-null apps list. mapNotNull drops entries that are not
                    // JSON objects, so [{...}, 5, {...}] yields two apps.
                    val appsArray = jsonResponse.optJSONArray("apps")
                    val appsList = appsArray?.let {
                        (0 until it.length()).mapNotNull { index ->
                            it.optJSONObject(index)?.let { APKoodous(it) }
                        }
                    }
                    response.apps = appsList ?: emptyList<APKoodous>()
                } else {
                    // opt returns null for a missing "error", which falls to the translated
                    // fallback, so unlike branch 0 a failure body without "error" still gets a
                    // message. An empty "error" array gives an empty string, because optString(0)
                    // does not throw when the index is out of range.
                    val error = jsonResponse.opt("error")
                    val message = when (error) {
                        is JSONArray -> error.optString(0)
                        is String -> error
                        else -> UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                    }
                    response.errorMessage = message
                }

                return response
            }
            7 -> {
                val checkVersionResponse = PostCheckVersionResponse()
                if (pair != null) {
                    try {
                        // Branch 7 follows branch 0's code and error rules. getJSONObject("data")
                        // throws when "data" exists but is not an object, so the catch sets
                        // success false and checkVersionResponse is never assigned.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        checkVersionResponse.responseCode = responseCode
                        // Without "data" the response still succeeds, carrying a CheckVersionWS() built
                        // with no arguments.
                        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_RESET) {
                            checkVersionResponse.success = true
                            var checkVersionWS = CheckVersionWS()
                            if (jsonResponse.has("data")) {
                                val jsonData = jsonResponse.getJSONObject("data")
                                checkVersionWS = CheckVersionWS(jsonData)
                            }
                            checkVersionResponse.checkVersionResponse = checkVersionWS
                        } else {
                            checkVersionResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                checkVersionResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                checkVersionResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                checkVersionResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        checkVersionResponse.success = false
                    }
                } else {
                    checkVersionResponse.success = false
                }
                return checkVersionResponse
            }
            8 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        // Branch 8 reads the status first and lets "code" overwrite it. The !!
                        // throws when there is neither a status nor a "code", and the catch
                        // reports that as success false.
                        var responseCode = pair.second as Int?
                        val jsonResponse = JSONObject(pair.first as String)
                        if (jsonResponse.has("code")) responseCode =
                            jsonResponse.getInt("code")
                        baseResponse.responseCode = responseCode!!
                        if (baseResponse.responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                // Here the fallback message is looked up by the string "error"
                                // instead of a resource id, unlike every other branch that has a
                                // fallback.
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource("error")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            9 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        // Branch 9 behaves like branch 1: "code" overrides the status, only 200
                        // succeeds, and errors follow branch 0's rules.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            10 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        val jsonResponse = JSONObject(pair.first as String)
                        // Branch 10 reads the status through Number, as branch 6 does. Only 200
                        // succeeds, so a 205 takes the plain failure path.
                        val responseCode =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else (pair.second as Number).toInt()
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                            // The User and both tokens are built before setUser, so a missing
                            // "token" or "refresh_token" throws first and LoginUtils.getInstance()
                            // receives nothing. The catch then turns the success set above back to
                            // false. This branch never sets errorMessage.
                            val user = User(jsonResponse)
                            user.setToken(jsonResponse.getString("token"))
                            user.setRefreshToken(jsonResponse.getString("refresh_token"))
                            LoginUtils.getInstance().setUser(user)
                        } else {
                            baseResponse.success = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            11 -> {
                val hibpResponse = GetHIBPResponse()
                if (pair != null) {
                    try {
                        // Branch 11 records only the HTTP status. The body is a top-level JSON
                        // array rather than an object, and it is parsed only for 200, so a body
                        // that is not JSON does not matter for other statuses.
                        hibpResponse.responseCode = pair.second as Int
                        if (pair.second == HttpURLConnection.HTTP_OK) {
                            val jsonResponse = JSONArray(pair.first as String)
                            val breachList = ArrayList<Breach>()
                            (0 until jsonResponse.length()).forEach {
                                breachList.add(
                                    Breach(
                                        jsonResponse.getJSONObject(it)
                                    )
                                )
                            }
                            hibpResponse.breachList = breachList
                            hibpResponse.success = true
                        } else {
                            hibpResponse.success = false
                        }
                    } catch (e: Exception) {
                        Log.e("APP_TAG", "Error while parsing HIBP:" + e.message)
                        e.printStackTrace()
                        hibpResponse.success = false
                    }
                } else {
                    hibpResponse.success = false
                }
                return hibpResponse
            }
            12 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        // Branch 12 behaves like branch 1: "code" overrides the status, only 200
                        // succeeds, and errors follow branch 0's rules.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            13 -> {
                val postLoginResponse = PostLoginResponse()
                if (pair != null) {
                    try {
                        // Branch 13 builds the User from the whole body, not from a nested field.
                        // success is set true before User is built, so a throwing constructor ends
                        // in the catch with success false and user left unset.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        postLoginResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_RESET) {
                            postLoginResponse.success = true
                            postLoginResponse.user = User(jsonResponse)
                        } else {
                            postLoginResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                postLoginResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                postLoginResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                postLoginResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        postLoginResponse.success = false
                    }
                } else {
                    postLoginResponse.success = false
                }
                return postLoginResponse
            }
            14 -> {
                val postLogoutResponse = PostLogoutResponse()
                var responseCode = -1
                // Branch 14 has no try and does not throw on a bad body. runCatching takes "code"
                // from the body and falls back to the HTTP status when the body is not JSON or has
                // no integer "code". responseCode stays -1 only when there is no pair, or when
                // neither source gives a value.
                val jsonResponse = pair?.let {
                    runCatching { JSONObject(it.first as String).getInt("code") }
                            .let { result -> result.getOrNull() ?: pair.second as Int? }
                }
                if (jsonResponse != null) {
                    responseCode = jsonResponse
                }
                postLogoutResponse.responseCode = responseCode
                // HTTP 200 with body {"code":401,"error":"Session expired"} gives responseCode 401
                // and success false, with errorMessage "Session expired", because the body's code
                // wins.
                val success =
                        responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_RESET
                postLogoutResponse.success = success
                if (!success) {
                    // The body is parsed a second time to read the error. A null pair leaves
                    // errorMessage null. A body that is not JSON, has no "error", or has an empty
                    // "error" array throws inside runCatching and gets the translated fallback. An
                    // "error" that is present but is neither an array nor a string maps to null,
                    // so that case gets no message, unlike branch 0.
                    postLogoutResponse.errorMessage = pair?.let {
                        runCatching {
                            JSONObject(it.first as String).get("error").let { error ->
                                when (error) {
                                    is JSONArray -> error.getString(0)
                                    is String -> error
                                    else -> null
                                }
                            }
                        }
                                .getOrElse { UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION) }
                    }
                }
                return postLogoutResponse
            }
            15 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        // Branch 15 loads configuration values into UareSAFEApplicationCache, and
                        // only 200 counts as success.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            // "data" must hold "email", "legalInfo" and "vpnInfo", and getString
                            // throws if any of them is missing. Every value is read before the
                            // first save, so a missing key leaves the cache untouched by this
                            // path, and the catch then writes the defaults.
                            val data: JSONObject = jsonResponse.getJSONObject("data")
                            val redAddress = data.getString("email")
                            val termsUrl = data.getString("legalInfo")
                            // A missing "legalInfoVersion" is stored as -1 instead of failing the
                            // response.
                            val legalInfoVersion: Int = data.optInt("legalInfoVersion", -1)
                            val vpnInfo = data.getString("vpnInfo")
                            // isNull is true both for a missing key and for an explicit JSON null,
                            // so either case stores an empty string.
                            val subscriptionsInfo =
                                if (!data.isNull("subscriptionsInfo")) data.getString("subscriptionsInfo") else ""
                            UareSAFEApplicationCache.getInstance()
                                .saveString("KEY_SUPPORT_EMAIL", redAddress)
                            UareSAFEApplicationCache.getInstance()
                                .saveString("KEY_TERMS_CONDITIONS_TEXT", termsUrl)
                            UareSAFEApplicationCache.getInstance()
                                .saveInt("KEY_CURRENT_LEGAL_INFO_VERSION", legalInfoVersion)
                            UareSAFEApplicationCache.getInstance()
                                .saveString("KEY_VPN_INFO", vpnInfo)
                            UareSAFEApplicationCache.getInstance()
                                .saveString("KEY_SUBSCRIPTIONS_INFO", subscriptionsInfo)
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            // setDefaults runs before the error text is read, so the defaults are
                            // written even when reading the message then throws. It resets only
                            // three keys, so the stored legal info version and subscriptions info
                            // keep whatever an earlier success saved.
                            setDefaults()
                            if (jsonResponse.has("error")) {
                                if (jsonResponse.get("error") is JSONArray) {
                                    baseResponse.errorMessage =
                                        jsonResponse.getJSONArray("error").getString(0)
                                } else if (jsonResponse.get("error") is String) {
                                    baseResponse.errorMessage = jsonResponse.getString("error")
                                } else {
                                    baseResponse.errorMessage =
                                        UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                                }
                            } else {
                                // With no "error" key this branch reads "message" instead. If that
                                // is missing too, getString throws, the catch calls setDefaults a
                                // second time, and errorMessage stays unset.
                                baseResponse.errorMessage = jsonResponse.getString("message")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setDefaults()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                    // With this line, every path of branch 15 that ends with success false has
                    // written the defaults.
                    setDefaults()
                }
                return baseResponse
            }
            16 -> {
                val postRegisterResponse = PostRegisterResponse()
                if (pair != null) {
                    try {
                        // Branch 16 follows the same rules as branch 13: 200 or 205 succeeds, and
                        // the User is built from the whole body.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        postRegisterResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_RESET) {
                            postRegisterResponse.success = true
                            postRegisterResponse.user = User(jsonResponse)
                        } else {
                            postRegisterResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                postRegisterResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                postRegisterResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                postRegisterResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        postRegisterResponse.success = false
                    }
                } else {
                    postRegisterResponse.success = false
                }
                return postRegisterResponse
            }
            17 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        val responseCode: Int
                        val jsonResponse = JSONObject(pair.first as String)
                        // Branch 17 declares responseCode before parsing the body, but it behaves
                        // like branch 1.
                        responseCode = if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            18 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        // Branch 18 behaves like branch 1: "code" overrides the status, only 200
                        // succeeds, and errors follow branch 0's rules.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            19 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        // Branch 19 behaves like branch 1 as well.
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            20 -> {
                val getSubscriptionsResponse = GetSubscriptionsResponse()
                if (pair != null) {
                    try {
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        getSubscriptionsResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            getSubscriptionsResponse.success = true
                            val subscriptionList = ArrayList<Subscription>()
                            // Here "data" must be a JSON array rather than an object, or
                            // getJSONArray throws. As in branch 11, the list is assigned only
                            // after the loop. One bad element drops all subscriptions, and the
                            // catch turns success false even though it was set true above.
                            val jsonSubscriptions = jsonResponse.getJSONArray("data")
                            (0 until jsonSubscriptions.length()).forEach {
                                subscriptionList.add(Subscription(jsonSubscriptions.getJSONObject(it)))
                            }
                            getSubscriptionsResponse.subscriptionList = subscriptionList
                        } else {
                            getSubscriptionsResponse.success = false
                            // Checking has("error") first means a failure body without "error"
                            // falls back to "message" instead of throwing. Only when both are
                            // missing does getString throw, leaving errorMessage unset and success
                            // false.
                            if (jsonResponse.has("error")) {
                                if (jsonResponse.get("error") is JSONArray) {
                                    getSubscriptionsResponse.errorMessage =
                                        jsonResponse.getJSONArray("error").getString(0)
                                } else if (jsonResponse.get("error") is String) {
                                    getSubscriptionsResponse.errorMessage =
                                        jsonResponse.getString("error")
                                } else {
                                    getSubscriptionsResponse.errorMessage =
                                        UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                                }
                            } else {
                                getSubscriptionsResponse.errorMessage =
                                    jsonResponse.getString("message")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getSubscriptionsResponse.success = false
                    }
                } else {
                    getSubscriptionsResponse.success = false
                }
                return getSubscriptionsResponse
            }
            21 -> {
                val baseResponse = BaseUareSAFEResponse()
                if (pair != null) {
                    try {
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        baseResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            baseResponse.success = true
                            // The access token is stored before "refresh_token" is read. So a body
                            // with "token" but no "refresh_token" leaves the new access token in
                            // LoginUtils while the refresh token stays as before, and the catch
                            // sets success false. A missing "token" throws first and changes
                            // nothing.
                            LoginUtils.getInstance().setToken(jsonResponse.getString("token"))

                            val instance = LoginUtils.getInstance()
                            val refreshToken = jsonResponse.getString("refresh_token")
                            // The refresh token is written to the secure cache under
                            // KEY_REFRESH_TOKEN. It is also set on the User held in instance.user,
                            // and only the second write is skipped when user is null.
                            UareSAFEApplicationSecureCache.getInstance()
                            UareSAFEApplicationSecureCache.preferences.put("KEY_REFRESH_TOKEN", refreshToken)
                            instance.user?.setRefreshToken(refreshToken)
                        } else {
                            baseResponse.success = false
                            if (jsonResponse.get("error") is JSONArray) {
                                baseResponse.errorMessage =
                                    jsonResponse.getJSONArray("error").getString(0)
                            } else if (jsonResponse.get("error") is String) {
                                baseResponse.errorMessage = jsonResponse.getString("error")
                            } else {
                                baseResponse.errorMessage =
                                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse.success = false
                    }
                } else {
                    baseResponse.success = false
                }
                return baseResponse
            }
            22 -> {
                val getUserActiveServicesResponse = GetUserActiveServicesResponse()
                if (pair != null) {
                    try {
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        getUserActiveServicesResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            getUserActiveServicesResponse.success = true
                            // Branch 22 builds UserActiveServices from the whole body rather than
                            // from "data", and its error path reads "error" first and then
                            // "message", as branch 20 does.
                            getUserActiveServicesResponse.userActiveServices = UserActiveServices(jsonResponse)
                        } else {
                            getUserActiveServicesResponse.success = false
                            if (jsonResponse.has("error")) {
                                if (jsonResponse.get("error") is JSONArray) {
                                    getUserActiveServicesResponse.errorMessage =
                                        jsonResponse.getJSONArray("error").getString(0)
                                } else if (jsonResponse.get("error") is String) {
                                    getUserActiveServicesResponse.errorMessage =
                                        jsonResponse.getString("error")
                                } else {
                                    getUserActiveServicesResponse.errorMessage =
                                        UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                                }
                            } else {
                                getUserActiveServicesResponse.errorMessage =
                                    jsonResponse.getString("message")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getUserActiveServicesResponse.success = false
                    }
                } else {
                    getUserActiveServicesResponse.success = false
                }
                return getUserActiveServicesResponse
            }
            else -> {
                val getVpnServersResponse = GetVpnServersResponse()
                if (pair != null) {
                    try {
                        val jsonResponse = JSONObject(pair.first as String)
                        val responseCode: Int =
                            if (jsonResponse.has("code")) jsonResponse.getInt("code") else pair.second as Int
                        getVpnServersResponse.responseCode = responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            getVpnServersResponse.success = true
                            val vpnServerList = ArrayList<VpnServer>()
                            // "data" must be an array of server objects. As in branch 20, one bad
                            // element discards the whole list, and the catch sets success false
                            // after success was set true.
                            val jsonServers = jsonResponse.getJSONArray("data")
                            (0 until jsonServers.length()).forEach {
                                vpnServerList.add(VpnServer(jsonServers.getJSONObject(it)))
                            }
                            getVpnServersResponse.vpnServerList = vpnServerList
                        } else {
                            getVpnServersResponse.success = false
                            if (jsonResponse.has("error")) {
                                if (jsonResponse.get("error") is JSONArray) {
                                    getVpnServersResponse.errorMessage =
                                        jsonResponse.getJSONArray("error").getString(0)
                                } else if (jsonResponse.get("error") is String) {
                                    getVpnServersResponse.errorMessage =
                                        jsonResponse.getString("error")
                                } else {
                                    getVpnServersResponse.errorMessage =
                                        UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
                                }
                            } else {
                                getVpnServersResponse.errorMessage =
                                    jsonResponse.getString("message")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getVpnServersResponse.success = false
                    }
                } else {
                    getVpnServersResponse.success = false
                }
                return getVpnServersResponse
            }
        }
    }

    companion object {
        @JvmStatic
        fun setDefaults() {
            UareSAFEApplicationCache.getInstance()
                .saveString("KEY_SUPPORT_EMAIL", "support@mail.example")
            UareSAFEApplicationCache.getInstance()
                .saveString(
                    "KEY_TERMS_CONDITIONS_TEXT",
                    UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONTENT)
                )
            UareSAFEApplicationCache.getInstance().saveString("KEY_VPN_INFO", "")
        }
    }
}
