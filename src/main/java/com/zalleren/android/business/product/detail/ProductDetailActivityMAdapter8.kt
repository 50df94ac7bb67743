/*
 * Wraps the activity's showEdmPriceDialog as a no-argument callback.
 */
package com.zalleren.android.business.product.detail

class ProductDetailActivityMAdapter8(private val activity: ProductDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showEdmPriceDialog()
    }
}
