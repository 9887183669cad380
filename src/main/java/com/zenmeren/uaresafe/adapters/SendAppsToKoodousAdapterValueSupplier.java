/*
 * Supplies a value chosen by classId: id 0 gives the size of the list in value as an Integer, and
 * any other id returns value cast to Optional.
 */
package com.zenmeren.uaresafe.adapters;

import java.util.List;

import java9.util.Optional;
import java9.util.function.Supplier;

public final class SendAppsToKoodousAdapterValueSupplier implements Supplier {
    public final int classId;
    public final Object value;

    public SendAppsToKoodousAdapterValueSupplier(int classId, Object value) {
        this.classId = classId;
        this.value = value;
    }

    public final Object get() {
        switch (this.classId) {
            case 0:
                return Integer.valueOf(((List) this.value).size());
            default:
                return (Optional) this.value;
        }
    }
}
