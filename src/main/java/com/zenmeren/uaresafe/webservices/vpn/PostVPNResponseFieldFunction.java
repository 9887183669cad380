/*
 * Reads one field from a JSON body, chosen by classId, for the optional chains in
 * PostVPNErrorParser.
 */
package com.zenmeren.uaresafe.webservices.vpn;

import java9.util.function.Function;

import org.json.JSONObject;

public final class PostVPNResponseFieldFunction
        implements Function {

    // 0 reads the error message, anything else reads the success flag
    public final int classId;
    public final PostVPNErrorParser parser;

    public PostVPNResponseFieldFunction(PostVPNErrorParser parser, int classId) {
        this.classId = classId;
        this.parser = parser;
    }

    /**
     * andThen and compose only delegate to the interface defaults.
     */
    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object body) {
        // The input must be a JSONObject. optString gives "" for a missing "error" key, and
        // optBoolean gives false for a missing or non-boolean "success".
        JSONObject json = (JSONObject) body;
        switch (classId) {
            case 0:
                return json.optString("error");
            default:
                return json.optBoolean("success");
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
