package com.zenmeren.uaresafe.utils.microsoft.client;

import android.content.Context;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfig;
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.LogoutUserCallback;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java9.util.Optional;
import java9.util.function.Consumer;

/**
 * Holds at most one single-account client per instance. It is created on first use and reused by
 * every later call.
 */
public final class MicrosoftIdentityClient {

    private static MicrosoftIdentityClient client;

    public static synchronized MicrosoftIdentityClient getClient() {
        if (client == null) client = new MicrosoftIdentityClient();
        return client;
    }

    /**
     * Microsoft authentication client instance.
     */
    // The using of this variable should be validated nullable.
    public ISingleAccountPublicClientApplication mMicrosoftClient;

    /**
     * Creates a new instance of the Microsoft authentication client or returns an existing one.
     *
     * @param onSuccess The success handler.
     * @param onFailure The error handler
     */
    public final void initializeClientIfRequired(Context context,
                                                 Consumer<? super ISingleAccountPublicClientApplication> onSuccess,
                                                 Consumer<? super String> onFailure) {
        // Check the function subject.
        if (this.mMicrosoftClient == null) {
            // Build a new client and returns it.
            PublicClientApplication.createSingleAccountPublicClientApplication(
                    context,
                    R.raw.ms_auth_config,
                    new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                        @Override
                        public void onCreated(ISingleAccountPublicClientApplication application) {
                            // The client is cached before onSuccess runs. A handler that calls
                            // initializeClientIfRequired again gets this client instead of
                            // starting a second creation.
                            MicrosoftIdentityClient.this.mMicrosoftClient = application;
                            onSuccess.accept(application);
                        }

                        @Override
                        public void onError(MsalException exception) {
                            // Only the exception message reaches the caller. mMicrosoftClient
                            // stays null, so the next call tries to create the client again.
                            onFailure.accept(exception.getMessage());
                        }
                    });
        } else {
            // Returns the existing one.
            onSuccess.accept(this.mMicrosoftClient);
        }
    }

    /**
     * Logout the current user.
     *
     * @param callbacksConfig The callbacks.
     */
    public final void logout(Context context, Consumer<ExecutionCallbacksConfig> callbacksConfig) {
        // Prepare the config callbacks.
        ExecutionCallbacksConfig config = new ExecutionCallbacksConfig();
        // Check the callbacksConfig to prepare the config.
        Optional.ofNullable(callbacksConfig).ifPresent(custom -> custom.accept(config));
        // Run the OnBefore execution.
        config.runOnBeforeExecutionIfAvailable();

        // Create the session if required.
        initializeClientIfRequired(
                context,
                // The handler for success response.
                application -> application.signOut(
                        new LogoutUserCallback(config) {
                            // Success and the after step run only from this sign-out callback. If
                            // client creation fails, the error branch below runs the after step
                            // instead.
                            @Override
                            public void onSignOut() {
                                // The success runnable is handed to
                                // runOnCallbacksWrapperIfAvailable rather than run directly. It is
                                // skipped when no success callback was set, but the after step
                                // still runs.
                                Optional
                                        .ofNullable(config.mOnSuccess)
                                        // Run the success callback.
                                        .ifPresent(runnable -> config.runOnCallbacksWrapperIfAvailable(runnable));
                                // Run the OnAfter execution.
                                config.runOnAfterExecutionIfAvailable();
                            }
                        }),
                // The handler for errors response.
                error -> {
                    // Run the error callback.
                    config.runOnFailIfAvailable(error);
                    // Run the OnAfter execution.
                    config.runOnAfterExecutionIfAvailable();
                });
    }
}
