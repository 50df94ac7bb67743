package com.zalleren.android.business.home.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dip2px
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.entity.home.LayoutModule
import home.adapter.bindings.HomeLayoutMapper

/**
 * Products of a collection floor in a horizontal list: a square image with the sale price under
 * it. Positions handed to the callbacks are 1-based.
 */
class HomeCollectionAdapter(
    blocks: List<LayoutModule>,
    val categoryName: String,
    private val itemClick: (view: View, position: Int, data: LayoutModule) -> Unit
) : BaseQuickAdapter<LayoutModule, BaseViewHolder>(0, blocks.toMutableList()) {
    private var onItemConvert = HomeLayoutMapper(0) as (convertView: View, position: Int, data: LayoutModule) -> Unit
    private var imageCallback: ((Int) -> Unit)? = null
    private var imageHeightReported = false

    fun setOnItemConvert(convert: (convertView: View, position: Int, data: LayoutModule) -> Unit) {
        onItemConvert = convert
    }

    /** Told the image height once, so the list's "more" ripple can match it. */
    fun setImageCallback(callback: (Int) -> Unit) {
        imageCallback = callback
        imageHeightReported = false
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(homeProductCard(parent))
    }

    override fun convert(holder: BaseViewHolder, item: LayoutModule) {
        val position = holder.layoutPosition + 1
        holder.getView<AppCompatImageView>(R.id.ivProduct)
            .loadBitmap(item.imgUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        holder.setText(R.id.tv_price, item.salePriceDesc ?: "")
        holder.itemView.setOnClickListener { onModuleClick(this, item, it) }
        onItemConvert(holder.itemView, position, item)
        if (!imageHeightReported) {
            imageHeightReported = true
            imageCallback?.invoke(dip2px(context, 100))
        }
    }

    companion object {
        /** The default item-convert callback: nothing to do until a floor sets its own. */
        @JvmStatic
        fun onItemClick(view: View, position: Int, data: LayoutModule): Any = Unit

        /** A tap on a product: the floor's callback gets the view, the 1-based position and the block. */
        @JvmStatic
        fun onModuleClick(adapter: HomeCollectionAdapter, module: LayoutModule, view: View) {
            adapter.itemClick(view, adapter.data.indexOf(module) + 1, module)
        }
    }
}

/** A home floor's product card: a 100dp square image (ivProduct) with the price (tv_price) under it. */
internal fun homeProductCard(parent: ViewGroup): LinearLayout {
    val size = dip2px(parent.context, 100)
    return LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = ViewGroup.MarginLayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            rightMargin = dip2px(parent.context, 8)
        }
        addView(AppCompatImageView(parent.context).apply {
            id = R.id.ivProduct
            scaleType = ImageView.ScaleType.CENTER_CROP
        }, LinearLayout.LayoutParams(size, size))
        addView(AppCompatTextView(parent.context).apply {
            id = R.id.tv_price
            setSingleLine()
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
