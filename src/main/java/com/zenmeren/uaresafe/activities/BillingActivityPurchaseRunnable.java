/*
 * Runs one billing step for a purchase, chosen by classId. Ids 0 and 1 run from completion chains
 * and reach the UI thread by posting a new runnable for the same purchase with id 3 or 4, which
 * shows the applied-purchase dialog.
 */
package com.zenmeren.uaresafe.activities;

import com.android.billingclient.api.Purchase;

/**
 * classId 0 and 1 post the purchase dialog to the UI thread as 3 and 4. classId 2 consumes on the
 * calling thread.
 */
public final class BillingActivityPurchaseRunnable implements Runnable {
    public final int classId;
    public final BillingActivity activity;
    public final Purchase purchase;

    public BillingActivityPurchaseRunnable(BillingActivity billingActivity, Purchase purchase, int classId) {
        this.classId = classId;
        this.activity = billingActivity;
        this.purchase = purchase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // In the consumable chain, id 1 is followed by id 2. Because posting returns at once, the
        // consume can start before the dialog is on screen. The subscription chain uses id 0 and
        // does not consume.
        switch (this.classId) {
            case 0:
                this.activity.runOnUiThread(new BillingActivityPurchaseRunnable(this.activity, this.purchase, 3));
                return;
            case 1:
                this.activity.runOnUiThread(new BillingActivityPurchaseRunnable(this.activity, this.purchase, 4));
                return;
            case 2:
                this.activity.consumeBoughtItem(this.purchase);
                return;
            case 3:
                this.activity.showDialogPurchaseApplied(this.purchase);
                return;
            default:
                this.activity.showDialogPurchaseApplied(this.purchase);
                return;
        }
    }
}
