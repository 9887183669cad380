package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.content.DialogInterface;
import android.view.View;

import com.android.billingclient.api.zzh;
import com.facebook.internal.CustomTab;

/**
 * Handles the positive button of the account dialog on EditProfileActivity.
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final CustomTab tab;
    public final EditProfileActivity context;

    public LogoutDialogListener(CustomTab customTab, EditProfileActivity editProfileActivity) {
        this.tab = customTab;
        this.context = editProfileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Logout runs first; the spinner is then hidden on the activity reached through the tab's
        // zzh, not on context.
        LoginUtils.getInstance().logout(this.context);
        ((EditProfileActivity) ((zzh) this.tab.uri).zzb).loadingViewVisibility(View.GONE);
    }
}
