package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.content.DialogInterface;
import android.view.View;


/**
 * Handles the positive button of the account dialog on EditProfileActivity.
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final EditProfileActivityResponse tab;
    public final EditProfileActivity context;

    public LogoutDialogListener(EditProfileActivityResponse customTab, EditProfileActivity editProfileActivity) {
        this.tab = customTab;
        this.context = editProfileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Logout runs first; the spinner is then hidden on the activity of the response.
        LoginUtils.getInstance().logout(this.context);
        this.tab.mCallback.loadingViewVisibility(View.GONE);
    }
}
