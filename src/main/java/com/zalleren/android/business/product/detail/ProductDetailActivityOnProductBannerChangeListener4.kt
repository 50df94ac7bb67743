/*
 * Forwards a possibly null ProductMultiModel to the activity's changeModuleCallback as a
 * one-argument callback, the same target ProductDetailActivitySkuClick1 uses.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.business.product.services.ProductMultiModel

class ProductDetailActivityOnProductBannerChangeListener4(private val activity: ProductDetailActivity) : Function1<ProductMultiModel?, Unit> {
    override fun invoke(requestBody: ProductMultiModel?) {
        activity.changeModuleCallback(requestBody)
    }
}
