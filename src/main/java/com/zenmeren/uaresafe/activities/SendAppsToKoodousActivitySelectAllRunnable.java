/*
 * Handles select-all and unselect-all from the adapter, where the activity wires kind 1 to select
 * and kind 0 to unselect. Both branches change the map held by mMapSelectedAppsLiveData in place
 * and post it back, which recomputes the selected-apps list.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.model.InstalledApp;
import com.zenmeren.uaresafe.utils.MutableMapLiveData;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public final class SendAppsToKoodousActivitySelectAllRunnable implements Runnable {
    public final int kind;
    public final SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel;

    public SendAppsToKoodousActivitySelectAllRunnable(SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            // Select every app of the list to send
            List list = (List) StreamSupport.stream(Optional.ofNullable(viewModel.mListAppsToSendLiveData.getValue()).orElse(Collections.emptyList()))
                    .collect(Collectors.toList());
            MutableMapLiveData mutableMapLiveData = viewModel.mMapSelectedAppsLiveData;
            // Existing entries stay; an app that is already selected is written again under the
            // same package key, so nothing is duplicated.
            Map value = mutableMapLiveData.getValue();
            // Each app goes in under its package name, as a single selection does
            StreamSupport.stream(list)
                    .forEach(app -> value.put(((InstalledApp) app).getPackageName(), app));
            // postValue delivers the map to observers later on the main thread, not synchronously.
            mutableMapLiveData.postValue(value);
            return;
        }
        // Unselect every app
        MutableMapLiveData mutableMapLiveData = viewModel.mMapSelectedAppsLiveData;
        Map value = mutableMapLiveData.getValue();
        // Clearing in place keeps the same map instance that the single-app consumers also mutate.
        value.clear();
        mutableMapLiveData.postValue(value);
    }
}
