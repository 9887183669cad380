/*
 * Binds a list of Breach records to rows of a RecyclerView. onCreateViewHolder inflates each row
 * through data binding into a BreachViewHolder. onBindViewHolder then fills in its title, domain,
 * date and logo and sets a click that opens BreachDetailActivity for that breach.
 */
package com.zenmeren.uaresafe.adapters;

import com.zenmeren.uaresafe.utils.DateUtils;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.BreachDetailActivity;
import com.zenmeren.uaresafe.databinding.ItemBreachBinding;
import com.zenmeren.uaresafe.model.Breach;

import java.util.List;

public class BreachesAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference rather than copied, so the caller's later changes show up after a notify
     * call.
     */
    public final List<Breach> breachList;

    public static class BreachViewHolder extends RecyclerView.ViewHolder {


        public TextView tvBreachTitle;
        public TextView tvBreachDomain;
        public TextView tvBreachDate;
        public ImageView ivBreach;

        public BreachViewHolder(ItemBreachBinding itemBreachBinding) {
            super(itemBreachBinding.getRoot());
            this.ivBreach = itemBreachBinding.ivBreach;
            this.tvBreachTitle = itemBreachBinding.tvBreachTitle;
            this.tvBreachDomain = itemBreachBinding.tvBreachDomain;
            this.tvBreachDate = itemBreachBinding.tvBreachDate;
        }
    }



    public BreachesAdapter(List<Breach> breachList) {
        this.breachList = breachList;
    }

    @Override
    public int getItemCount() { return breachList.size(); }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvViewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds BreachViewHolder instances.
        BreachViewHolder breachHolder = (BreachViewHolder) rvViewHolder;

        //Setup data of the current breach
        Breach breach = breachList.get(position);
        breachHolder.tvBreachTitle.setText(breach.getTitle());
        // The domain must be non-null. An empty domain hides its view, and any other domain sets
        // VISIBLE again because a recycled row may still be hidden from an earlier breach.
        if(breach.getDomain().isEmpty()){
            breachHolder.tvBreachDomain.setVisibility(View.GONE);
        } else {
            breachHolder.tvBreachDomain.setVisibility(View.VISIBLE);
            breachHolder.tvBreachDomain.setText(breach.getDomain());
        }
        breachHolder.tvBreachDate.setText(DateUtils.getLocaleDateFormat().format(breach.getBreachDate()));

        // The listener is replaced on each bind, so a recycled row opens the breach it now shows
        // rather than the one it showed before.
        breachHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context itemContext = breachHolder.itemView.getContext();
                Intent intent = new Intent(itemContext, BreachDetailActivity.class);
                // The extra carries the breach name under the key EXTRA_PARAM_BREACH_ID.
                intent.putExtra("EXTRA_PARAM_BREACH_ID", breach.getName());
                itemContext.startActivity(intent);
            }
        });

        // Glide cancels any earlier load into the same ImageView, so a recycled row does not end
        // up showing a previous breach's logo.
        Glide.with(breachHolder.itemView.getContext())
                .load(breach.getLogoPath())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(breachHolder.ivBreach);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBreachBinding breachesBinding = DataBindingUtil.inflate(inflater, R.layout.item_breach, parent, false);
        return new BreachViewHolder(breachesBinding);
    }

}
