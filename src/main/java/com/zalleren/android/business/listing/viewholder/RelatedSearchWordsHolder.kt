/*
 * Binds related search keywords into a card that holds a title and a wrapping row of clickable
 * keyword chips. The card's radius, margins and padding depend on the product view type passed in.
 * The chips are rebuilt from scratch on each bind. Every chip carries two tags built from its
 * position and keyword before the container's visibleReport is called.
 */
package com.zalleren.android.business.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dp
import com.google.android.flexbox.FlexboxLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportOnClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.visibleReport
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.listing.ProductListActivity
import com.zalleren.android.entity.listing.RelatedSearchResp

class RelatedSearchWordsHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_related_search_type, parent, false)
) {

    fun onBind(keyWords: List<RelatedSearchResp.RelatedKeyWords>?, productViewType: Int) {
        // A null or empty list leaves the views exactly as the previous bind left them.
        if (keyWords.isNullOrEmpty()) {
            return
        }
        val curProductViewType = ProductStyleManager.StyleEnum.GRID

        // Type 1 gets a rounded card inset 12dp at the sides and 9dp at the top. Any other value
        // gets a square, edge-to-edge card with 9dp of vertical padding.
        if (productViewType == 1) {
            itemView.findViewById<CardView>(R.id.cardView)
                .apply {
                    this.radius = 6.dp.toFloat()
                    // This cast only holds while the card is the item root inside a RecyclerView,
                    // and reassigning layoutParams applies the new margins.
                    val param = this.layoutParams as RecyclerView.LayoutParams
                    param.setMargins(12.dp,9.dp,12.dp,0)
                    this.setPadding(0, 0, 0, 0)  //文字底部间距
                    this.layoutParams = param
                }
        } else {
            itemView.findViewById<CardView>(R.id.cardView)
                .apply {
                    this.radius = 0f
                    val param = this.layoutParams as RecyclerView.LayoutParams
                    param.setMargins(0, 0, 0, 0)
                    this.setPadding(0, 9.dp, 0, 9.dp)  //文字底部间距
                    this.layoutParams = param
                }
        }
        itemView.findViewById<TextView>(R.id.tvRelatedTitle).text =
            itemView.context.getString(R.string.related_searches)

        itemView.findViewById<FlexboxLayout>(R.id.flKeywords).apply {
            // Clearing first keeps a recycled holder from stacking chips from earlier binds on top
            // of the new ones.
            this.removeAllViews()
            keyWords.forEachIndexed { _, s ->
                LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_related_search_key_word, null, false)
                    .run {
                        val tv = this as TextView
                        // The click tag passes null as its middle argument, while the event tag
                        // below uses the two-argument form; both take the position as a string.
                        tv.setTag(R.id.clickTag,ReportUtils.createRelatedSearchWordEvent(s.position.toString(),null,s.keyword))
                        tv.text = s.keyword
                        tv.setOnClickListener(object : ReportOnClickListener() {
                            override fun onClick(v: View?) {
                                super.onClick(v)
                                ProductListActivity.openActivity(s.keyword, tv.context)
                            }
                        })
                        tv.setTag(R.id.eventTag,ReportUtils.createRelatedSearchWordEvent(s.position.toString(),s.keyword))
                        this@apply.addView(tv)
                        (tv.layoutParams as FlexboxLayout.LayoutParams).run {
                            this.setMargins(0, 9.dp, 9.dp, 0)
                            tv.layoutParams = this
                        }
                    }
            }
            this@apply.visibleReport()
        }
    }

}
