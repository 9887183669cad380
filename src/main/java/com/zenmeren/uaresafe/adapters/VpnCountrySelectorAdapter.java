/*
 * Lists VPN servers as country rows with a name, a flag image and a mark on the server currently
 * in use. The current server id is read once from the application cache when the adapter is built,
 * and each bind compares the row's server id against it. Clicking a row goes through a listener
 * built with the press consumer and that row's server.
 */
package com.zenmeren.uaresafe.adapters;

import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.binding.BindingAdaptersValueClickListener;
import com.zenmeren.uaresafe.databinding.ItemCountrySelectorBinding;
import com.zenmeren.uaresafe.model.VpnServer;
import java9.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class VpnCountrySelectorAdapter extends RecyclerView.Adapter {

    public final Consumer<VpnServer> onVpnServerItemPressed;
    /**
     * Starts empty, so the list shows no rows until a caller replaces it and notifies the adapter.
     */
    public List vpnServers = new ArrayList<>();
    /**
     * Read only in the constructor, so a later change in the cache is not shown until a new
     * adapter is created.
     */
    public final int currentVpnServer;

    public VpnCountrySelectorAdapter(final Consumer<VpnServer> onVpnServerItemPressed) {
        this.onVpnServerItemPressed = onVpnServerItemPressed;
        this.currentVpnServer = UareSAFEApplicationCache.getInstance().getInt("KEY_CURRENT_VPN_ID");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCountrySelectorBinding binding = ItemCountrySelectorBinding.inflate(inflater, parent, false);
        return new VpnCountrySelectorAdapter$VpnCountrySelectorItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VpnCountrySelectorAdapter$VpnCountrySelectorItemViewHolder vh = (VpnCountrySelectorAdapter$VpnCountrySelectorItemViewHolder) holder;
        final VpnServer vpnServer = (VpnServer) vpnServers.get(position);

        vh.mBindings.getRoot().setOnClickListener(new BindingAdaptersValueClickListener(onVpnServerItemPressed, 3, vpnServer));
        vh.mBindings.tvVpnCountry.setText(vpnServer.getName());
        // Inactive rows use GONE, so the mark takes no space there.
        vh.mBindings.ivActive.setVisibility(this.currentVpnServer == vpnServer.getId() ? View.VISIBLE : View.GONE);

        // Glide shows the placeholder flag while the server's flag loads into the row.
        Glide.with(vh.mBindings.ivVpnCountry.getContext())
                .load(vpnServer.getFlag())
                .placeholder(R.drawable.ic_flag_placeholder)
                .into(vh.mBindings.ivVpnCountry);
    }

    @Override
    public int getItemCount() {
        return vpnServers.size();
    }
}
