package com.zalleren.android.business.flash.alias.category

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.entity.flash.AdvertisingEntity
import com.zalleren.android.entity.flash.FlashDealProductInfoItem
import com.zalleren.android.entity.flash.FlashProductListEnum

/**
 * The rows of a flash sale page: products two to a row (picture, name, flash price, crossed list price,
 * stock left of the stock offered, and a quick add-to-cart button R.id.ivFastCart, or for a deal
 * not yet on sale its reminder R.id.tvRemind), and the sale's ads (AdvertisingEntity) across the row.
 */
class FlashProductAdapter : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(0), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivFastCart, R.id.tvRemind)
        // an ad row takes the whole width of the grid
        setGridSpanSizeLookup { manager, viewType, _ -> if (viewType == FlashProductListEnum.AD.ordinal) manager.spanCount else 1 }
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == FlashProductListEnum.AD.ordinal) {
            return createBaseViewHolder(ImageView(parent.context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (96 * resources.displayMetrics.density).toInt())
            })
        }
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(8, 8, 8, 8)
            addView(ImageView(context).apply { adjustViewBounds = true })
            repeat(4) { addView(TextView(context).apply { maxLines = 2 }) }
            addView(ImageView(context).apply {
                id = R.id.ivFastCart
                setImageResource(R.drawable.ic_nav_cart)
            })
            addView(TextView(context).apply { id = R.id.tvRemind })
        }
        return createBaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is AdvertisingEntity) {
            (holder.itemView as ImageView).loadImage(holder.itemView.context, item.adGifUrl)
            return
        }
        item as FlashDealProductInfoItem
        val cell = holder.itemView as LinearLayout
        (cell.getChildAt(0) as ImageView).loadImage(cell.context, item.imageUrlDto?.bigImageUrl)
        (cell.getChildAt(1) as TextView).text = item.productName
        (cell.getChildAt(2) as TextView).text = item.salePrice
        (cell.getChildAt(3) as TextView).apply {
            text = item.listPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        (cell.getChildAt(4) as TextView).text = "${item.remainStock ?: 0} / ${item.stock}"
        // a deal not yet on sale is reminded of, not added to the cart
        val upcoming = item.saleStatus == false
        holder.setGone(R.id.ivFastCart, upcoming)
        holder.setGone(R.id.tvRemind, !upcoming)
        holder.setText(R.id.tvRemind, if (item.remindStatus) R.string.flash_remind_cancel else R.string.flash_remind_me)
    }
}
