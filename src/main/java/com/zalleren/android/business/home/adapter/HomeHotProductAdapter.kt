/*
 * Binds hot-sale or new-arrival cards built from homeProductCard, adding a "NEW" label. Each bind
 * loads the image and price, wires the click through the companion, passes a 0-based index to
 * onItemConvert, and reports the image height at most once per callback. If no callback is set at
 * the first bind, the one-shot flag is still used up. A later setImageCallback clears the flag, so
 * the next bind reports the height again.
 */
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

/**
 * Products of a hot-sale or new-arrival floor in a horizontal list: image, then the sale price,
 * with a "NEW" line for new arrivals. Positions handed to the click callback are 1-based.
 */
class HomeHotProductAdapter(
    blocks: List<LayoutModule>,
    val isNew: Boolean,
    val screenName: String,
    val categoryName: String,
    private val itemClick: (view: View, position: Int, data: LayoutModule) -> Unit
) : BaseQuickAdapter<LayoutModule, BaseViewHolder>(0, blocks.toMutableList()) {
    /**
     * Receives the 0-based index from data.indexOf, while the click callback gets a 1-based
     * position. With equal blocks, indexOf returns the first match.
     */
    private var onItemConvert: (position: Int, data: LayoutModule) -> Unit = { _, _ -> }
    private var imageCallback: ((Int) -> Unit)? = null
    /**
     * One-shot flag shared by every holder of this adapter, not kept per row.
     */
    private var imageHeightReported = false

    fun setOnItemConvert(convert: (position: Int, data: LayoutModule) -> Unit) {
        onItemConvert = convert
    }

    /** Told the image height once, so the list's "more" ripple can match it. */
    fun setImageCallback(callback: (Int) -> Unit) {
        imageCallback = callback
        // Cleared so the newly set callback hears the height on the next bind.
        imageHeightReported = false
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val item = homeProductCard(parent).apply {
            addView(AppCompatTextView(parent.context).apply {
                id = R.id.tv_new_user
                text = "NEW"
                // isNew is fixed at construction, so the label's visibility is set once per
                // created view and never changed on rebind.
                visibility = if (isNew) View.VISIBLE else View.GONE
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return BaseViewHolder(item)
    }

    override fun convert(holder: BaseViewHolder, item: LayoutModule) {
        holder.getView<AppCompatImageView>(R.id.ivProduct)
            .loadBitmap(item.imgUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        holder.setText(R.id.tv_price, item.salePriceDesc ?: "")
        holder.itemView.setOnClickListener { onModuleClick(this, item, it) }
        onItemConvert(data.indexOf(item), item)
        if (!imageHeightReported) {
            imageHeightReported = true
            // Always 100dp in pixels, the same size homeProductCard gives the image, not a
            // measured height.
            imageCallback?.invoke(dip2px(context, 100))
        }
    }

    companion object {
        @JvmStatic
        fun onModuleClick(adapter: HomeHotProductAdapter, module: LayoutModule, view: View) {
            // Position is the block's index plus one, so the third block reports 3. Equal blocks
            // all resolve to the first match.
            adapter.itemClick(view, adapter.data.indexOf(module) + 1, module)
        }
    }
}
