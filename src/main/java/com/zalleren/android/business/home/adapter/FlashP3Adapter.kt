/*
 * Splits a flat product list into horizontal pages of pageSize cells for a RecyclerView. The item
 * count is the number of pages, and each bind clears the recycled row and fills it with
 * equal-width product cells taken from dataList. The caller fills dataList and activityInfo before
 * binding. A tap reads activityInfo when it happens, not when the cell was bound.
 */
package com.zalleren.android.business.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.business.flash.jumpToFlashHome
import com.zalleren.android.business.productitem.Agg
import com.zalleren.android.business.productitem.ProductItemEntity

/**
 * Pages of a flash block in the recommendation feed, pageSize products a page (three here); a tap
 * on a product opens the flash sale of the block's activity with that product first.
 */
open class FlashP3Adapter(private val pageSize: Int = 3) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var pos: Int = 0
    var ctrArea: String? = null
    var ctrEntity: String? = null
    /**
     * May be null; the tap then passes null for both the activity id and the flash-sale category
     * id.
     */
    var activityInfo: Agg.ActivityInfo? = null
    /**
     * Plain list the adapter does not watch: after changing it, the caller must notify the adapter
     * itself.
     */
    val dataList: MutableList<ProductItemEntity> = ArrayList()

    /**
     * Ceiling division, so pageSize must be positive. Example: 7 products at 3 a page gives (7 +
     * 2) / 3 = 3 pages, the last holding one; no products gives 0 pages.
     */
    override fun getItemCount(): Int = (dataList.size + pageSize - 1) / pageSize

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = holder.itemView as LinearLayout
        // Rows are recycled, so the previous page's cells are dropped before refilling; otherwise
        // they would pile up.
        page.removeAllViews()
        val from = position * pageSize
        // Example: 7 products, position 2 gives from 6 and end min(9, 7) = 7, so one product.
        for (product in dataList.subList(from, minOf(from + pageSize, dataList.size))) {
            // Zero width with weight 1 shares the row equally, so a lone cell on a short last page
            // spans the full width.
            page.addView(productView(page, product), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun productView(parent: ViewGroup, product: ProductItemEntity): LinearLayout {
        val context = parent.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadImage(context, product.mainImageInfo?.imgUrl)
            })
            addView(TextView(context).apply { text = product.salePriceDesc })
            setOnClickListener {
                jumpToFlashHome(context, null, activityInfo?.activityId, activityInfo?.flashSaleCateId, product.productId)
            }
        }
    }
}
