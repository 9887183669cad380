package com.zenmeren.uaresafe.activities;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

/**
 * The selected apps, the values of the selection map keyed by package name (Transformations.map takes a Kotlin function).
 */
public final class SendAppsToKoodousActivitySelectedAppsFunction implements Function1<Map<String, String>, Object> {

    @Override
    public Object invoke(Map<String, String> selectedApps) {
        return new ArrayList(selectedApps.values());
    }
}
