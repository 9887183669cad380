/*
 * Wraps the header binding of the send-apps list, whose root becomes the item view, so the adapter
 * can set the header's select-all state and listener.
 */
package com.zenmeren.uaresafe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.databinding.HeaderSendAppsToKoodousBinding;

public final class SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderSendAppsToKoodousBinding mBindings;

    public SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder(HeaderSendAppsToKoodousBinding bindings) {
        super(bindings.getRoot());
        mBindings = bindings;
    }
}
