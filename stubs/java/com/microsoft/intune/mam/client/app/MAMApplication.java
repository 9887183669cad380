// Stand-in for the Intune App SDK's MAMApplication (Intune is not served by any registry).
// No policy, no enrollment: onCreate goes straight to the app's onMAMCreate.
package com.microsoft.intune.mam.client.app;

import android.app.Application;

public abstract class MAMApplication extends Application {
    @Override
    public void onCreate() {
        onMAMCreate();
    }

    public void onMAMCreate() {
        super.onCreate();
    }
}
