/*
 * Binds a one-column product row of the listing. convert first looks for a
 * SingleProductItemViewFeatureB card; if one is there, it binds it and stops. Otherwise it sets
 * the product view's top margin by adapter position and binds the model's info to the old or V2
 * list view. The layout, and so which of these views exists, is fixed when the provider is built,
 * by VeldeTroValueManager.isNewListUI().
 */
package com.zalleren.android.business.listing.main.providers

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.business.listing.main.EProductListItemType
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.product.widget.ProductListView
import com.zalleren.android.business.product.widget.ProductListViewV2
import com.zalleren.android.business.productitem.SingleProductItemViewFeatureB
import com.zalleren.android.veldeTro.VeldeTroValueManager

/**
@title: 产品列表数据
 */
class ProductListItemProvider(override val layoutId: Int = if (VeldeTroValueManager.isNewListUI()) R.layout.item_product_list_layout_v2 else R.layout.item_product_list_layout, override val itemViewType: Int = EProductListItemType.PRODUCT_LIST.ordinal) : BaseItemProvider<MultiItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

        if (item is ProductViewInfoModel) {
            // The one-column B card binds the product whole; a tap on it opens the product as the row's tap does.
            helper.getViewOrNull<SingleProductItemViewFeatureB>(R.id.layoutProductItem)?.let { card ->
                item.item?.let { card.bindProduct(helper.absoluteAdapterPosition, it) { _, target -> if (target == "item") helper.itemView.performClick() } }
                // This returns even when item.item is null, so a B card never falls through to the
                // list-view path.
                return
            }
            val productListView = helper.getViewOrNull<View>(R.id.product_view) ?: return
            // The first row gets a 12dp gap and every later row 9dp; position 0 gives 12.dp and
            // position 5 gives 9.dp.
            val topMargin = when {
                helper.absoluteAdapterPosition == 0 -> 12.dp
                else -> 9.dp
            }
            val lp = productListView.layoutParams
            if (lp != null && lp is ViewGroup.MarginLayoutParams) {
                lp.topMargin = topMargin
            }
            // Setting the params back on the view is what makes it apply the changed margin.
            productListView.layoutParams = lp
            if (productListView is ProductListView) {
                productListView.bindData(item.info)
            } else if (productListView is ProductListViewV2) {
                productListView.bindData(item.info)
            }
        }

    }


}
