/*
 * A LiveData of a string map whose getValue never returns null: before a value is set it hands
 * back a fresh empty HashMap, which is not stored.
 */
package com.zenmeren.uaresafe.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import java9.util.Optional;

public final class MutableMapLiveData extends MutableLiveData<Map<String, String>> {
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, String> getValue() {
        return Optional.ofNullable((Map<String, String>) super.getValue()).orElse(new HashMap<>());
    }
}
