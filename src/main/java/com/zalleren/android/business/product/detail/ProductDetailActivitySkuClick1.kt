/*
 * Forwards a possibly null ProductMultiModel to the activity's changeModuleCallback, matching
 * ProductDetailActivityOnProductBannerChangeListener4 as a one-argument callback.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.business.product.services.ProductMultiModel

class ProductDetailActivitySkuClick1(private val activity: ProductDetailActivity) : Function1<ProductMultiModel?, Unit> {
    override fun invoke(requestBody: ProductMultiModel?) {
        activity.changeModuleCallback(requestBody)
    }
}
