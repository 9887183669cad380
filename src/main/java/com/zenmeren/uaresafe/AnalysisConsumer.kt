/*
 * Implements one BiConsumer whose action is chosen by classId. Id 0 hashes an app's APK into a
 * map, id 1 merges two maps, id 2 indexes an APKoodous by its sha256, and any other id sets a
 * User's type id. Each argument is cast, so a wrong type throws ClassCastException.
 */
package com.zenmeren.uaresafe

import android.content.pm.ApplicationInfo

import com.zenmeren.uaresafe.model.APKoodous
import com.zenmeren.uaresafe.model.User

import java.io.FileInputStream
import java.io.FileNotFoundException

import java9.util.function.BiConsumer

class AnalysisConsumer(private val classId: Int) : BiConsumer<Any?, Any?> {
    override fun accept(objectA: Any?, objectB: Any?) {
        when(classId) {
            0 -> {
                val info = objectB as ApplicationInfo
                var sha256: String? = null
                try {
                    // A missing APK file leaves the hash null, and the app is still stored with a
                    // null value. Read errors inside getSHA256FromFileContent also come back as
                    // null.
                    sha256 = FileInputStream(info.sourceDir).use { AnalysisIntentService.getSHA256FromFileContent(it) }
                } catch (e: FileNotFoundException) {
                }
                (objectA as HashMap<ApplicationInfo, String?>)[info] = sha256
            }
            1 -> (objectA as HashMap<Any?, Any?>).putAll(objectB as HashMap<out Any?, Any?>)
            2 -> (objectA as HashMap<String?, APKoodous>)[(objectB as APKoodous).sha256] = objectB
            else -> (objectA as User).setTypeId(objectB as Int)  }
    }
}
