/*
 * Binds recommended products for a community video into list rows showing a description, price,
 * cover image and favorite icon. Each bound row is tagged with an analytics event built from the
 * item id, its one-based position and the video id. Tapping the favorite icon hands the item id,
 * zero-based position and current favorite state to onFavoriteClick, then sends a click report.
 * The favorite state is only read here, and the callback decides what to do with it.
 */
package com.zalleren.android.business.communityv2

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.extensions.textSymbolLeftPrice

class ViewAllProductsAdapter(private val videoId: String?) :
    BaseQuickAdapter<ProductRecommendEntity.RecommendItem?, BaseViewHolder>(R.layout.item_community_detail_products) {

    /**
     * Defaults to a no-op so rows can be bound before a handler is assigned; isFav is the state
     * before the tap and may be null.
     */
    var onFavoriteClick: (itemId: String, pos: Int, isFav: Boolean?) -> Unit =
        { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: ProductRecommendEntity.RecommendItem?) {
        // A null item binds nothing, so the row's views keep whatever they last showed.
        item?.let {
            // The position is stored one-based, so the first row reports "1".
            holder.itemView.setTag(
                R.id.eventTag,
                ReportUtils.createCommunityVideoDetailEvent(
                    item.itemId.toString(),
                    (holder.absoluteAdapterPosition + 1).toString(),
                    "vertical",
                    cpid = item.itemId.toString(),
                    ccid = videoId
                )
            )
            holder.setText(R.id.tvProductDesc, item.displayText)

            // A missing sale price shows as 0.0, formatted with the item's currency.
            holder.setText(R.id.tvPrice, (item.salePrice?.toDouble() ?: 0.0).textSymbolLeftPrice(
                item.currency
            ))

            holder.getView<ImageView>(R.id.ivCover)
                .loadImage(context, item.mainImgUrl)

            holder.getView<ImageView>(R.id.ivCollectGoods).let { iv ->
                iv.setImageResource(
                    if ((item.isFavorite == true))
                        R.drawable.card_like_ic_pressed
                    else R.drawable.card_like_ic_normal
                )

                // The position is read at tap time rather than at bind, so it follows later list
                // shifts.
                iv.setOnClickListener {
                    onFavoriteClick(
                        item.itemId.toString(),
                        holder.absoluteAdapterPosition,
                        item.isFavorite
                    )
                    ReportUtils.sendReportEvent(
                        ReportUtils.createCommunityVideoProductFavoriteEvent(
                            (holder.absoluteAdapterPosition + 1).toString(),
                            item.itemId.toString(),
                            videoId
                        ),
                        ECtrLogAction.CLICK
                    )
                }
            }
        }
    }
}
