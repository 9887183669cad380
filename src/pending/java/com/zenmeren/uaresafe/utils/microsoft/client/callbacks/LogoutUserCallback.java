package com.zenmeren.uaresafe.utils.microsoft.client.callbacks;

import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClient$2;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

public abstract class LogoutUserCallback implements ISingleAccountPublicClientApplication.SignOutCallback {

    @Override
    public final void onError(MsalException exception) {
        exception.printStackTrace();
        // The cast assumes every subclass is MicrosoftIdentityClient$2; any other subclass throws
        // ClassCastException here.
        ExecutionCallbacksConfig config = ((MicrosoftIdentityClient$2) this).val$config;
        // Failure is reported before the after-execution hook.
        config.runOnFailIfAvailable(exception.getMessage());
        config.runOnAfterExecutionIfAvailable();
    }
}
