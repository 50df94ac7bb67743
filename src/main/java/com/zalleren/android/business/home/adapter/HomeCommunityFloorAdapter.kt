/*
 * Binds one community order card per OrderProductDto: a masked buyer name, a bought-items count,
 * up to three product covers built at bind time, and an analytics event stored as a tag on the
 * item view. Taps go through MultiTypeClickListener, which is given this adapter, the holder and
 * the item. handleItemClick then forwards the holder's position at tap time to onItemClick.
 */
package com.zalleren.android.business.home.adapter

import com.zalleren.android.business.productitem.MultiTypeClickListener
import android.view.View
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.business.communityv2.CommunityExploreData.OrderProductDto
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap

class HomeCommunityFloorAdapter :
    BaseQuickAdapter<OrderProductDto, BaseViewHolder>(R.layout.item_community_recommend_header) {
    var onItemClick: ((position: Int, entity: OrderProductDto) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: OrderProductDto) {
        holder.itemView.apply {
            // RecyclerView item views hold RecyclerView.LayoutParams. Reassigning them applies the
            // 0 start and 12dp end margins.
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 12.getDp()
            this.layoutParams = layoutParams
        }
        // Covers are capped at three, while the bought-items text below still uses the full list
        // size. So an order of 5 products shows 3 covers and a count of 5.
        val size = minOf(item.list.size, 3)
        holder.itemView.apply {
            setOnClickListener(MultiTypeClickListener(this@HomeCommunityFloorAdapter, 3, holder, item))
        }
        // Only the first and last characters are kept: "Anna" becomes "A***a", and a one-letter
        // name "A" becomes "A***A".
        if (!item.nickName.isNullOrEmpty()) {
            val firstLetter = item.nickName?.first()
            val lastLetter = item.nickName?.last()
            holder.setText(R.id.tvUserName, "$firstLetter***$lastLetter")
        } else {
            holder.setText(R.id.tvUserName, "")
        }
        holder.setText(
            R.id.tvBoughtItems,
            context.resources.getString(R.string.bought_items).format(item.list.size.toString())
        )
        holder.setImageResource(R.id.ivUserType, R.drawable.insider_pick_buyer)
        // Holders are reused, so covers from an earlier bind are cleared before new ones are
        // added.
        holder.getView<LinearLayout>(R.id.llProductCovers).removeAllViews()
        item.list.subList(0, size).forEachIndexed { index, productDto ->
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_shapeable_image_view, null, false).apply {
                // The view is inflated with no parent, so it has no layout params until addView
                // gives it LinearLayout defaults. The cast below depends on this call coming
                // first.
                holder.getView<LinearLayout>(R.id.llProductCovers).addView(this)
                val ivCover = findViewById<ImageView>(R.id.ivCover)
                val square = productDto.productRetrenchedInfoDto?.cateShowImgs?.grid?.square
                ivCover.loadBitmap(square, EImagePlaceholder.BOX_LOGO_PH)
                val marginStart = if (index > 0) {
                    10.getDp()
                } else {
                    0.getDp()
                }
                val layoutParams = layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = marginStart
                layoutParams.width = 88.getDp()
                layoutParams.height = 88.getDp()
                this.layoutParams = layoutParams
            }
        }
        holder.itemView.apply {
            // For order 77 at adapter position 1, the second argument reads like "77|2:501|1,
            // 502|2", with positions and places counting from 1. joinToString uses its default ",
            // " separator.
            setTag(
                R.id.eventTag,
                ReportUtils.createHomeCommunityFloorEvent(
                    item.orderId.toString(),
                    "${item.orderId}|${holder.absoluteAdapterPosition + 1}:${item.list.joinToString { "${it.productRetrenchedInfoDto?.itemId}|${item.list.indexOf(it) + 1}" }}"
                )
            )
        }
    }

    companion object {
        /** A floor item tapped: handed to [onItemClick] with its position at tap time. */
        @JvmStatic
        fun handleItemClick(adapter: HomeCommunityFloorAdapter, holder: BaseViewHolder, item: OrderProductDto, view: View) {
            adapter.onItemClick?.invoke(holder.absoluteAdapterPosition, item)
        }

        /** "itemId|place" of a product in its order, places counting from 1. */
        @JvmStatic
        fun buildProductDescription(order: OrderProductDto, product: OrderProductDto.ProductDto): CharSequence =
            "${product.productRetrenchedInfoDto?.itemId}|${order.list.indexOf(product) + 1}"
    }
}
