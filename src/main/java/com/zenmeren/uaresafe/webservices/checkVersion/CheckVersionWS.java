package com.zenmeren.uaresafe.webservices.checkVersion;

import org.json.JSONObject;

/**
 * Result of the version check: whether an update is mandatory or optional, with the dialog's
 * title and message.
 */
public class CheckVersionWS {
    public boolean mandatory;
    public boolean optional;
    public String message;
    public String title;

    public CheckVersionWS() {
    }

    public CheckVersionWS(JSONObject json) {
        mandatory = json.optBoolean("mandatory");
        optional = json.optBoolean("optional");
        message = json.optString("message", null);
        title = json.optString("title", null);
    }
}
