/*
 * Serves as a dialog click handler that logs the user out, using the given EditProfileActivity as
 * context. It then hides the loading spinner on the activity held by the response. The button
 * index passed to onClick is never checked, so any button this listener is attached to triggers
 * logout.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.content.DialogInterface;
import android.view.View;


public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final EditProfileActivityResponse response;
    public final EditProfileActivity context;

    public LogoutDialogListener(EditProfileActivityResponse response, EditProfileActivity editProfileActivity) {
        this.response = response;
        this.context = editProfileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Logout runs first; the spinner is then hidden on the activity of the response.
        LoginUtils.getInstance().logout(this.context);
        this.response.mCallback.loadingViewVisibility(View.GONE);
    }
}
