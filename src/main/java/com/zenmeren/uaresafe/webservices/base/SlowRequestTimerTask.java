package com.zenmeren.uaresafe.webservices.base;

import android.app.Activity;

import com.zenmeren.uaresafe.activities.SdkTaskRunnable;

import java.util.TimerTask;

/**
 * Runs while a request for a screen is pending: tells the user the connection is slow.
 */
public final class SlowRequestTimerTask extends TimerTask {

    public final Activity activity;

    public SlowRequestTimerTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SdkTaskRunnable(3));
    }
}
