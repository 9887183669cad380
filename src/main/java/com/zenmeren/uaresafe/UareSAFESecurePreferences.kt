/*
 * Subclasses SecurePreferences over one of two named stores, choosing the store name and cipher
 * key from the constructor flag; reloadKey clears the cached key entry and then reinitialises the
 * ciphers.
 */
package com.zenmeren.uaresafe

import com.zenmeren.uaresafe.utils.CipherKeyUtils
import android.content.Context

import com.zenmeren.commons.BaseApplicationCache
import com.zenmeren.commons.utils.SecurePreferences

class UareSAFESecurePreferences(context: Context, isMyPreferences: Boolean) : SecurePreferences(context, if(isMyPreferences) "my-preferences" else "uaresafe-preferences", CipherKeyUtils.getKey(isMyPreferences), true) {

    fun reloadKey(){
        val sharedPreferences = (UareSAFEApplicationCache.getInstance() as BaseApplicationCache).preferences
        val editor = sharedPreferences.edit()
        editor.remove("cache_key")
        // commit writes synchronously, so the entry is already gone from the shared preferences
        // when the new key is requested below.
        editor.commit()
        initCiphers(CipherKeyUtils.getKey(false))
    }
}
