/*
 * Passes a possibly null list of promotion labels unchanged to the activity's showPromotionDialog
 * as a one-argument callback; null is not filtered here.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.entity.product.ProductItemEntity

class ProductDetailActivityMAdapter4(private val activity: ProductDetailActivity) :
    Function1<List<ProductItemEntity.PromotionLabel>?, Unit> {
    override fun invoke(it: List<ProductItemEntity.PromotionLabel>?) {
        activity.showPromotionDialog(it)
    }
}
