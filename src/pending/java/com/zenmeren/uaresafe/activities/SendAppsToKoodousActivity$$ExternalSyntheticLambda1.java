package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.MutableMapLiveData;
import com.zenmeren.vpn.Application$$ExternalSyntheticLambda1;
import com.zenmeren.vpn.QuickTileService$$ExternalSyntheticLambda16;
import com.zenmeren.vpn.model.TunnelManager$$ExternalSyntheticLambda2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import java9.util.Optional;
import java9.util.function.Function$$ExternalSyntheticLambda0;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

/**
 * Runnable behind the adapter's select-all (kind 1) and unselect-all (kind 0) listeners.
 */
public final class SendAppsToKoodousActivity$$ExternalSyntheticLambda1 implements Runnable {
    public final int kind;
    public final SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel;

    public SendAppsToKoodousActivity$$ExternalSyntheticLambda1(SendAppsToKoodousActivity.SendAppsToKoodousActivityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null app list counts as empty, so select-all then just reposts the current map.
        if (this.kind != 0) {
            // Select every app of the list to send
            List list = (List) StreamSupport.stream(Optional.ofNullable(viewModel.mListAppsToSendLiveData.getValue()).orElse(Collections.emptyList()))
                    .map(new TunnelManager$$ExternalSyntheticLambda2(4, viewModel))
                    .collect(Collectors.toList());
            MutableMapLiveData mutableMapLiveData = viewModel.mMapSelectedAppsLiveData;
            Map value = mutableMapLiveData.getValue();
            StreamSupport.stream(list)
                    .map(new Function$$ExternalSyntheticLambda0(new Function$$ExternalSyntheticLambda0(11), new Function$$ExternalSyntheticLambda0(12)))
                    .forEach(new Application$$ExternalSyntheticLambda1(18, new QuickTileService$$ExternalSyntheticLambda16(5, value)));
            // The map is changed in place, and posting it is what makes the selected list
            // recompute.
            mutableMapLiveData.postValue(value);
            return;
        }
        // Unselect every app
        MutableMapLiveData mutableMapLiveData = viewModel.mMapSelectedAppsLiveData;
        Map value = mutableMapLiveData.getValue();
        // Only the shared map instance is cleared. Observers learn of it through the post below.
        value.clear();
        mutableMapLiveData.postValue(value);
    }
}
