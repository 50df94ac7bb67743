/*
 * Wraps the activity's onShowDesignTag as a no-argument callback.
 */
package com.zalleren.android.business.product.detail

class ProductDetailActivityMAdapter22(private val activity: ProductDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onShowDesignTag()
    }
}
