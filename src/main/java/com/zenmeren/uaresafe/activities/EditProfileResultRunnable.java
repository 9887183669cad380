/*
 * Runs on behalf of an EditProfileActivityResponse to update its activity after the user data
 * request. With id 0 it shows a failure dialog whose OK button closes the screen. Any other id
 * rebinds the user from LoginUtils and hides the user data progress bar. Both branches act only
 * while the activity's lifecycle is at least STARTED, so nothing is shown on a screen that is not
 * started.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;


public final class EditProfileResultRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 takes the error path, and any other value takes the success
     * path.
     */
    public final int classId;
    public final EditProfileActivityResponse target;

    public EditProfileResultRunnable(EditProfileActivityResponse target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Lifecycle.State state = Lifecycle.State.STARTED;
        EditProfileActivityResponse response = this.target;
        switch (this.classId) {
            case 0:
                EditProfileActivity editProfileActivity = response.mCallback;
                // compareTo(state) >= 0 is the same test as isAtLeast in the other branch: STARTED
                // and RESUMED pass, CREATED does not.
                if (editProfileActivity.getLifecycle().getCurrentState().compareTo(state) >= 0) {
                    editProfileActivity.binding.editProfileProgressBarUserData.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(editProfileActivity);
                    builder.setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_OPS));
                    builder.setMessage(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                    // The OK button closes the screen.
                    builder.setPositiveButton(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR), (dialog, which) -> editProfileActivity.finish());
                    builder.create().show();
                    return;
                }
                return;
            default:
                EditProfileActivity editProfileActivity2 = response.mCallback;
                if (editProfileActivity2.getLifecycle().getCurrentState().isAtLeast(state)) {
                    // Reads the user from LoginUtils.getInstance().getUser(), not from the response.
                    editProfileActivity2.binding.setUser(LoginUtils.getInstance().getUser());
                    editProfileActivity2.binding.editProfileProgressBarUserData.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
