/*
 * Binds a product-card row of a multi-type list. The layout is chosen once, when the provider is
 * built, by VeldeTroValueManager.isNewListUI(), and convert passes the model's info to whichever
 * card view that layout holds under product_card.
 */
package com.zalleren.android.business.listing.main.providers

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.listing.main.EProductListItemType
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel
import com.zalleren.android.business.product.widget.ProductCardView
import com.zalleren.android.business.product.widget.ProductCardViewV2
import com.zalleren.android.veldeTro.VeldeTroValueManager

/**
@title: 产品卡片数据
 */
class ProductCardItemProvider(override val layoutId: Int = if (VeldeTroValueManager.isNewListUI()) R.layout.item_product_card_layout_v2 else R.layout.item_product_card_layout, override val itemViewType: Int = EProductListItemType.PRODUCT_CARD.ordinal) : BaseItemProvider<MultiItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is ProductViewInfoModel) {
            // Both card classes are checked because the layout picked at construction decides
            // which one exists; a missing view, or one of neither class, is left unbound.
            val productCardView = helper.getViewOrNull<View>(R.id.product_card)
            if (productCardView is ProductCardViewV2) {
                (productCardView).bindData(item.info)
            } else if (productCardView is ProductCardView) {
                (productCardView).bindData(item.info)
            }
        }
    }
}
