/*
 * Holds a subscription's googleId taken from JSON; if the key is missing or unreadable, the stack
 * trace is printed and googleId stays null.
 */
package com.zenmeren.uaresafe.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Subscription {

    private String googleId;

    public Subscription(JSONObject jObj) {
        try {
            this.googleId = jObj.getString("googleId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }
}
