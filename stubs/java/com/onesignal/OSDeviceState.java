// Stand-in for OneSignal's OSDeviceState, written from the app's calls. There is no push service here, so
// the device has no push token.
package com.onesignal;

public final class OSDeviceState {
    OSDeviceState() {
    }

    public String getPushToken() {
        return null;
    }
}
