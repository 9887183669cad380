package com.zenmeren.uaresafe.analytics;

import android.content.Context;

import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.LogUtils;

/**
 * Mixpanel events and the signed-in user's profile; the SDK is not in this build, so both are
 * only logged.
 */
public class MixpanelTracker implements Tracker {

    public static final String NAME = "MixpanelTracker";

    public final Context context;

    public MixpanelTracker(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        LogUtils.getInstance().d(NAME + ": " + category + " " + action + (label == null ? "" : " " + label));
    }

    public void setMixpanelUserProperties(User user) {
        if (user != null) LogUtils.getInstance().d(NAME + ": user " + user.getUserId());
    }
}
