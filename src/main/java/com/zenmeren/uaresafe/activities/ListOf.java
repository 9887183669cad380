/*
 * Wraps one non-null object in an unmodifiable single-element list.
 */
package com.zenmeren.uaresafe.activities;

import java.util.List;

public class ListOf {
    public ListOf() { }

    public static List listOf(Object t) {
        return ListOfArray.listOf(new Object[]{t});
    }
}
