// Stand-in for the Intune App SDK's MAMServiceAuthenticationCallback (Intune is not served by any
// registry): the token callback the app implements.
package com.microsoft.intune.mam.policy;

public interface MAMServiceAuthenticationCallback {
    String acquireToken(String upn, String aadId, String resourceId);
}
