/*
 * Shows Tip records from a Firebase Realtime Database query, supplied through
 * FirebaseRecyclerOptions, as cards with a date, a title and a rounded, center-cropped image.
 * FirebaseRecyclerAdapter passes each Tip to onBindViewHolder. That method also attaches a card
 * tap that opens TipDialogFragment and a share button that sends the title and link as text.
 * TipViewHolder looks up its views by id once per holder.
 */
package com.zenmeren.uaresafe.adapters;

import com.zenmeren.uaresafe.utils.DeviceUtils;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.dialogs.TipDialogFragment;
import com.zenmeren.uaresafe.model.Tip;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TipsFirebaseAdapter extends FirebaseRecyclerAdapter<Tip, TipsFirebaseAdapter.TipViewHolder> {

    public static class TipViewHolder extends RecyclerView.ViewHolder {

        public ImageView img;
        public TextView tvDate;
        public TextView tvTitle;
        public ImageButton btnShare;
        public CardView cardTip;

        public TipViewHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.image_item_tip);
            this.tvDate = itemView.findViewById(R.id.date_item_tip);
            this.tvTitle = itemView.findViewById(R.id.title_item_tip);
            this.btnShare = itemView.findViewById(R.id.share_item_tip);
            this.cardTip = itemView.findViewById(R.id.card_tip);
        }

    }

    public TipsFirebaseAdapter(@NonNull FirebaseRecyclerOptions<Tip> firebaseRecyclerOptions) {
        super(firebaseRecyclerOptions);
    }


    @Override
    public void onBindViewHolder(@NonNull TipViewHolder tipViewHolder, int position, @NonNull Tip tip) {
        tipViewHolder.tvDate.setText(tip.getDate());
        tipViewHolder.tvTitle.setText(tip.getTitle());
        tipViewHolder.cardTip.setOnClickListener(view ->{
            final TipDialogFragment tipDialog = TipDialogFragment.newInstance(tip.getTitle(), tip.getLink(), tip.getImageUrl());
            // The row's context must be a FragmentActivity, or this cast throws ClassCastException
            // when the card is tapped.
            final FragmentManager fragmentManager = ((FragmentActivity) tipViewHolder.itemView.getContext()).getSupportFragmentManager();
            tipDialog.show(fragmentManager, "TIP_FRAGMENT");
        });

        // The card must be the row's root view, since only a direct RecyclerView child carries
        // RecyclerView.LayoutParams.
        final ViewGroup.MarginLayoutParams cardParams = (RecyclerView.LayoutParams) tipViewHolder.cardTip.getLayoutParams();
        //If item is the last one of list
        if(position == getItemCount() - 1) {
            // With five tips, only position 4 reaches this branch and gets the activity_margin
            // dimension in pixels as its end margin.
            cardParams.setMarginEnd((int) UareSAFEApplication.INSTANCE.getResources().getDimension(R.dimen.activity_margin));
        } else {
            // Cleared for every other position because a recycled holder may still carry the last
            // card's margin.
            cardParams.setMarginEnd(0);
        }
        // Setting the params back requests a new layout so the changed margin takes effect.
        tipViewHolder.cardTip.setLayoutParams(cardParams);


        //Glide configuration
        final MultiTransformation multiTransformation = new MultiTransformation(
                new CenterCrop(),
                new RoundedCornersTransformation(
                        DeviceUtils.getPixelsFromDPI(tipViewHolder.itemView.getContext(), 3),
                        0));

        // Center crop runs first, then the corners are rounded with a 3 dp radius converted to
        // pixels and no margin, and the result crossfades into the image view.
        Glide.with(tipViewHolder.itemView.getContext())
                .load(tip.getImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transform(multiTransformation, true))
                .into(tipViewHolder.img);

        tipViewHolder.btnShare.setOnClickListener(view ->{
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The shared text is the title as shown in the TextView, then a blank line, then the
            // tip link.
            shareIntent.putExtra(Intent.EXTRA_TEXT, tipViewHolder.tvTitle.getText() + "\n" + "\n" + tip.getLink() );
            (view.getContext()).startActivity(Intent.createChooser(shareIntent, null));
        });
    }


    @NonNull
    @Override
    public TipViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new TipViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tip, viewGroup, false));
    }


}
