/*
 * Holds the card and the price, name and description views of one purchase option row.
 * BuyVpnAdapter assigns them after construction and recolours the card's stroke to mark the
 * selected option.
 */
package com.zenmeren.uaresafe.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class BuyVpnAdapter$BuyVpnViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView cardView;
    public TextView tvBuyPrice;
    public TextView tvBuyName;
    public TextView tvBuyDescript;

    public BuyVpnAdapter$BuyVpnViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
