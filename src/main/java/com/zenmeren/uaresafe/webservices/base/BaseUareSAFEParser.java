package com.zenmeren.uaresafe.webservices.base;

import android.util.Pair;

/**
 * Implementations must accept a null pair, which every shown subclass turns into failure.
 */
public abstract class BaseUareSAFEParser<E> {

    /**
     * Part of the parser abstraction mechanism. If you want to add a new web service you must implement this method
     *
     * @param response Pair<String JSON, HTTP Response Code>
     */
    public abstract E parse(Pair<String, Integer> response);
}
