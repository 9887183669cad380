package com.zenmeren.uaresafe.webservices.base.adapter;

import android.util.Pair;

import com.zenmeren.uaresafe.webservices.vpn.PostVPNErrorParser;

import java9.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class UareSAFEParser$$ExternalSyntheticLambda0
        implements Function {

    // 0 the pair's HTTP code, 1 the body as JSON, 2 the body's "code", anything else the pair's body
    public final int classId;
    public final PostVPNErrorParser parser;

    public UareSAFEParser$$ExternalSyntheticLambda0(PostVPNErrorParser parser, int classId) {
        this.classId = classId;
        this.parser = parser;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        switch (classId) {
            case 0:
                return ((Pair) o).second;
            case 1:
                try {
                    return new JSONObject((String) o);
                } catch (JSONException e) {
                    // Returning null makes map yield an empty Optional instead of failing.
                    return null;
                }
            case 2:
                JSONObject json = (JSONObject) o;
                return json.has("code") ? json.optInt("code") : null;
            default:
                return ((Pair) o).first;
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
