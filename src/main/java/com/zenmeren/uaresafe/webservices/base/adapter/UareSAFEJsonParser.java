package com.zenmeren.uaresafe.webservices.base.adapter;

import java9.util.Optional;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class UareSAFEJsonParser<T> extends UareSAFEParser<T> {

    /**
     * UareSAFEParser.parse resolves both arguments beforehand, and either may be empty.
     */
    public abstract T parseJson(Optional<Integer> httpResponseCode,
                                Optional<JSONObject> serviceResponse);

    /**
     * Error text from "error" (its first entry if it is an array); else none.
     */
    public static String getJsonError(JSONObject json) {
        Object error = json.opt("error");
        if (error instanceof JSONArray) {
            return ((JSONArray) error).optString(0, null);
        }
        return error instanceof String ? (String) error : null;
    }

}
