/*
 * Tests whether a boxed Integer is strictly below the fixed limit; a non-Integer argument throws
 * ClassCastException and a null one throws NullPointerException.
 */
package com.zenmeren.uaresafe.predicates;

import java9.util.function.Predicate;

public final class IntLessThanPredicate implements Predicate {
    private final int limit;

    public IntLessThanPredicate(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean test(Object value) {
        int intValue = (Integer) value;
        return intValue < limit;
    }
}
