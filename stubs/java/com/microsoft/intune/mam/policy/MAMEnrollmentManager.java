// Stand-in for the Intune App SDK's MAMEnrollmentManager (Intune is not served by any registry):
// the one member the app calls. MAMComponents never hands out an instance (no enrollment).
package com.microsoft.intune.mam.policy;

public interface MAMEnrollmentManager {
    void registerAuthenticationCallback(MAMServiceAuthenticationCallback callback);
}
