/*
 * Adapts the application to three callback interfaces: Intune token requests, Play Billing
 * purchase updates and a predicate over language codes. acquireToken turns the asynchronous MSAL
 * silent token call into a blocking one through a CompletableFuture that the execution callbacks
 * complete. onPurchasesUpdated only forwards a signal to the application's live data, and test
 * accepts a language code only if I18nUtils.sLanguageTranslations has it as a key.
 */
package com.zenmeren.uaresafe;

import androidx.collection.internal.Lock;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClient;
import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClientConfigConsumer;
import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClientAuthenticationCallback;
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfigWithArgs;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.intune.mam.policy.MAMServiceAuthenticationCallback;

import java.util.List;
import java.util.concurrent.ExecutionException;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.Predicate;


public final class UareSAFEApplicationCallback implements PurchasesUpdatedListener, Predicate, MAMServiceAuthenticationCallback {
    public final UareSAFEApplication application;

    public UareSAFEApplicationCallback(UareSAFEApplication uareSAFEApplication) {
        application = uareSAFEApplication;
    }

    @Override // com.microsoft.intune.mam.policy.MAMServiceAuthenticationCallback
    public String acquireToken(String upn, String aadId, String resourceId) {
        UareSAFEApplication uareSAFEApplication = application;
        CompletableFuture future = new CompletableFuture();
        MicrosoftIdentityClient instance = MicrosoftIdentityClient.getClient();
        // Requests the resource's default scope, so a resourceId R becomes R/.default.
        String[] scopes = {resourceId + "/.default"};
        ExecutionCallbacksConfigWithArgs config = new ExecutionCallbacksConfigWithArgs();
        // The future is completed only through these two handlers, one for failure and one for
        // success.
        config.mOnExceptionFail = exception -> future.completeExceptionally(new RuntimeException((Exception) exception));
        config.mOnSuccess = result -> future.complete((IAuthenticationResult) result);
        config.runOnBeforeExecutionIfAvailable();
        instance.initializeClientIfRequired(uareSAFEApplication, client -> client.acquireTokenSilentAsync(scopes, "https://login.microsoftonline.com/common", new MicrosoftIdentityClientAuthenticationCallback(config, 1)), new MicrosoftIdentityClientConfigConsumer(config, 2));
        String token = null;
        try {
            // Blocks the calling thread with no timeout until the silent request finishes; a
            // failure or interruption is printed and null is returned.
            token = ((IAuthenticationResult) future.get()).getAccessToken();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return token;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The result code and purchase list are dropped; a new object is posted each time, so
        // every update reaches observers as a change.
        this.application.purchaseUpdateEventsSingleLiveEvent.postValue(new Lock());
    }

    @Override // java9.util.function.Predicate
    public final boolean test(Object obj) {
        String language = (String) obj;
        return I18nUtils.sLanguageTranslations.containsKey(language);
    }
}
