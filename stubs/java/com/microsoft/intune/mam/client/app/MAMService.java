// Stand-in for the Intune App SDK's MAMService (Intune is not served by any registry).
// No policy: onStartCommand and onBind go straight to the app's onMAM* overrides.
package com.microsoft.intune.mam.client.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MAMService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onMAMStartCommand(intent, flags, startId);
    }

    public int onMAMStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return onMAMBind(intent);
    }

    public abstract IBinder onMAMBind(Intent intent);
}
