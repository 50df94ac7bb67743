package com.zalleren.android.business.product.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.mine.MineSwitchClickListener
import com.zalleren.android.business.productitem.SkuColorInfo

/**
 * The colours of a product of the lists as small swatches: a tap chooses one (the others are
 * unchosen) and tells [onColorChosen].
 */
class ProductListSkuColorAdapter(list: MutableList<SkuColorInfo>) :
    BaseQuickAdapter<SkuColorInfo, BaseViewHolder>(R.layout.item_product_list_sku_color, list) {

    var onColorChosen: ((SkuColorInfo) -> Any?)? = null

    override fun convert(holder: BaseViewHolder, item: SkuColorInfo) {
        holder.getView<ImageView>(R.id.ivSkuColor).apply {
            isSelected = item.selected
            loadImage(context, item.showSkuColorImage)
        }
        holder.itemView.setOnClickListener(MineSwitchClickListener(this, item, 14))
    }

    companion object {
        /** Colour [sku] tapped: it becomes the chosen one. */
        @JvmStatic
        fun onSkuColorClick(adapter: ProductListSkuColorAdapter, sku: SkuColorInfo, view: View) {
            adapter.data.forEach { it.selected = it === sku }
            adapter.notifyDataSetChanged()
            adapter.onColorChosen?.invoke(sku)
        }
    }
}
