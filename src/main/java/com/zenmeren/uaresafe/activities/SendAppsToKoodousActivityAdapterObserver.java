/*
 * Pushes view-model changes into SendAppsToKoodousAdapter, and kind chooses what is replaced. Kind
 * 0 replaces the item list; any other kind rebuilds the selected set from a collection of apps.
 * Both branches end with a full notifyDataSetChanged.
 */
package com.zenmeren.uaresafe.activities;

import androidx.lifecycle.Observer;

import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.adapters.SendAppsToKoodousAdapter;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public final class SendAppsToKoodousActivityAdapterObserver implements Observer {
    public final int kind;
    public final SendAppsToKoodousAdapter adapter;

    public SendAppsToKoodousActivityAdapterObserver(SendAppsToKoodousAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            Collection collection = (Collection) obj;
            // Each selected app is mapped through AnalysisFunction(25) into a HashSet, so results
            // that are equal collapse into one entry.
            adapter.mSetSelectedApps = new HashSet((Collection) StreamSupport.stream(collection).map(new AnalysisFunction(25)).collect(Collectors.toList()));
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.mListItems = (List) obj;
        adapter.notifyDataSetChanged();
    }
}
