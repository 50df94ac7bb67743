/*
 * Builds a pager of one or two pages, each a bare vertical RecyclerView made in onCreateViewHolder
 * and filled in onBindViewHolder with a HomeTopListAdapter that gets that page's products plus the
 * block's titles, tracking area and recommend position.
 */
package com.zalleren.android.business.toplist

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.home.adapter.HomeTopListAdapter
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.entity.home.AggEntity

/**
 * The pages of a best-sellers block: page 1 holds the first three ranked products, page 2 the rest
 * (no page 2 when it is empty). Each page is a list of ranked cards.
 */
class ToplistViewPagerAdapter(
    private val agg: AggEntity,
    private val picWidth: Int,
    private val page1: List<ProductItemEntity>,
    private val page2: List<ProductItemEntity>,
    private val recommendPos: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Page 1 shows even when page1 is empty; page 2 only when page2 has items, so position is 0 or
     * 1.
     */
    override fun getItemCount(): Int = if (page2.isEmpty()) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val list = RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(parent.context)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return object : RecyclerView.ViewHolder(list) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RecyclerView).adapter = HomeTopListAdapter().apply {
            items = if (position == 0) page1 else page2
            picWidth = this@ToplistViewPagerAdapter.picWidth
            ctrArea = "HomeRecommendGroup_${agg.type}"
            aggType = agg.type
            ctrEntity = agg.dtype
            mRecommPos = recommendPos
            // pageNo is 1-based: position 0 reports page 1, position 1 reports page 2.
            pageNo = position + 1
            // Missing titles are passed on as empty strings.
            title = agg.aggTitle1 ?: ""
            subTitle = agg.aggTitle2 ?: ""
        }
    }
}
