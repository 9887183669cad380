/*
 * Tells the user that the active VPN tunnel appears to have no internet access and offers to
 * switch to another VPN. Used as a Function<Throwable?, Void?> in an exceptionally stage, it
 * ignores the throwable, runs the same code as run(), and returns null. The dialog's positive
 * button opens VpnCountrySelectorActivity and its negative button sets the tunnel's intended state
 * to DOWN. The notification fallback offers only the switch, through a pending intent to that same
 * activity.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.utils.DeviceUtils
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment
import com.zenmeren.vpn.model.ObservableTunnel
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.wireguard.android.backend.Tunnel
import java9.util.J8Arrays
import java9.util.function.Function
import java9.util.stream.Collectors

class VpnNotWorkingAction(private val activity: UareSAFEBaseActivity, private val tunnel: ObservableTunnel) : Function<Throwable?, Void?>, Runnable {

    override fun apply(o: Throwable?): Void? {
        run()
        return null
    }


    override fun run() {
        // Before Android 13 (TIRAMISU) there is no runtime notification permission, so it counts
        // as granted.
        val notificationPermissionGranted = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED else true
        // A live activity gets an in-app dialog. A destroyed one, or one whose state is already
        // saved, falls back to a notification, and nothing is shown when that permission is missing.
        if(!activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {

            val builder = AlertDialogFragment.Builder()
            builder.mTitleResource = R.string.TR_OPS
            // Translates both strings and joins them with a blank line between them into one body
            // text.
            builder.mBodyText = intArrayOf(R.string.TR_PARECE_QUE_EN_ESTE_MOMENTO_LA_VPN_SELECCIONADA_NO_TIENE_ACCESO_A_INTERNET, R.string.TR_DESEA_CAMBIAR_A_OTRA_VPN)
                .let { J8Arrays.stream(it).mapToObj { UareSAFEApplication.INSTANCE.getTranslatedResource(it) }.collect(Collectors.joining("\n\n")) }
            builder.mPositiveButtonTranslationResource = R.string.TR_CAMBIAR_VPN
            // Both button callbacks capture the activity and tunnel given to the constructor.
            builder.mPositiveButtonCallback = Runnable { activity.startActivity(Intent(activity, VpnCountrySelectorActivity::class.java)) }
            builder.mNegativeButtonTranslationResource = R.string.TR_DESCONECTAR
            builder.mNegativeButtonCallback = Runnable { tunnel.intendedState = Tunnel.State.DOWN }
            builder.build()
                .show(activity.supportFragmentManager, "DIALOG_VPN_NOT_WORKING")
        } else if (notificationPermissionGranted) {
            DeviceUtils.manageNotificationChannel(NotificationManagerCompat.from(activity))
            val notificationManager = NotificationManagerCompat.from(activity)
            val notification = NotificationCompat.Builder(activity, "CHANNEL_OUTGOING").apply {
                setSmallIcon(R.drawable.ic_stat_onesignal_default);
                setColor(activity.getColor(R.color.colorPrimary))
                setLocalOnly(true)
                setAutoCancel(true)
                setOngoing(false)
                setContentTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_PARECE_QUE_EN_ESTE_MOMENTO_LA_VPN_SELECCIONADA_NO_TIENE_ACCESO_A_INTERNET))
                setContentText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_PULSE_AQUI_PARA_CAMBIAR_A_OTRA_VPN));
                // Request code 0 with FLAG_UPDATE_CURRENT makes later calls reuse and update the
                // same pending intent. FLAG_IMMUTABLE stops the receiving side from changing its
                // intent.
                setContentIntent(MAMPendingIntent.getActivity(activity, 0, Intent(activity, VpnCountrySelectorActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT));
            }

            // The fixed id 0 means a repeated failure replaces the earlier notification instead of
            // adding a second one.
            notificationManager.notify(0, notification.build());

        }
    }

}
