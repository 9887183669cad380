/*
 * Adapts a sign-out callback to an ExecutionCallbacksConfig and handles errors in a fixed way. The
 * success method of the interface is left to subclasses.
 */
package com.zenmeren.uaresafe.utils.microsoft.client.callbacks;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

public abstract class LogoutUserCallback implements ISingleAccountPublicClientApplication.SignOutCallback {
    public final ExecutionCallbacksConfig config;

    public LogoutUserCallback(ExecutionCallbacksConfig config) {
        this.config = config;
    }

    @Override
    public final void onError(MsalException exception) {
        // The trace is printed first. The message then goes to the fail hook, and the
        // after-execution hook runs last. A null config throws here.
        exception.printStackTrace();
        ExecutionCallbacksConfig config = this.config;
        config.runOnFailIfAvailable(exception.getMessage());
        config.runOnAfterExecutionIfAvailable();
    }
}
