/*
 * Copies an array into an unmodifiable list and rejects null elements.
 */
package com.zenmeren.uaresafe.activities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ListOfArray {
    public ListOfArray() { }

    public static List listOf(Object[] xs) {
        final List result = new ArrayList(xs.length);
        for (Object x : xs ) {
            // A null element throws NullPointerException, so no list is returned.
            result.add( Objects.requireNonNull(x) );
        }
        return Collections.unmodifiableList(result);
    }
}
