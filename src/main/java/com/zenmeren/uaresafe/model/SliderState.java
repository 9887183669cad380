/*
 * Three ordered slider positions, plus a cached Kotlin EnumEntries view built once from values().
 */
package com.zenmeren.uaresafe.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SliderState {
    SLIDER_ONE,
    SLIDER_TWO,
    SLIDER_THREE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
