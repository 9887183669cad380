/*
 * Wraps one app row binding, whose root becomes the item view, so the adapter can set the row's
 * icon, name, size, checked state and listener.
 */
package com.zenmeren.uaresafe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.databinding.ItemSendAppsToKoodousBinding;

public final class SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemSendAppsToKoodousBinding mBindings;

    public SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder(final ItemSendAppsToKoodousBinding bindings) {
        super(bindings.getRoot());
        mBindings = bindings;
    }
}
