package com.android.billingclient.api;

/** Lets tests switch the billing stand-in to paid (its package-private hook). */
public final class PaidBilling {
    public static void set(boolean paid) {
        BillingClient.setPaidForTests(paid);
    }
}
