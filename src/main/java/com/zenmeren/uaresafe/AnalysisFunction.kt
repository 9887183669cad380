/*
 * Implements one Function whose single step is chosen by the classId given at construction, so the
 * same class can be plugged into stream and future pipelines with different ids. Each branch casts
 * its input to the expected type, so a wrong input type throws ClassCastException rather than
 * returning null. Most ids extract one property or wrap a value. Id 1 delegates to
 * AnalysisConsumer. Id 3 chains asynchronous stages. The fallback id validates a Bundle and builds
 * ApkInstallationFragmentArgs from it.
 */
package com.zenmeren.uaresafe

import com.zenmeren.uaresafe.utils.StringUtils
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zenmeren.uaresafe.adapters.SendAppsToKoodousAdapterAppSupplier
import com.zenmeren.uaresafe.fragments.ApkInstallationFragmentArgs
import com.zenmeren.uaresafe.model.InstalledApp
import com.zenmeren.uaresafe.model.User
import com.zenmeren.uaresafe.utils.APKParser
import com.zenmeren.vpn.model.ObservableTunnel
import com.wireguard.android.backend.Tunnel
import java.io.File
import java.io.Serializable

import java9.util.concurrent.CompletableFuture
import java9.util.function.Function
import java9.util.stream.Stream
import java9.util.stream.StreamSupport

class AnalysisFunction(private val classId: Int) : Function<Any?, Any?> {
    override fun apply(ob: Any?): Any? {

        return when (classId) {
            0 -> StreamSupport.stream(ob as MutableList<*>?)
            // AnalysisConsumer(2) accumulates APKoodous items into a HashMap keyed by sha256, and
            // AnalysisConsumer(1) merges partial maps. An item whose sha256 repeats replaces the
            // earlier one.
            1 -> (ob as Stream<*>).collect({ HashMap<Any?, Any?>() }, AnalysisConsumer(2), AnalysisConsumer(1))
            2 -> (ob as ActivityManager.RunningServiceInfo).service.className
            3 -> (ob as InstalledApp).let {
                    // Runs the supplier asynchronously, then each KoodousRepositoryFunction stage
                    // starts only after the previous future completes. The returned future
                    // completes with the last stage's result, or exceptionally if any stage fails.
                    CompletableFuture.supplyAsync(SendAppsToKoodousAdapterAppSupplier(it, 1))
                        .thenCompose(KoodousRepositoryFunction(it, 0))
                        .thenCompose(KoodousRepositoryFunction(it, 1)) }
            // Prints the stack trace and yields null as the mapped value.
            4 -> (ob as Throwable).let { it.printStackTrace()
                null }
            // Copying into a HashSet drops duplicate elements and loses list order.
            5 -> HashSet(ob as ArrayList<*>)
            6 -> (ob as Context).filesDir
            // File.listFiles returns null when the path is not a directory or cannot be read.
            7 -> (ob as File).listFiles()
            8 -> Stream.of(*(ob as Array<File>))
            9 -> (ob as ProductDetails).title
            10 -> StringUtils.removeAppNameFromProduct(ob as String)
            11 -> (ob as Purchase).purchaseToken
            12 -> (ob as Intent).data
            13 -> (ob as ResolveInfo).activityInfo
            14 -> (ob as ActivityInfo).let { ComponentName(it.packageName, it.name) }
            // Class.cast lets null through as null and throws ClassCastException for any other
            // type.
            15 -> ConnectivityManager::class.java.cast(ob)
            // activeNetworkInfo is null when there is no active network.
            16 -> (ob as ConnectivityManager).activeNetworkInfo
            17 -> (ob as NetworkInfo).type
            18 -> (ob as InstalledApp).sizeInBytes
            19 -> ((ob as ApplicationInfo)).let { InstalledApp.fromApplicationInfo(it) }
            // The !! throws NullPointerException when no User is given; id 23 behaves the same
            // way.
            20 -> (ob as User?)!!.lastAcceptedLegalInfoVersion
            // True only for the UP state; every other state maps to false.
            21 -> Tunnel.State.UP == ob as Tunnel.State
            22 -> (ob as ObservableTunnel).state
            23 -> (ob as User?)!!.typeId
            // Takes the first element, so an empty list throws IndexOutOfBoundsException.
            24 -> (ob as List<*>)[0] as String?
            25 -> (ob as InstalledApp).packageName
            26 -> (ob as Set<*>).size
            27 -> (ob as Context).let { LocalBroadcastManager.getInstance(it) }
            // A missing size key yields 0 instead of throwing.
            28 -> (ob as Bundle).getLong("ARG_SIZE_IN_BYTES", 0L)
            else -> {
                // Any id from 29 up lands here. The keys "APK" and "isDetected" are both required.
                // A missing key, or a null APK value, throws IllegalArgumentException before any
                // argument is stored.
                val bundle = ob as Bundle
                val fragmentArgs = ApkInstallationFragmentArgs()
                // The bundle needs the app's class loader to unparcel the custom APKParser value
                // read below.
                bundle.classLoader = ApkInstallationFragmentArgs::class.java.classLoader
                if (!bundle.containsKey("APK")) {
                    throw IllegalArgumentException("Required argument \"APK\" is missing and does not have an android:defaultValue")
                }
                // This check depends only on the APKParser class, so it passes or throws the same
                // way on every call.
                if (!Parcelable::class.java.isAssignableFrom(APKParser::class.java)
                    && !Serializable::class.java.isAssignableFrom(APKParser::class.java)) {
                    throw UnsupportedOperationException(APKParser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                val parser = bundle.get("APK") as APKParser?
                    ?: throw IllegalArgumentException("Argument \"APK\" is marked as non-null but was passed a null value.")
                val arguments = fragmentArgs.arguments
                arguments["APK"] = parser
                if (!bundle.containsKey("isDetected")) {
                    throw IllegalArgumentException("Required argument \"isDetected\" is missing and does not have an android:defaultValue")
                }
                // getBoolean is reached only after containsKey succeeded, so its false default is
                // not used for a missing key.
                arguments["isDetected"] = bundle.getBoolean("isDetected")
                fragmentArgs
            }
        }
    }

}
