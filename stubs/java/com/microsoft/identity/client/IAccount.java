// Stand-in for MSAL's IAccount, written from the app's calls.
package com.microsoft.identity.client;

public interface IAccount {
    String getUsername();
}
