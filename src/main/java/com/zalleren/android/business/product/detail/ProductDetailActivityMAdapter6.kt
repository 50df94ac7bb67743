/*
 * Hands a possibly null list of SKU service entries straight to the activity's
 * showSkuServiceDialog, acting as a one-argument callback with no filtering.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.entity.product.ProductItemEntity

class ProductDetailActivityMAdapter6(private val activity: ProductDetailActivity) :
    Function1<List<ProductItemEntity.SkuServiceInfo>?, Unit> {
    override fun invoke(requestBody: List<ProductItemEntity.SkuServiceInfo>?) {
        activity.showSkuServiceDialog(requestBody)
    }
}
