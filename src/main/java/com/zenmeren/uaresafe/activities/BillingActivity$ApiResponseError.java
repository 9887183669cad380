/*
 * Unchecked error that carries a failed server call's message through the purchase futures.
 */
package com.zenmeren.uaresafe.activities;

public final class BillingActivity$ApiResponseError extends Error {
    public BillingActivity$ApiResponseError(String message) {
        super(message);
    }
}
