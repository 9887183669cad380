/*
 * Maps a login reply to PostMicrosoftLoginResponse: success only when a status is present and
 * equals 200, a missing status leaves responseCode null, and any JSON body fills both the user and
 * the error message, even on failure.
 */
package com.zenmeren.uaresafe.webservices.microsoft.login;

import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.adapter.UareSAFEJsonParser;

import java9.util.Optional;

import org.json.JSONObject;

public class PostMicrosoftLoginParser extends UareSAFEJsonParser<Object> {
    @Override
    public Object parseJson(Optional<Integer> code, Optional<JSONObject> json) {
        PostMicrosoftLoginResponse response = new PostMicrosoftLoginResponse();

        response.success = code.map(c -> c == 200).orElse(false);
        response.responseCode = code.orElse(null);
        response.mUser = json.map(User::new).orElse(null);
        response.errorMessage = json.map(UareSAFEJsonParser::getJsonError).orElse(null);

        return response;
    }
}
