/*
 * One Consumer class whose classId selects the step to run. Case 0 receives the PurchasesMap built
 * on resume by BillingActivityPurchasesFunction case 0. With a logged-in user it sends at most one
 * consumable to case 1 and at most one unacknowledged subscription to case 2; both post the
 * purchase through notifyNewPurchase, wait for the joined product details future, run their
 * follow-up runnables and route any failure to showErrorDialog. Without a user, it compares
 * purchase keys with those saved by markPurchasesAsNotified and offers a login dialog when an
 * unseen purchase exists. The default case abandons a pending billing connection.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationSupplier;
import com.zenmeren.uaresafe.model.PurchasesMap;

import java.util.ArrayList;
import java.util.Set;

import java9.util.Optional;
import java9.util.function.Consumer;
import java9.util.function.Predicate;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

public final class BillingActivityPurchasesConsumer implements Consumer {
    public final int classId;
    public final BillingActivity activity;

    public BillingActivityPurchasesConsumer(BillingActivity billingActivity, int classId) {
        this.classId = classId;
        this.activity = billingActivity;
    }

    @Override // java9.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java9.util.function.Consumer
    public final void accept(Object obj) {
        BillingActivity billingActivity = this.activity;
        switch (this.classId) {
            case 0: {
                PurchasesMap purchasesMap = (PurchasesMap) obj;
                // An empty map ends the step with nothing shown.
                if (false == purchasesMap.isEmpty()) {
                    // Stream.ofNullable turns a null list into no items, and findAny picks a
                    // single purchase per group, so a second consumable or subscription is not
                    // sent in this pass. Acknowledged subscriptions are filtered out through the
                    // test of BillingActivityProductDetailsListener.
                    if (LoginUtils.getInstance().getUser() != null) {
                        ((Stream) Stream.ofNullable(purchasesMap.getConsumablePurchases()))
                                .flatMap(new AnalysisFunction(0))
                                .findAny()
                                .ifPresent(new BillingActivityPurchasesConsumer(billingActivity, 1));

                        ((Stream) Stream.ofNullable(purchasesMap.getSubscriptionPurchases()))
                                .flatMap(new AnalysisFunction(0))
                                .filter(Predicate.not(new BillingActivityProductDetailsListener(billingActivity, 0)))
                                .findAny()
                                .ifPresent(new BillingActivityPurchasesConsumer(billingActivity, 2));
                    } else {
                        // Stored as a comma separated list
                        ArrayList keys = null;
                        // A missing value leaves keys null, an empty string gives an empty list,
                        // and "a,,b" gives [a, b] because empty pieces are skipped.
                        String storedKeys = UareSAFEApplicationCache.getInstance().getString("KEY_NOTIFIED_PURCHASES");
                        if (storedKeys != null) {
                            keys = new ArrayList();
                            if (storedKeys.length() > 0) {
                                for (String key : storedKeys.split(",")) {
                                    if (key.length() != 0) {
                                        keys.add(key);
                                    }
                                }
                            }
                        }
                        // With no stored keys the supplier's Set is used instead, so the
                        // comparison below still runs.
                        Set notifiedPurchases = (Set) Optional.ofNullable(keys)
                                .map(new AnalysisFunction(5))
                                .orElseGet(new UareSAFEApplicationSupplier(2));

                        // Consumables count whether they are acknowledged or not; subscriptions
                        // count only when unacknowledged.
                        Stream newPurchases = Stream
                                .concat(
                                        StreamSupport.stream(purchasesMap.getConsumablePurchases()),
                                        StreamSupport.stream(purchasesMap.getSubscriptionPurchases())
                                                .filter(Predicate.not(new BillingActivityProductDetailsListener(billingActivity, 0)))
                                )
                                .map(new AnalysisFunction(11));

                        // anyMatch stops at the first key not yet stored, so one unseen purchase
                        // among many is enough to show the dialog.
                        boolean hasOnePurchaseWithoutUser = newPurchases.anyMatch(
                                Predicate.not(notifiedPurchases::contains));
                        if (hasOnePurchaseWithoutUser) {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(billingActivity);
                            String title = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_COMPRA_ADQUIRIDA);
                            dialogBuilder.setTitle(title);
                            dialogBuilder.setMessage(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INICIA_SESION_CON_TU_CUENTA_PARA_ACTIVAR_LA_COMPRA));
                            // Both buttons save the current purchase keys, so the dialog is not
                            // offered again for the same purchases; only the positive button opens
                            // login.
                            dialogBuilder.setPositiveButton(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INICIAR_SESION),
                                    new BillingActivityLoginDialogListener(billingActivity, purchasesMap, 0));
                            String laterText = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MAS_TARDE);
                            BillingActivityLoginDialogListener laterListener = new BillingActivityLoginDialogListener(billingActivity,
                                    purchasesMap, 1);
                            dialogBuilder.setNegativeButton(laterText, laterListener);
                            dialogBuilder.show();
                        }
                    }
                }
                return;
            }
            // Consumable path: post the purchase, then thenCompose waits on
            // productDetailsCompletableFuture (function 3 falls to the default case), then
            // runnables 1 and 2 run in that order with this purchase.
            case 1: {
                Purchase purchase = (Purchase) obj;
                try {
                    BillingActivity.notifyNewPurchase(purchase)
                            .thenCompose(new BillingActivityPurchasesFunction(billingActivity, 3))
                            .thenRun(new BillingActivityPurchaseRunnable(billingActivity, purchase, 1))
                            .thenRun(new BillingActivityPurchaseRunnable(billingActivity, purchase, 2))
                            .exceptionally(new BillingActivityPurchasesFunction(billingActivity, 2));
                } catch (Exception e) {
                    // Only exceptions thrown while the chain is built are caught here; failures
                    // inside the chain reach exceptionally and showErrorDialog.
                    e.printStackTrace();
                }
                return;
            }
            // Subscription path: the same chain, with function 1 returning the same joined future
            // and runnable 0 as the only follow-up, and no surrounding try.
            case 2: {
                Purchase purchase = (Purchase) obj;
                BillingActivity.notifyNewPurchase(purchase)
                        .thenCompose(new BillingActivityPurchasesFunction(billingActivity, 1))
                        .thenRun(new BillingActivityPurchaseRunnable(billingActivity, purchase, 0))
                        .exceptionally(new BillingActivityPurchasesFunction(billingActivity, 2));
                return;
            }
            default:
                // Callers holding the connection future see it cancelled, and with the field null,
                // a later onBillingSetupFinished finds nothing to complete.
                billingActivity.billingClientConnectionFuture.cancel(true);
                billingActivity.billingClientConnectionFuture = null;
                return;
        }
    }
}
