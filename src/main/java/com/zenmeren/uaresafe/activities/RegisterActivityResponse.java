/*
 * Answers from onCallObtained and onError all go through run, posted to the UI thread. On failure
 * it re-enables the button and shows the error. A successful link answer hands control back to the
 * activity. A successful registration fills activity.user and stores its token. It then opens
 * either the link dialog or the email-sent dialog, and records an Adjust event.
 */
package com.zenmeren.uaresafe.activities;

import android.os.Bundle;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.dialogs.EmailSentDialogFragment;
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.register.PostRegisterResponse;

/**
 * Response of a RegisterActivity request, chosen by classId: 0 register, any other value link
 * account. It runs on the UI thread; an error is handled as a failed response.
 */
public final class RegisterActivityResponse implements IUareSAFEServiceResponse {
    public final int classId;
    public final RegisterActivity activity;

    public RegisterActivityResponse(RegisterActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public void onCallObtained(BaseUareSAFEResponse response) {
        // run touches the binding's views and the fragment manager, so it must not run on the
        // thread that delivers the answer.
        activity.runOnUiThread(() -> run(response));
    }

    @Override
    public void onError(ServiceResponseError error) {
        BaseUareSAFEResponse response = new BaseUareSAFEResponse();
        // The new response carries only the error's message, so run treats it as a rejected
        // answer.
        response.errorMessage = error.message;
        onCallObtained(response);
    }

    private void run(BaseUareSAFEResponse response) {
        activity.binding.progressBarIndeterminate.setVisibility(View.GONE);
        if (!response.success) {
            // The register button is enabled again so the form can be sent once more.
            activity.binding.btnRegister.setEnabled(true);

            SimpleAlertDialogFragment
                    .newInstance(response.errorMessage, 0, R.string.TR_OPS)
                    .show(activity.getSupportFragmentManager(), "ALERT_DIALOG");
            return;
        }
        if (classId != 0) {
            // A successful link needs no user data, so it goes straight to the same handler the
            // email-sent dialog uses when it closes.
            activity.onFinishEmailSentDialog();
            return;
        }
        // The cast is safe only here: the answer was successful, and classId 0 means it is a
        // register answer.
        activity.user = ((PostRegisterResponse) response).user;

        // Name, email and phone come from the form fields, replacing whatever the server put in
        // the user.
        activity.user.setName(activity.binding.etRegisterName.getText().toString());
        activity.user.setEmail(activity.binding.etRegisterEmail.getText().toString());
        activity.user.setPhone(activity.binding.etRegisterPhone.getText().toString());

        // The token is saved before either dialog opens, so it is already stored whichever path
        // follows.
        LoginUtils.getInstance().setToken(activity.user.getToken());

        // Code 205 opens the link dialog in place of the email-sent dialog.
        if (response.responseCode == 205) {
            LinkEnterpriseAccountDialogFragment.newInstance(activity.user.getEmail(), false).show(activity.getSupportFragmentManager(), "LINK_ACCOUNT_DIALOG");
        } else {
            EmailSentDialogFragment emailSentDialogFragment = new EmailSentDialogFragment();

            Bundle args = new Bundle();
            // The promo flag is set only on the email-sent dialog opened after a registration.
            args.putBoolean("ARG_SHOW_PROMO", true);
            emailSentDialogFragment.setArguments(args);

            emailSentDialogFragment.show(activity.getSupportFragmentManager(), "EMAIL_SENT_DIALOG");
        }
        // The event is tracked only for a successful registration, after whichever dialog opened,
        // and never for a link or a failure.
        Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
    }
}
