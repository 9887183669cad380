/*
 * Shows one RecyclerView in one of three fixed row modes: home-screen tip cards, full tip-list
 * rows, or breach rows. The mode stored in classId decides which layout onCreateViewHolder
 * inflates, which holder type onBindViewHolder casts to, and how getItemCount reads the shared
 * mTips list. Tip modes copy each TipWS into a Tip, fill the texts, load the image with Glide and
 * wire the share and open-link clicks. Breach mode passes binding on to BreachesAdapter. viewType
 * is never read, so every row in one adapter uses the same layout.
 */
package com.zenmeren.uaresafe.adapters

import com.zenmeren.uaresafe.utils.DeviceUtils
import com.zenmeren.uaresafe.utils.DateUtils
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.graphics.Bitmap
import com.bumptech.glide.request.RequestOptions
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.databinding.ItemBreachBinding
import com.zenmeren.uaresafe.model.Breach
import com.zenmeren.uaresafe.model.Tip
import com.zenmeren.uaresafe.webservices.tips.TipWS
import io.realm.RealmList
import java.util.AbstractList
import java.util.ArrayList
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The constructor chosen is the only thing that sets classId, so the holder built in
 * onCreateViewHolder and the cast in onBindViewHolder always agree for one adapter instance.
 */
class TipsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: home tips, 1: tips list, 2: breaches
    val classId : Int

    /**
     * The star-projected AbstractList lets this field hold either an ArrayList<TipWS> or a
     * RealmList<Breach>, and each use casts it back by classId. Only the one-argument constructors
     * assign it.
     */
    lateinit var mTips : AbstractList<*>

    /**
     * Mode 0, the home tip cards; no list is set here.
     */
    constructor() : super() {
        classId         = 0
    }

    /**
     * Mode 1 keeps the caller's list by reference, so later changes to it show up on the next
     * bind, but only if the caller notifies the adapter.
     */
    constructor(mTips : ArrayList<TipWS>) : super() {
        classId         = 1
        this.mTips      = mTips
    }

    /**
     * Mode 2 keeps the breach RealmList by reference in the same way.
     */
    constructor(mTips : RealmList<Breach>) : super() {
        classId         = 2
        this.mTips      = mTips
    }

    /**
     * Child views are looked up once per holder and cached in its fields, so binding a recycled
     * row needs no findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (classId) {
            0 -> {
                val v : View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_tip, parent, false)
                val tipViewHolder = TipViewHolder(v)

                tipViewHolder.img           = v.findViewById(R.id.image_item_tip)
                tipViewHolder.tvDate        = v.findViewById(R.id.date_item_tip)
                tipViewHolder.tvTitle       = v.findViewById(R.id.title_item_tip)
                tipViewHolder.btnShare      = v.findViewById(R.id.share_item_tip)
                tipViewHolder.cardTip       = v.findViewById(R.id.card_tip)

                tipViewHolder
            }
            1 -> {
                val v : View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_tips_list, parent, false)
                val holder  = TipsListViewHolder(v)

                holder.date          = v.findViewById(R.id.tv_date_item_tips_list)
                holder.title         = v.findViewById(R.id.tv_title_item_tips_list)
                holder.description   = v.findViewById(R.id.tv_description_item_tips_list)
                holder.image         = v.findViewById(R.id.img_item_tips_list)
                holder.shareButton   = v.findViewById(R.id.img_share_item_tips_list)
                holder.seeMoreButton = v.findViewById(R.id.btn_see_more_item_tips_list)

                holder
            }
            else -> {
                // Breach rows use view binding and BreachesAdapter's own holder type, so the
                // breach branch of onBindViewHolder can hand the holder straight to
                // BreachesAdapter.
                val binding = ItemBreachBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                BreachesAdapter.BreachViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (classId) {
            0 -> {
                with (holder as TipViewHolder) {
                    val d        = mTips as ArrayList<TipWS>
                    // An out-of-range position gives null, and the Tip then keeps its default
                    // values instead of throwing.
                    val tipWS   = if (position in d.indices) {
                        d[position] }  else {
                        null
                    }

                    // shortDescription becomes description; home cards show only the date and
                    // title from it.
                    val tip  = Tip().apply {
                        tipWS?.let {
                            this.title       = it.title
                            this.date        = it.date
                            this.description = it.shortDescription
                            this.imageUrl    = it.image
                            this.linkUrl     = it.link
                        }
                    }

                    this.tvDate.text    = tip.date
                    this.tvTitle.text   = tip.title

                    // The listener is replaced on every bind, so a recycled card always logs and
                    // opens the link of its current tip.
                    this.cardTip.setOnClickListener {
                        AnalyticsManager.getInstance().trackEvent("HOME_SCREEN", "TIP_OPENED", tip.linkUrl)

                        DeviceUtils.openWebPage(itemView.context, tip.linkUrl)
                    }

                    (this.cardTip.layoutParams as RecyclerView.LayoutParams).also {
                        // Only the last card gets a trailing margin. With 5 tips, position 4 gets
                        // activity_margin and positions 0 to 3 get 0. The reset matters because a
                        // recycled holder may have been the last card before.
                        if (position == d.size - 1) {
                            val endMargin = UareSAFEApplication.INSTANCE.resources.getDimension(R.dimen.activity_margin).toInt()
                            it.marginEnd = endMargin
                        } else {
                            it.marginEnd = 0
                        }
                        // Assigning the params back is what makes the view lay out again with the
                        // new margin.
                        this.cardTip.layoutParams = it
                    }


                    // Glide center-crops the image first and then rounds all four corners at 3 dp
                    // converted to pixels, with a crossfade. Loading into the same ImageView
                    // replaces any earlier request made for a recycled row.
                    Glide.with(itemView.context)
                        .load(tip.imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(RequestOptions().transform(

                            MultiTransformation<Bitmap>(

                                CenterCrop(),
                                RoundedCornersTransformation(DeviceUtils.getPixelsFromDPI(itemView.context, 3), 0,
                                    RoundedCornersTransformation.CornerType.ALL))
                        ))
                        .into(this.img)

                    // Sharing sends the tip link as plain text, with the app name as the subject,
                    // through a chooser titled with the translated string.
                    this.btnShare.setOnClickListener{
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, itemView.context.resources.getString(R.string.app_name))
                            putExtra(Intent.EXTRA_TEXT, tip.linkUrl)
                        }.also {
                            itemView.context.startActivity(Intent.createChooser(it,
                                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_COMPARTIR_A_TRAVES_DE)
                            ))
                        }
                    }
                }
            }
            1 -> {
                with (holder as TipsListViewHolder) {

                    val d = mTips as ArrayList<TipWS>
                    // This is the same bounds guard as the home cards, written as an explicit
                    // range check.
                    val tipWS = if (position >= 0 && position < d.size) {
                        d[position]
                    } else {
                        null
                    }

                    val tip = Tip().apply {
                        tipWS?.let {
                            this.title = it.title
                            this.date = it.date
                            this.description = it.shortDescription
                            this.imageUrl = it.image
                            this.linkUrl = it.link
                        }
                    }

                    // Inside this block this is still the TipsListViewHolder, so date, title and
                    // the other names refer to its cached views.
                    with(this) {
                        this.date.text = tip.date
                        this.title.text = tip.title
                        this.description.text = tip.description
                        // The label is set from a translated resource on each bind rather than
                        // from the layout.
                        this.seeMoreButton.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VER_MAS)

                        // Unlike the home cards, list images get no crop or rounded corners.
                        Glide.with(itemView.context)
                            .load(tip.imageUrl)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(this.image)

                        this.shareButton.setOnClickListener{
                            Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_SUBJECT, itemView.context.resources.getString(R.string.app_name))
                                putExtra(Intent.EXTRA_TEXT, tip.linkUrl)
                            }.also {
                                itemView.context.startActivity(
                                    Intent.createChooser(
                                        it,
                                        UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_COMPARTIR_A_TRAVES_DE)
                                    )
                                )
                            }
                        }

                        // "See more" opens the link directly and logs no analytics event, unlike
                        // the home card click.
                        this.seeMoreButton.setOnClickListener {
                            val context = this.itemView.context
                            DeviceUtils.openWebPage(context, tip.linkUrl)
                        }
                    }
                }
            }
            else -> {
                // Breach rows bind and open their detail as in BreachesAdapter.
                BreachesAdapter(mTips as RealmList<Breach>).onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Each cast matches the list type that the constructor for that classId accepts.
     */
    override fun getItemCount(): Int {
        return when (classId) {
            0 -> (mTips as ArrayList<*>).size
            1 -> (mTips as ArrayList<*>).size
            else -> (mTips as RealmList<*>).size
        }
    }

    /**
     * The fields are filled only in the mode 0 branch of onCreateViewHolder.
     */
    class TipViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)

        lateinit var img    : ImageView
        lateinit var tvDate : TextView
        lateinit var tvTitle: TextView
        lateinit var btnShare: ImageButton
        lateinit var cardTip: CardView
    }

    /**
     * Row of the tips list (the holder of the Firebase-era TipsListAdapter, which stays out).
     */
    class TipsListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These fields are filled in the mode 1 branch. shareButton is a plain ImageView and
         * seeMoreButton is a TextView, so their lookups must match those types in item_tips_list.
         */
        lateinit var date: TextView
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var image: ImageView
        lateinit var shareButton: ImageView
        lateinit var seeMoreButton: TextView
    }
}
