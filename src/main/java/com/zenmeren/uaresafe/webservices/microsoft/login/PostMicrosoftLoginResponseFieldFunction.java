/*
 * Maps a login response's parts to the Microsoft login result: the status code, the user and the
 * error text. classId, fixed at construction, picks the mapping apply performs. Instances chain
 * through andThen or compose with the response-part steps.
 */
package com.zenmeren.uaresafe.webservices.microsoft.login;

import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.adapter.UareSAFEJsonParser;
import com.zenmeren.uaresafe.webservices.vpn.PostVPNErrorParser;

import java9.util.function.Function;

import org.json.JSONObject;

public final class PostMicrosoftLoginResponseFieldFunction
        implements Function {

    // 0 success from the code, 1 the user from the body, anything else the body's error text
    public final int classId;
    public final PostVPNErrorParser parser;

    public PostMicrosoftLoginResponseFieldFunction(PostVPNErrorParser parser, int classId) {
        this.classId = classId;
        this.parser = parser;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object codeOrBody) {
        switch (classId) {
            case 0:
                // Only exactly 200 counts as success; 201, for example, gives false. A null code
                // throws when unboxed.
                return ((Integer) codeOrBody) == 200;
            case 1:
                // The whole body is handed to User's JSONObject constructor.
                return new User((JSONObject) codeOrBody);
            default:
                return UareSAFEJsonParser.getJsonError((JSONObject) codeOrBody);
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
