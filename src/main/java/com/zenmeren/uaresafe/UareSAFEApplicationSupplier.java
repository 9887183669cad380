/*
 * Supplies values chosen by classId: the device language wrapped in an Optional, an empty HashMap,
 * HashSet or ArrayList, and for any other id a future that has already failed with a
 * RuntimeException. Each get call builds a new object, so no two callers share one.
 */
package com.zenmeren.uaresafe;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import java9.util.Optional;
import java9.util.concurrent.CompletableFuture;
import java9.util.function.Supplier;

public final class UareSAFEApplicationSupplier implements Supplier {
    public final int classId;

    public UareSAFEApplicationSupplier(int i) {
        this.classId = i;
    }

    @Override // java9.util.function.Supplier
    public final Object get() {
        switch (this.classId) {
            case 0:
                // The same device-language fallback that the application uses when no language is
                // saved.
                return Optional.of(Locale.getDefault().getLanguage());
            case 1:
                return new HashMap();
            case 2:
                return new HashSet();
            case 3:
                return new ArrayList();
            default:
                // Callers that wait on this future get the RuntimeException wrapped in an
                // ExecutionException.
                return CompletableFuture.failedFuture(new RuntimeException());
        }
    }
}
