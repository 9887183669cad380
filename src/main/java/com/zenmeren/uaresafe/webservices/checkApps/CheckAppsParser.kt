/*
 * Turns a raw response body and HTTP status into a CheckAppsResponse. The code in the body takes
 * priority over the HTTP status. On success the response carries the parsed app list. On failure
 * it carries an error text. It returns null only when the pair itself is null.
 */
package com.zenmeren.uaresafe.webservices.checkApps

import android.util.Pair

import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.model.APKoodous
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CheckAppsParser : BaseUareSAFEParser<Any>() {
    override fun parse(pair: Pair<String, Int>?): Any? = pair?.let {
        val response = CheckAppsResponse()
        // A body that is not valid JSON gets the HTTP status, success false and the translated
        // generic error, and returns early.
        val json = try {
            JSONObject(pair.first as String)
        } catch (e: JSONException) {
            response.responseCode = (pair.second as Number).toInt()
            response.success = false
            response.errorMessage = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
            return@let response
        }
        // A body of {"code":404} under HTTP 200 yields 404 and a failure.
        val responseCode = if (json.has("code")) json.optInt("code") else (pair.second as Number).toInt()
        response.responseCode = responseCode
        // Both ends are inclusive, so 200 through 299 count as success.
        response.success = responseCode in 200..299
        // The translated fallback is used when "error" is missing or is neither an array nor a
        // string.
        if (response.success) {
            val apps = json.optJSONArray("apps")
            response.apps = apps?.run {
                (0 until length()).mapNotNull {
                    optJSONObject(it)?.run { APKoodous(this) }
                }
            } ?: emptyList<APKoodous>()
        } else response.errorMessage = if (json.opt("error") is JSONArray) json.getJSONArray("error").optString(0)
            else if (json.opt("error") is String) json.getString("error")
            else UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)

        response
    }
}
