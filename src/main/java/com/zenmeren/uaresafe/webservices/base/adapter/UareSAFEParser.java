package com.zenmeren.uaresafe.webservices.base.adapter;

import android.util.Pair;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import java9.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UareSAFEParser<T> extends BaseUareSAFEParser<T> {

    @Override
    public final T parse(Pair<String, Integer> serviceResponse) {
        // serviceResponse es la respuesta directa del servicio.
        // Si esta informado entonces sabemos que tenemos la respuesta aunque tenga error.
        Optional<Pair<String, Integer>> jsonStringHttpCodeOpt = Optional.ofNullable(serviceResponse);

        Optional<Integer> httpResponseCodeOpt = jsonStringHttpCodeOpt.map(pair -> pair.second);

        // Si jsonStringHttpCodeOpt.isPresent puede no cumplirse que jsonStringOpt.isPresent
        Optional<String> jsonStringOpt = jsonStringHttpCodeOpt.map(pair -> pair.first);

        // Every concrete subclass must also extend UareSAFEJsonParser, or this cast throws
        // ClassCastException.
        UareSAFEJsonParser<T> parser = (UareSAFEJsonParser<T>) this;

        // Empty when the body is not valid JSON
        Optional<JSONObject> jsonObjectOpt = jsonStringOpt.map(jsonString -> {
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                // Returning null makes map yield an empty Optional instead of failing.
                return null;
            }
        });

        // The "code" in the body takes precedence over the HTTP response code
        Optional<Integer> responseCodeOpt = jsonObjectOpt
                .map(json -> json.has("code") ? json.optInt("code") : null)
                .or(() -> httpResponseCodeOpt);

        // Example: HTTP 200 with body {"code":401} passes 401, and a body without "code" passes
        // 200.
        return parser.parseJson(responseCodeOpt, jsonObjectOpt);
    }
}
