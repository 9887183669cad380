/*
 * Turns the answers of the edit-profile screen's service calls into changes on the
 * EditProfileActivity it holds. Both callbacks end in run on that activity's UI thread, which
 * branches on the classId fixed at construction. A successful edit copies the form's name and
 * phone into the logged-in user, shows a toast and closes the screen. A failed edit re-enables the
 * button and shows the server's message. A successful delete shows a non-cancelable dialog whose
 * accept listener is a LogoutDialogListener. A failed delete shows the message and hides the
 * loading view.
 */
package com.zenmeren.uaresafe.activities;

import android.view.View;
import android.widget.Toast;

import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder;
import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment$AlertDialogListener;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.editProfile.DeleteProfileRequest;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;

/**
 * Response of an EditProfileActivity request, chosen by classId: 0 user data, 1 edit profile,
 * 2 delete account. As the delete-account dialog's listener it sends the delete request on accept.
 * It runs on the UI thread; an error is handled as a failed response.
 */
public final class EditProfileActivityResponse implements IUareSAFEServiceResponse, AlertDialogFragment$AlertDialogListener {
    /**
     * Selects the branch in run and never changes, so one instance always handles one kind of
     * answer.
     */
    public final int classId;
    public final EditProfileActivity mCallback;

    public EditProfileActivityResponse(EditProfileActivity activity, int classId) {
        this.classId = classId;
        this.mCallback = activity;
    }

    @Override
    public void onCallObtained(BaseUareSAFEResponse response) {
        // run reads and changes views, so it is posted to the activity's UI thread rather than run
        // on the calling thread.
        mCallback.runOnUiThread(() -> run(response));
    }

    @Override
    public void onError(ServiceResponseError error) {
        BaseUareSAFEResponse response = new BaseUareSAFEResponse();
        response.errorMessage = error.message;
        // Routing the error through onCallObtained gives it the same UI-thread dispatch and
        // classId branching as a normal answer.
        onCallObtained(response);
    }

    @Override
    public void onAcceptDialog() {
        // This same instance is passed as the callback, so the delete answer comes back through
        // run and is routed by this instance's classId; only a value other than 0 or 1 reaches the
        // delete-account branch.
        new BaseUareSAFEService(new GetTipsParser(8)).getGetAsync(new DeleteProfileRequest(), this);
    }

    @Override
    public void onCancelDialog() {
        // Cancelling sends nothing; it only hides the loading view.
        mCallback.loadingViewVisibility(View.GONE);
    }

    private void run(BaseUareSAFEResponse response) {
        EditProfileActivity activity = mCallback;
        switch (classId) {
            case 0:
                // The success flag is passed on as an int: true gives 1 and false gives 0.
                new EditProfileResultRunnable(this, response.success ? 1 : 0).run();
                return;
            case 1:
                activity.binding.progressBarIndeterminate.setVisibility(View.GONE);
                if (response.success) {
                    // The cached user is updated from the form only after the server confirms the
                    // edit.
                    LoginUtils.getInstance().getUser().setName(activity.binding.etEditProfileName.getText().toString());
                    LoginUtils.getInstance().getUser().setPhone(activity.binding.etEditProfilePhone.getText().toString());

                    Toast.makeText(activity,
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INFORMACION_PERFIL_EDITADA_CORRECTAMENTE),
                            Toast.LENGTH_SHORT).show();

                    activity.finish();
                } else {
                    // The button is re-enabled only on failure, because success finishes the
                    // activity.
                    activity.binding.btnEditProfile.setEnabled(true);

                    SimpleAlertDialogFragment
                            .newInstance(response.errorMessage, 0, R.string.TR_OPS)
                            .show(activity.getSupportFragmentManager(), "ALERT_DIALOG");
                }
                return;
            default:
                // Nothing is shown on a destroyed activity.
                if (activity.isDestroyed()) {
                    return;
                }
                if (response.success) {
                    // The account is gone: its accept button closes the session.
                    new MAMAlertDialogBuilder(activity)
                            .setMessage(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DATOS_ENVIADOS))
                            .setCancelable(false)
                            .setPositiveButton(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR), new LogoutDialogListener(this, activity))
                            .show();
                } else {
                    SimpleAlertDialogFragment.newInstance(response.errorMessage, 0, R.string.TR_OPS)
                            .show(activity.getSupportFragmentManager(), "ALERT_DIALOG");
                    // The loading view is hidden only on failure; on success it stays until the
                    // logout dialog is answered.
                    activity.loadingViewVisibility(View.GONE);
                }
        }
    }
}
