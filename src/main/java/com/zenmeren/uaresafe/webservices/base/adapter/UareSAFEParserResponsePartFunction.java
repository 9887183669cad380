/*
 * Pulls the parts out of a response held as a Pair and its body, for a functional parsing chain.
 * One class covers several steps, and classId, fixed at construction, picks the one apply
 * performs. Instances can be chained with andThen or compose, so body text becomes a JSONObject,
 * which then yields its code.
 */
package com.zenmeren.uaresafe.webservices.base.adapter;

import android.util.Pair;

import com.zenmeren.uaresafe.webservices.vpn.PostVPNErrorParser;

import java9.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class UareSAFEParserResponsePartFunction
        implements Function {

    // 0 the pair's HTTP code, 1 the body as JSON, 2 the body's "code", anything else the pair's body
    public final int classId;
    public final PostVPNErrorParser parser;

    public UareSAFEParserResponsePartFunction(PostVPNErrorParser parser, int classId) {
        this.classId = classId;
        this.parser = parser;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object pairOrBody) {
        switch (classId) {
            case 0:
                return ((Pair) pairOrBody).second;
            case 1:
                try {
                    return new JSONObject((String) pairOrBody);
                } catch (JSONException e) {
                    // Body text that is not JSON yields null instead of throwing.
                    return null;
                }
            case 2:
                JSONObject json = (JSONObject) pairOrBody;
                // A missing "code" yields null rather than optInt's 0.
                return json.has("code") ? json.optInt("code") : null;
            default:
                return ((Pair) pairOrBody).first;
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
