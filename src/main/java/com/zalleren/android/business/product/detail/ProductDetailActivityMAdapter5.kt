/*
 * Wraps the activity's showSkuDialog as a no-argument callback.
 */
package com.zalleren.android.business.product.detail

class ProductDetailActivityMAdapter5(private val activity: ProductDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showSkuDialog()
    }
}
