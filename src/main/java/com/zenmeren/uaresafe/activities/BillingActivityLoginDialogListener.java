/*
 * Click handler for the dialog about a purchase made without login. Every button saves the
 * purchases' keys as notified before dismissing, and classId 0 also opens LoginActivity.
 */
package com.zenmeren.uaresafe.activities;

import android.content.DialogInterface;

import com.zenmeren.uaresafe.model.PurchasesMap;

public final class BillingActivityLoginDialogListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final BillingActivity activity;
    public final PurchasesMap purchases;

    public BillingActivityLoginDialogListener(BillingActivity billingActivity, PurchasesMap purchasesMap, int classId) {
        this.classId = classId;
        this.activity = billingActivity;
        this.purchases = purchasesMap;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The keys are committed before LoginActivity starts, so the dialog is not offered again
        // for these purchases.
        switch (this.classId) {
            case 0:
                BillingActivity.markPurchasesAsNotified(this.purchases);
                LoginActivity.start(this.activity);
                dialogInterface.dismiss();
                return;
            default:
                BillingActivity.markPurchasesAsNotified(this.purchases);
                dialogInterface.dismiss();
                return;
        }
    }
}
