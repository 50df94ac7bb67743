/*
 * Wraps the adapter's size chart handler as a no-argument function value.
 */
package com.zalleren.android.business.product.detail

class SizeChartClickFunction(private val receiver: ProductDetailAdapter) : () -> Unit {
    override fun invoke() {
        receiver.sizeChartClick()
    }
}
