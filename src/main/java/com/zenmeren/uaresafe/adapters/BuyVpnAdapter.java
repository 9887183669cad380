/*
 * Lists billing ProductDetails as selectable cards and reports the chosen one through Callback.
 * Binding derives a display price from the product type and sets a click listener. That listener
 * moves the primary-colour stroke from the previously selected card to this one, records the
 * product and notifies the callback. While firstTime is true, the first bound subscription with a
 * yearly billing period is selected automatically. Rebinding the selected product restores its
 * highlight.
 */
package com.zenmeren.uaresafe.adapters;

import com.zenmeren.uaresafe.utils.StringUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.zenmeren.uaresafe.R;
import com.zenmeren.vpn.fragment.BaseFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class BuyVpnAdapter extends RecyclerView.Adapter {

    public ArrayList<ProductDetails> productAllDetailsList;
    public final BuyVpnAdapter.Callback callback;
    /**
     * The card currently drawn as selected; its stroke is reset to white when another card is
     * clicked.
     */
    public MaterialCardView lastViewSelected;
    /**
     * Compared by reference in onBindViewHolder to restore the highlight after rebinding.
     */
    public ProductDetails productSelected;
    /**
     * Starts false and is only cleared in this class, so automatic yearly preselection runs only
     * if a caller sets it to true.
     */
    public boolean firstTime;
    public final boolean isSmall;

    public BuyVpnAdapter(ArrayList<ProductDetails> purchaseHistoryRecords, BuyVpnAdapter.Callback callback, boolean isSmall) {
        productAllDetailsList = purchaseHistoryRecords;
        this.callback = callback;
        this.isSmall = isSmall;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        // isSmall picks item_buy_vpn; otherwise the full-width variant is used.
        v = LayoutInflater.from(parent.getContext())
                .inflate((isSmall) ? R.layout.item_buy_vpn : R.layout.item_buy_vpn_full_width, parent, false);
        BuyVpnAdapter$BuyVpnViewHolder holder = new BuyVpnAdapter$BuyVpnViewHolder(v);
        holder.cardView = v.findViewById(R.id.card_item_buy);
        holder.tvBuyPrice = v.findViewById(R.id.tv_buy_price);
        holder.tvBuyName = v.findViewById(R.id.tv_buy_name);
        holder.tvBuyDescript = v.findViewById(R.id.tv_buy_descript);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BuyVpnAdapter$BuyVpnViewHolder holder = (BuyVpnAdapter$BuyVpnViewHolder) viewHolder;
        ProductDetails productDetails = productAllDetailsList.get(position);
        String price;
        try {
            // One-time products use their one-time offer price, and subscriptions use the first
            // pricing phase of the first offer. Any other type, or any exception such as a null
            // offer or an empty list, shows the placeholder price.
            if (productDetails.getProductType().equals("inapp"))
                price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            else if (productDetails.getProductType().equals("subs"))
                price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            else
                price = "-- \u20ac";
        }catch (Exception e){
            price = "-- \u20ac";
            e.printStackTrace();
        }
        holder.tvBuyPrice.setText(price);
        holder.tvBuyName.setText(StringUtils.removeAppNameFromProduct(productDetails.getTitle()));
        holder.tvBuyDescript.setText(productDetails.getDescription());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lastViewSelected != null)
                    lastViewSelected.setStrokeColor(holder.cardView.getContext().getColor(android.R.color.white));
                // The previous card is reset before the new one is stored, so at most one card
                // touched by this listener stays highlighted.
                lastViewSelected = holder.cardView;
                lastViewSelected.setStrokeColor(holder.cardView.getContext().getColor(R.color.colorPrimary));
                // Selection state is updated before the callback, so the callback can already read
                // productSelected.
                productSelected = productDetails;
                ((BuyVpnAdapter.Callback) callback).onBuyItemClicked(productDetails);
            }
        });

        //Seleccionamos por defecto el item que contenga el periodo de suscripción anual
        if(firstTime && productDetails.getProductType().equals("subs")){
            // Billing periods are ISO 8601 durations, so "P1Y" means one year.
            String period;
            try {
                if (productDetails.getProductType().equals("subs"))
                    period = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                else
                    period = "";
            }catch (Exception e){
                period = "";
                e.printStackTrace();
            }
            // Clearing firstTime first means only the first yearly subscription found is
            // preselected. callOnClick runs the listener set above, which highlights the card and
            // notifies the callback, so the rest of the binding is skipped.
            if(period.equals("P1Y")) {
                firstTime = false;
                holder.itemView.callOnClick();
                return;
            }
        }

        if(productSelected == productDetails)
            holder.cardView.setStrokeColor(holder.cardView.getContext().getColor(R.color.colorPrimary));
    }

    @Override
    public int getItemCount() {
        return productAllDetailsList.size();
    }

    public interface Callback {
        void onBuyItemClicked(ProductDetails item);
    }
}
