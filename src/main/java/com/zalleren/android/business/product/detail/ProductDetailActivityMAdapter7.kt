/*
 * Wraps the activity's showPreSaleDialog as a no-argument callback.
 */
package com.zalleren.android.business.product.detail

class ProductDetailActivityMAdapter7(private val activity: ProductDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showPreSaleDialog()
    }
}
