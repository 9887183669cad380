package com.zenmeren.uaresafe.webservices.base.adapter;

import java9.util.Optional;

import org.json.JSONObject;

public abstract class UareSAFEJsonParser<T> extends UareSAFEParser<T> {

    /**
     * UareSAFEParser.parse resolves both arguments beforehand, and either may be empty.
     */
    public abstract T parseJson(Optional<Integer> httpResponseCode,
                                Optional<JSONObject> serviceResponse);

}
