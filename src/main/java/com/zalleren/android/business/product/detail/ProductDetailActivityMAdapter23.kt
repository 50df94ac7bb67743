/*
 * Forwards a shipping tip item to the activity's onShippingDetailClick, for use wherever a
 * one-argument ShipTipInfo callback is expected.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.entity.product.ProductItemEntity

class ProductDetailActivityMAdapter23(private val activity: ProductDetailActivity) : Function1<ProductItemEntity.ShipTipInfo, Unit> {
    override fun invoke(requestBody: ProductItemEntity.ShipTipInfo) {
        activity.onShippingDetailClick(requestBody)
    }
}
