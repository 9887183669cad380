/*
 * Turns a raw logout reply of body text and status into a PostLogoutResponse with a code, a
 * success flag and, on failure, an error message.
 */
package com.zenmeren.uaresafe.webservices.logout

import android.util.Pair
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.utils.I18nUtils
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser
import org.json.JSONArray
import org.json.JSONObject

class PostLogoutParser : BaseUareSAFEParser<Any?>() {
  public override fun parse(pRawResponse: Pair<String, Int>?): Any? {
    val response = PostLogoutResponse()
    var infoHTTPCode: Int? = null
    if (pRawResponse != null) {
      // The JSON "code" field wins over the status. If the body is not JSON or has no code, the
      // status is used, so {"code":205} with status 200 gives 205.
      infoHTTPCode = runCatching { JSONObject(pRawResponse.first as String).getInt("code") }.getOrElse {
        pRawResponse.second as Int?
      }
    }
    // With no reply or no status the code is -1, which is never a success.
    val code = infoHTTPCode ?: -1
    response.responseCode = code
    response.success = (code == 200 || code == 205)
    if (pRawResponse != null && response.success.not()) // Not Ok
    {
      response.errorMessage = runCatching {
        val errorJSONArray: Any? = JSONObject(pRawResponse.first as String).get("error")
        // An array gives its first entry, and any other type gives no message.
        when (errorJSONArray) {
          is JSONArray -> errorJSONArray.getString(0)
          is String -> errorJSONArray
          else -> null
        }
      }.getOrElse {
        // A body that is not JSON or has no "error" gets the generic translated message.
        I18nUtils.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)
      }
    }
    return response
  }
}
