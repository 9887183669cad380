// Stand-in for the Adjust SDK (com.adjust.sdk), written from the app's calls. No traffic: the calls are
// kept in memory (session state, push token, tracked events) and nothing is sent anywhere.
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    static AdjustConfig config;
    static boolean resumed;
    static String pushToken;
    static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        synchronized (trackedEvents) {
            trackedEvents.add(event);
        }
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }
}
