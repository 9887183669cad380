/*
 * Holds one VPN country row binding, whose root becomes the item view, so the adapter can set its
 * name, flag, active mark and click listener.
 */
package com.zenmeren.uaresafe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.databinding.ItemCountrySelectorBinding;

public final class VpnCountrySelectorAdapter$VpnCountrySelectorItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemCountrySelectorBinding mBindings;

    public VpnCountrySelectorAdapter$VpnCountrySelectorItemViewHolder(final ItemCountrySelectorBinding bindings) {
        super(bindings.getRoot());
        mBindings = bindings;
    }
}
