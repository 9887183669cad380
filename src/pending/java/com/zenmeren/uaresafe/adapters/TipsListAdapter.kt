/*
 * Binds Tip records from a Firebase query into list rows that show a date, title, description and
 * image, each with share and "see more" buttons. Each bind resets the row to its collapsed state
 * and re-registers click listeners for the current tip. The "see more" button lifts the
 * description's line limit, and the share button sends the title through the system chooser.
 */
package com.zenmeren.uaresafe.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.model.Tip
import com.zenmeren.uaresafe.utils.I18nUtils
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

class TipsListAdapter(options: FirebaseRecyclerOptions<Tip>) : FirebaseRecyclerAdapter<Tip, TipsListAdapter.ViewHolder>(options) {

    /**
     * Listeners are replaced on every bind so they capture the tip now shown, not the one a
     * recycled holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, tip: Tip) {
        holder.date.text = tip.getDate()
        holder.title.text = tip.getTitle()
        holder.description.text = tip.getDescription()
        // Recycled holders may have been expanded for another tip, so the collapsed limit is
        // restored on every bind.
        holder.description.maxLines = holder.collapsedMaxLines
        holder.seeMoreButton.text = I18nUtils.getTranslatedResource(R.string.TR_VER_MAS)
        // Glide loads the image into the recycled ImageView with a cross-fade, tied to the item
        // view's context.
        Glide.with(holder.itemView.context).load(tip.getImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.image)
        holder.shareButton.setOnClickListener {
            // Shares the tip as plain text through the system chooser
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, tip.getTitle())
            // A null chooser title leaves the system default heading.
            holder.itemView.context.startActivity(Intent.createChooser(shareIntent, null))
        }
        holder.seeMoreButton.setOnClickListener {
            // Shows the full description of the tip
            holder.description.text = tip.getDescription()
            holder.description.maxLines = Int.MAX_VALUE
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tips_list, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(R.id.tv_date_item_tips_list)
        var title: TextView = itemView.findViewById(R.id.tv_title_item_tips_list)
        var description: TextView = itemView.findViewById(R.id.tv_description_item_tips_list)
        // This reads the layout's line limit before any expansion, and it relies on description
        // being initialised on the line above.
        val collapsedMaxLines: Int = description.maxLines
        var image: ImageView = itemView.findViewById(R.id.img_item_tips_list)
        var shareButton: ImageView = itemView.findViewById(R.id.img_share_item_tips_list)
        var seeMoreButton: TextView = itemView.findViewById(R.id.btn_see_more_item_tips_list)
    }


}
