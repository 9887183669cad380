package com.zenmeren.uaresafe.analytics;

import com.zenmeren.uaresafe.utils.LogUtils;

/**
 * Firebase Analytics events (category_action, with the label); the SDK is not in this build, so
 * the event is only logged.
 */
public class FirebaseTracker implements Tracker {

    public static final String NAME = "FirebaseTracker";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        LogUtils.getInstance().d(NAME + ": " + category + "_" + action + (label == null ? "" : " " + label));
    }
}
