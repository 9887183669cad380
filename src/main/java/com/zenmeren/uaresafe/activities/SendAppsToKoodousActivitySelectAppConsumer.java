/*
 * Adds one app to the selection map or removes it, keyed by package name: a non-zero kind puts the
 * app and kind 0 removes it. The map is changed in place and posted again, so the mediator
 * recomputes the selected list.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.model.InstalledApp;
import com.zenmeren.uaresafe.utils.MutableMapLiveData;

import java.util.Map;

import java9.util.function.Consumer;


public final class SendAppsToKoodousActivitySelectAppConsumer implements Consumer {
    public final int kind;
    public final SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel;

    public SendAppsToKoodousActivitySelectAppConsumer(SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // java9.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java9.util.function.Consumer
    public final void accept(Object obj) {
        InstalledApp app = (InstalledApp) obj;
        String packageName = app.getPackageName();
        MutableMapLiveData mutableMapLiveData = this.viewModel.mMapSelectedAppsLiveData;
        Map value = mutableMapLiveData.getValue();
        if (this.kind != 0) {
            // Selecting a package that is already present replaces its entry, and removing one
            // that is absent changes nothing, but both still post the map.
            value.put(packageName, app);
        } else {
            value.remove(packageName);
        }
        mutableMapLiveData.postValue(value);
    }
}
