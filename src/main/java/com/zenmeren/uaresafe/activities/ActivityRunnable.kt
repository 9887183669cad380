/*
 * Runs one of three UI tasks for UareSAFEMainActivity, chosen by index. Index 0 shows a dialog
 * asking the user to accept the terms again, and its button removes the fragment tagged
 * DIALOG_TERMS. Index 1 opens the analyzer tab when an analysis is already running, and otherwise
 * clicks the floating action button. Any other index refreshes the analyzer's elapsed-time label
 * from activity.startTime and reposts activity.timerRunnable on timerHandler one second later.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.utils.StringUtils
import android.content.DialogInterface
import android.os.SystemClock
import com.zenmeren.uaresafe.AnalysisIntentService
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.fragments.AnalayzerFragment
import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder
import java.lang.ref.WeakReference
import java.util.Objects

class ActivityRunnable(private val activity: UareSAFEMainActivity, private val index: Int) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                val message = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR_DE_NUEVO_TERMINOS_Y_CONDICIONES)
                val button = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR)
                val listener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    val activityRef = WeakReference(activity)
                    // Needs a fragment tagged DIALOG_TERMS in the activity's fragment manager;
                    // when none is found, the !! throws NullPointerException before the dialog is
                    // dismissed.
                    activityRef.get()!!.getSupportFragmentManager().beginTransaction().remove(Objects.requireNonNull(activityRef.get()!!.getSupportFragmentManager().findFragmentByTag("DIALOG_TERMS")!!)).commit();
                    dialogInterface.dismiss();

                }
                // No dialog is shown when StringUtils.isEmpty holds for the message. The dialog cannot
                // be cancelled, so the button is the only way out.
                if (!StringUtils.isEmpty(message)) {
                    MAMAlertDialogBuilder(activity)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setMessage(message)
                        .setPositiveButton(button, listener)
                        .setCancelable(false)
                        .show()
                }
            }
            1 -> {
                if (AnalysisIntentService.isRunning) {
                    activity.setNavigationSelectedItemId(R.id.menu_action_analyzer, false)
                } else {
                    // A new analysis is started through the same click handler a user tap on the
                    // button would trigger.
                    activity.fab.callOnClick()
                }
            }
            else -> {
                // updates the elapsed analysis time every second
                activity.elapsedTime = (SystemClock.elapsedRealtime() - activity.startTime) / 1000L
                // Splits whole seconds into minutes and seconds: 125 s gives 125/60 = 2 and 125%60
                // = 5, shown as 02:05. Minutes have no cap, so 6000 s shows 100:00.
                val elapsedText = String.format("%02d", activity.elapsedTime / 60L) + ":" +
                        String.format("%02d", activity.elapsedTime % 60L)
                val analyzerFragment: AnalayzerFragment = activity.analyzerFragment
                // The label keeps its old value while the fragment reports it is stopped, but the
                // repost below still happens.
                if (!analyzerFragment.isStopped) {
                    analyzerFragment.tvElapsedTimeValue.text = elapsedText
                }
                activity.timerHandler.postDelayed(activity.timerRunnable, 1000L)
            }
        }
    }
}
