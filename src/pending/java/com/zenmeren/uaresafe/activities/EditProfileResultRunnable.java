package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.OpReorderer;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

import org.openintents.openpgp.util.OpenPgpAppPreference$2;

/**
 * Applies the user-data result to EditProfileActivity: classId 0 reports an error, any other value
 * shows the loaded user.
 */
public final class EditProfileResultRunnable implements Runnable {
    public final int classId;
    public final OpReorderer target;

    public EditProfileResultRunnable(OpReorderer reorderer, int i) {
        this.classId = i;
        this.target = reorderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Lifecycle$State state = Lifecycle$State.STARTED;
        OpReorderer reorderer = this.target;
        switch (this.classId) {
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) reorderer.mCallback;
                // The UI is touched only from STARTED on; a result arriving while the activity is
                // stopped is dropped, so no dialog opens on a hidden screen.
                if (((LifecycleRegistry) editProfileActivity.getLifecycle()).state.compareTo(state) >= 0) {
                    editProfileActivity.binding.editProfileProgressBarUserData.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(editProfileActivity);
                    builder.setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_OPS));
                    builder.setMessage(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                    // The OK button's listener gets the same reorderer.
                    builder.setPositiveButton(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR), new OpenPgpAppPreference$2(1, reorderer));
                    builder.create().show();
                    return;
                }
                return;
            default:
                EditProfileActivity editProfileActivity2 = (EditProfileActivity) reorderer.mCallback;
                // Same STARTED check as above, written with isAtLeast.
                if (((LifecycleRegistry) editProfileActivity2.getLifecycle()).state.isAtLeast(state)) {
                    // Reads the user from LoginUtils.getInstance().getUser(), not from the response.
                    editProfileActivity2.binding.setUser(LoginUtils.getInstance().getUser());
                    editProfileActivity2.binding.editProfileProgressBarUserData.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
