/*
 * After the device finishes booting, schedules a weekly repeating alarm that fires AlarmReceiver
 * at a random moment on Monday morning. It also hands the tunnel list to
 * ActionBarOrAutoconnectConsumer once that list is available. setupAlarm can also be called
 * directly, and it records in the app cache that the random alarm has been set.
 */
package com.zenmeren.uaresafe.receivers;

import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;


import com.zenmeren.uaresafe.utils.ActionBarOrAutoconnectConsumer;
import com.zenmeren.vpn.Application;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;

import java.util.Calendar;

import java9.util.concurrent.ThreadLocalRandom;

public class DeviceBootReceiver extends MAMBroadcastReceiver {
    private static final int NOTIFICATION_REQUEST_CODE = 0;
    private static final String KEY_ALARM_SET_RANDOM = "KEY_ALARM_SET_RANDOM";

    @Override
    public void onMAMReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            setupAlarm(context);
            // thenAccept runs the consumer when the tunnels result is ready, which may be after
            // this receive call returns.
            Application.Companion.getTunnelManager().tunnels.thenAccept(new ActionBarOrAutoconnectConsumer(12));
        }
    }

    public static void setupAlarm(Context context) {
        // The same request code and component intent yield a matching PendingIntent, so calling
        // setRepeating again replaces the earlier alarm rather than adding a second one.
        PendingIntent intentPendingAlarm =
                MAMPendingIntent.getBroadcast(context,
                        NOTIFICATION_REQUEST_CODE,
                        new Intent(context, AlarmReceiver.class),
                        PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();

        // Moves the date to Monday of the current calendar week, which may already lie in the
        // past.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // The upper bounds are exclusive, so the hour is 8 to 12 and the time falls between
        // 8:00:00 and 12:59:59.
        calendar.set(Calendar.HOUR_OF_DAY, ThreadLocalRandom.current().nextInt(8, 13));
        calendar.set(Calendar.MINUTE, ThreadLocalRandom.current().nextInt(0, 60));
        calendar.set(Calendar.SECOND, ThreadLocalRandom.current().nextInt(0, 60));

        // When the chosen moment has already passed, move it a week ahead
        if (Calendar.getInstance().getTimeInMillis() >= calendar.getTimeInMillis()) {
            // For any day value d, (d + 7 - d) % 7 is 0, so the step below pushes the date 7 days
            // ahead.
            int daysToAdd = ((calendar.get(Calendar.DAY_OF_WEEK) + 7) - calendar.get(Calendar.DAY_OF_WEEK)) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd != 0 ? daysToAdd : 7);
        }

        // The alarm repeats every seven days from the chosen moment; if the alarm service is
        // unavailable, nothing is scheduled, but the flag below is still saved.
        if (alarmManager != null)
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY * 7, intentPendingAlarm);
        UareSAFEApplicationCache.getInstance().saveBoolean(KEY_ALARM_SET_RANDOM, true);
    }

}
