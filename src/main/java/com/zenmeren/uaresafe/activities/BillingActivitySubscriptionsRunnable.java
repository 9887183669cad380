/*
 * Either fetches the subscription catalogue or reports that fetching it failed, chosen by classId.
 * Id 0 starts an asynchronous cached GET and returns at once. Its callbacks come back through
 * runOnUiThread, passing the response to onSubscriptionsResponse or running a new instance with id
 * 1, which shows the error dialog.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;
import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.subscriptions.GetSubscriptionsResponse;

/**
 * classId 0 loads the subscription catalogue from the server with caching. Any other value shows
 * the generic error dialog.
 */
public final class BillingActivitySubscriptionsRunnable implements Runnable {
    public final int classId;
    public final BillingActivity activity;

    public BillingActivitySubscriptionsRunnable(BillingActivity billingActivity, int classId) {
        this.classId = classId;
        this.activity = billingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0: {
                BaseUareSAFERequest request = new GetTipsRequest();
                // This id names the request, and cached response bodies are kept by request id.
                request.id = "SERVICE_GET_SUBSCRIPTIONS";
                request.method = "GET";
                // The path includes the app's current language, so each language gets its own URL.
                request.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/subscriptions";
                request.cacheable = true;

                BaseUareSAFEService service = new BaseUareSAFEService(new GetTipsParser(20));
                // 24 * 3 * 3600 * 1000 = 259,200,000 ms, which is 72 hours.
                service.ttl = 24 * 3 * 3600 * 1000L;
                // Copied to a local so that the anonymous listener and its lambda capture it
                // directly.
                BillingActivity activity = this.activity;
                service.getGetAsync(request, new IUareSAFEServiceResponse() {
                    @Override
                    public void onCallObtained(BaseUareSAFEResponse response) {
                        // Both callbacks post to the UI thread before they touch the activity or
                        // its views.
                        activity.runOnUiThread(() -> activity.onSubscriptionsResponse((GetSubscriptionsResponse) response));
                    }

                    @Override
                    public void onError(ServiceResponseError error) {
                        // Reusing this class with id 1 sends the error to the default branch,
                        // which then runs on the UI thread.
                        activity.runOnUiThread(new BillingActivitySubscriptionsRunnable(activity, 1));
                    }
                });
                return;
            }
            default:
                // Shown through the activity's support fragment manager under the tag
                // ALERT_DIALOG.
                SimpleAlertDialogFragment.newInstance(
                                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION),
                                0,
                                R.string.TR_OPS)
                        .show(this.activity.getSupportFragmentManager(), "ALERT_DIALOG");
                return;
        }
    }
}
