package com.zenmeren.uaresafe.utils.microsoft.client;

import com.zenmeren.uaresafe.activities.SplashActivity;
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfigWithArgs;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;

import java.util.Collections;

import java9.util.function.Consumer;


/**
 * Starts an interactive token request for the Graph User.Read scope from the given activity, with
 * the account prefilled from loginHint. Results go to a MicrosoftIdentityClientAuthenticationCallback in mode 1, which
 * forwards them to config.
 */
public final class MicrosoftIdentityClientAcquireTokenConsumer implements Consumer {
    public final SplashActivity activity;
    public final ExecutionCallbacksConfigWithArgs config;
    public final String loginHint;

    /**
     * The MicrosoftIdentityClient argument is not kept. Only the activity, hint and config are
     * stored.
     */
    public MicrosoftIdentityClientAcquireTokenConsumer(MicrosoftIdentityClient microsoftIdentityClient, SplashActivity activity, String loginHint, ExecutionCallbacksConfigWithArgs config) {
        this.activity = activity;
        this.loginHint = loginHint;
        this.config = config;
    }

    /**
     * application must be an ISingleAccountPublicClientApplication, or the cast throws ClassCastException.
     */
    public final void accept(Object application) {
        ((ISingleAccountPublicClientApplication) application).acquireToken(new AcquireTokenParameters.Builder().withScopes(Collections.singletonList("https://graph.microsoft.com/User.Read")).startAuthorizationFromActivity(this.activity).withLoginHint(this.loginHint).withCallback(new MicrosoftIdentityClientAuthenticationCallback(this.config, 1)).build());
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
