/*
 * Runs one service call on a background thread and reports the outcome to a listener. If the
 * listener is an Activity, a SlowRequestTimerTask is first scheduled on the service's shared
 * timer, and then getSync runs the request. A non-null response goes to onCallObtained, while a
 * null response or an IOException becomes a generic error with code 3 sent to onError. Both
 * callbacks run on this thread, not the UI thread.
 */
package com.zenmeren.uaresafe.webservices.base;

import android.app.Activity;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

import java.io.IOException;
import java.util.Timer;

import com.zenmeren.commons.webservice.ServiceResponseError;

public final class BaseUareSAFEService$GetRequestThread extends Thread {
    public final BaseUareSAFEService service;
    public final BaseUareSAFERequest request;
    public final IUareSAFEServiceResponse listener;

    public BaseUareSAFEService$GetRequestThread(BaseUareSAFEService service,
            BaseUareSAFERequest request, IUareSAFEServiceResponse listener) {
        this.service = service;
        this.request = request;
        this.listener = listener;
    }

    public final void run() {
        BaseUareSAFEResponse response = null;

        try {
            boolean isActivity = listener instanceof Activity;

            Timer t = service.myTimer;
            // The task first fires after 20 seconds and then again every 20 seconds for as long as
            // the call lasts.
            if(isActivity)
                t.schedule(new SlowRequestTimerTask((Activity) listener), 20000L, 20000L);
            // getSync cancels the timer when the call ends, which stops this task too.
            response = service.getSync(this.request);

            // A null listener is allowed; the request still runs, but its result is discarded.
            if(listener != null) {
                if(response != null) {
                    String reqType = this.request.id;
                    listener.onCallObtained(response);
                } else {
                    String temp =  UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_INESPERADO);
                    listener.onError(new ServiceResponseError(temp,3));
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            if(listener != null) {
                String temp =  UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_INESPERADO);
                listener.onError(new ServiceResponseError(temp,3));
            }
        }
    }
}
