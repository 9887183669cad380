// Stand-in for MSAL's IAuthenticationResult, written from the app's calls.
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
