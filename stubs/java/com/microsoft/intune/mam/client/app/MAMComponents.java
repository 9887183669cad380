// Stand-in for the Intune App SDK's MAMComponents (Intune is not served by any registry). There
// is no Intune policy or enrollment here, so no component is ever available: get returns null.
package com.microsoft.intune.mam.client.app;

public final class MAMComponents {
    private MAMComponents() {
    }

    public static <T> T get(Class<T> componentClass) {
        return null;
    }
}
