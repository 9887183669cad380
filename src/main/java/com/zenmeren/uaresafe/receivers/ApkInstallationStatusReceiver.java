/*
 * Forwards every intent it receives, unchanged, to receivers registered with this app's
 * LocalBroadcastManager.
 */
package com.zenmeren.uaresafe.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;

public class ApkInstallationStatusReceiver extends MAMBroadcastReceiver {

    @Override
    public void onMAMReceive(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
