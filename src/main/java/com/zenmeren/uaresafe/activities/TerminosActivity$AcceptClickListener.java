/*
 * Handles a tap on the accept-terms button in one of two ways, chosen when the listener is built.
 * If it finishes on accept, it returns an accepted result to the caller and closes the screen.
 * Otherwise it disables the button through the activity's live data and sends the current legal
 * version for the stored user as a profile edit. On success it records the acceptance on the UI
 * thread, and on failure it shows an alert.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenmeren.uaresafe.UareSAFEApplicationSupplier;

import java9.util.Optional;
import java9.util.concurrent.CompletableFuture;

public final class TerminosActivity$AcceptClickListener implements View.OnClickListener {
    private final TerminosActivity activity;
    private final boolean finishOnAccept;

    TerminosActivity$AcceptClickListener(final TerminosActivity activity, final boolean finishOnAccept) {
        this.activity = activity;
        this.finishOnAccept = finishOnAccept;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.finishOnAccept) {
            TerminosActivity terminosActivity = this.activity;
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_TERMS_ACCEPTED", true);
            // -1 is Activity.RESULT_OK, so the caller sees the extra as a successful acceptance.
            terminosActivity.setResult(-1, intent);
            AnalyticsManager.getInstance().trackEvent("IDENTIFICATION", "TERMS_ACCEPTED", null);
            terminosActivity.finish();
            return;
        }
        MutableLiveData<Boolean> mutableLiveData = this.activity.mNotifyingUserAcceptedTermsAndConditionsLiveData;
        Boolean bool = Boolean.TRUE;
        // The activity observes this value and disables the button while it is true, so repeated
        // taps cannot start overlapping requests.
        mutableLiveData.postValue(bool);
        // The same version number is sent to the server and later handed to onTermsAccepted, so
        // the stored user matches what was sent. The whenComplete at the end runs after the error
        // handler as well, so the button is re-enabled after either outcome.
        int legalInfoVersion = UareSAFEApplicationCache.getInstance().getInt("KEY_CURRENT_LEGAL_INFO_VERSION");
        ((CompletableFuture) Optional.ofNullable(LoginUtils.getInstance().getUser()).map(new TerminosActivity$EditProfileRequestFunction(legalInfoVersion)).map(new TerminosActivity$ErrorOrRequestFunction(this.activity, 1)).orElseGet(new UareSAFEApplicationSupplier(4))).thenRun(() -> this.activity.runOnUiThread(() -> this.activity.onTermsAccepted(legalInfoVersion))).exceptionally(new TerminosActivity$ErrorOrRequestFunction(this.activity, 0)).whenComplete((result, error) -> this.activity.mNotifyingUserAcceptedTermsAndConditionsLiveData.postValue(false));
    }
}
