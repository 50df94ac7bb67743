package com.zalleren.android.business.flash.alias.category

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.entity.flash.FlashDealProductInfoItem

/**
 * The products of a flash sale page, two to a row: picture, flash price, crossed list price, stock
 * left of the stock offered, and a quick add-to-cart button (R.id.ivFastCart).
 */
class FlashProductAdapter : BaseQuickAdapter<FlashDealProductInfoItem, BaseViewHolder>(0), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivFastCart)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(8, 8, 8, 8)
            addView(ImageView(context).apply { adjustViewBounds = true })
            repeat(3) { addView(TextView(context)) }
            addView(ImageView(context).apply {
                id = R.id.ivFastCart
                setImageResource(R.drawable.ic_nav_cart)
            })
        }
        return createBaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: FlashDealProductInfoItem) {
        val cell = holder.itemView as LinearLayout
        (cell.getChildAt(0) as ImageView).loadImage(cell.context, item.imageUrlDto?.bigImageUrl)
        (cell.getChildAt(1) as TextView).text = item.salePrice
        (cell.getChildAt(2) as TextView).apply {
            text = item.listPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        (cell.getChildAt(3) as TextView).text = "${item.remainStock ?: 0} / ${item.stock}"
    }
}
