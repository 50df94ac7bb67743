/*
 * Collects add-to-cart results as Resource values and maps each status to the UI: a loading dialog
 * while pending, a failure toast on error, and the add-to-cart success handler on success. Both
 * the error and success branches hide the loading dialog first.
 */
package com.zalleren.android.business.product.detail

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.utils.toast
import com.zalleren.android.R
import com.zalleren.android.entity.product.ProductAddCartEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailActivitySkuDialogLiveDataObserverCollector<T>(
    private val scope: CoroutineScope,
    private val activity: ProductDetailActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a Resource, or this cast throws.
        val resource = value as Resource<*>
        when (resource.status) {
            Status.LOADING -> {
                activity.showLoadingDialog()
            }
            Status.ERROR -> {
                activity.hideLoadingDialog()
                activity.toast(
                    activity.getString(
                        R.string.product_detail_failed_to_add_to_cart
                    )
                )
            }
            Status.SUCCESS -> {
                activity.hideLoadingDialog()
                // The data may be null and is passed on as is, with true as the second argument.
                val addCartEntity = resource.data as ProductAddCartEntity?
                activity.addToCartSuccess(addCartEntity,
                    true
                )
            }
        }
    }
}
