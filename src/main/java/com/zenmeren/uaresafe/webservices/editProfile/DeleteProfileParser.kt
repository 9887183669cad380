/*
 * Parses the delete-account reply into a BaseUareSAFEResponse. It reads the code from the body,
 * falling back to the HTTP status, and fills the error text when the call fails. Any parse failure
 * is logged and leaves success false.
 */
package com.zenmeren.uaresafe.webservices.editProfile

import android.util.Pair

import com.zenmeren.uaresafe.utils.I18nUtils
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse

import java.net.HttpURLConnection

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parser that manages the call replies
 */
class DeleteProfileParser : BaseUareSAFEParser<Any?>() {
    /**
     * A response object is always returned, and a null pair just sets success to false.
     */
    override fun parse(pair: Pair<String, Int>?): Any? = BaseUareSAFEResponse().apply {
        var code: Int
        pair?.let { it as Pair<String, Int>
            try {
                JSONObject(it.first).run {

                    if(has("code")) code = getInt("code")
                    else code = it.second

                    responseCode = code

                    // Only exactly 200 counts as success, so 201 or 204 fall into the error
                    // branch.
                    if (code == HttpURLConnection.HTTP_OK){
                        success = true
                    } else {
                        success = false
                        // get throws when "error" is absent, and so does getString(0) on an empty
                        // array. The catch then sets success false and leaves errorMessage unset.
                        if(get("error") is JSONArray) errorMessage = getJSONArray("error").getString(0)
                        else if(get("error") is String){
                            errorMessage = getString("error")
                        }else{
                            errorMessage = I18nUtils.getTranslatedResource("error")
                        }
                    }

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                success = false
            }
        } ?: run { success = false }
    }
}
