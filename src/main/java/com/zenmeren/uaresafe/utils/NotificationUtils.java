package com.zenmeren.uaresafe.utils;

import com.onesignal.OneSignal;
import com.zenmeren.uaresafe.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationUtils {

    /**
     * Tags this device in OneSignal with the signed-in user, so pushes can be sent to them; with
     * no user the tags are removed.
     */
    public static void sendOneSignalTags() {
        User user = LoginUtils.getInstance().getUser();
        try {
            JSONObject tags = new JSONObject();
            tags.put("user_id", user == null ? "" : String.valueOf(user.getUserId()));
            tags.put("email", user == null ? "" : user.getEmail());
            OneSignal.sendTags(tags);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
