// Stand-in for MSAL's PublicClientApplication (com.microsoft.identity.client:msal), written from the app's
// calls. A plain sign-in without Microsoft's servers: the configuration (a raw JSON resource such as
// R.raw.ms_auth_config) must name a client_id; acquireToken signs in the account of the login hint it is
// given, or else the configuration's "login_hint", and hands back that account with the access token
// "msal:" + e-mail, which the backend stand-in accepts for that e-mail. One account at a time (single-account
// mode); signOut forgets it. Without a hint or configured account the sign-in is cancelled.
package com.microsoft.identity.client;

import android.content.Context;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class PublicClientApplication implements ISingleAccountPublicClientApplication {
    private static IAccount currentAccount;
    private final String configuredAccount;

    private PublicClientApplication(JSONObject configuration) {
        this.configuredAccount = configuration.optString("login_hint", null);
    }

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
                                                                  ISingleAccountApplicationCreatedListener listener) {
        JSONObject configuration;
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            configuration = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            listener.onError(new MsalException("invalid_configuration", e.getMessage()));
            return;
        }
        if (configuration.optString("client_id").isEmpty()) {
            listener.onError(new MsalException("invalid_configuration", "client_id is missing"));
            return;
        }
        if (!"SINGLE".equals(configuration.optString("account_mode"))) {
            listener.onError(new MsalException("invalid_configuration", "account_mode must be SINGLE"));
            return;
        }
        listener.onCreated(new PublicClientApplication(configuration));
    }

    @Override
    public void acquireToken(AcquireTokenParameters parameters) {
        String email = parameters.loginHint != null && !parameters.loginHint.isEmpty() ? parameters.loginHint : configuredAccount;
        if (email == null || email.isEmpty()) {
            parameters.callback.onCancel();
            return;
        }
        if (!email.contains("@")) {
            parameters.callback.onError(new MsalException("invalid_grant", "Not an account: " + email));
            return;
        }
        synchronized (PublicClientApplication.class) {
            currentAccount = new Account(email);
        }
        parameters.callback.onSuccess(new Result(currentAccount));
    }

    @Override
    public void acquireTokenSilentAsync(String[] scopes, String authority, SilentAuthenticationCallback callback) {
        IAccount account;
        synchronized (PublicClientApplication.class) {
            account = currentAccount;
        }
        if (account == null) {
            callback.onError(new MsalException("no_current_account", "No account is signed in."));
        } else {
            callback.onSuccess(new Result(account));
        }
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        synchronized (PublicClientApplication.class) {
            callback.onAccountLoaded(currentAccount);
        }
    }

    @Override
    public void signOut(SignOutCallback callback) {
        synchronized (PublicClientApplication.class) {
            currentAccount = null;
        }
        callback.onSignOut();
    }

    private static final class Account implements IAccount {
        private final String username;

        Account(String username) {
            this.username = username;
        }

        @Override
        public String getUsername() {
            return username;
        }
    }

    private static final class Result implements IAuthenticationResult {
        private final IAccount account;

        Result(IAccount account) {
            this.account = account;
        }

        @Override
        public String getAccessToken() {
            return "msal:" + account.getUsername();
        }

        @Override
        public IAccount getAccount() {
            return account;
        }
    }
}
