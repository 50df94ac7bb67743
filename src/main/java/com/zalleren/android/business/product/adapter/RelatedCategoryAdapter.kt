/*
 * Binds related categories as tiles, each showing a category's name and image, and attaches a
 * click listener to each tile. The companion's click handler opens the product list filtered to
 * that category, then records a recommendation tracking call from the clicked view's context.
 */
package com.zalleren.android.business.product.adapter

import com.zalleren.android.business.mine.MineSwitchClickListener
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.product.ProductRelatedCategoryInfo

class RelatedCategoryAdapter(list: MutableList<ProductRelatedCategoryInfo>) :
    BaseQuickAdapter<ProductRelatedCategoryInfo, BaseViewHolder>(
        R.layout.item_releate_category,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: ProductRelatedCategoryInfo) {
        // A null name is shown as an empty string, so a recycled tile never keeps the previous
        // category's title.
        holder.setText(
            R.id.tvCategoryTitle,
            item.categoriesName ?: ""
        )
        holder.getView<AppCompatImageView>(R.id.ivCategoryItem).loadBitmap(
            item.categoriesImg,
            EImagePlaceholder.BOX_LOGO_PH,
            ImageView.ScaleType.CENTER_CROP
        )
        // Set again on every bind, so a recycled tile's listener always refers to the item
        // currently bound to it.
        holder.itemView.setOnClickListener(MineSwitchClickListener(this, item, 15))
    }

    companion object {
        /** A related category tapped: its product list opens. */
        @JvmStatic
        fun onCategoryClick(adapter: RelatedCategoryAdapter, item: ProductRelatedCategoryInfo, view: android.view.View) {
            //点击进入对应的分类列表
            NativeJumper.jumpProductList(adapter.context, ProductListParams().also { params ->
                params.cid = item.categoriesId
                params.keywords = item.categoriesName
                params.fromType = "category_type"
            })
            // Runs after the jump is requested, using the tapped view's context rather than the
            // adapter's.
            TrackHooker.INSTANCE.traceRecommendParam(view.context)
        }
    }
}
