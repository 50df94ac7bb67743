/*
 * Passes each Resource wrapping a ProductEntity, whatever its status, to the activity's
 * changeProductEntity as a one-argument callback, as ProductDetailActivitySkuClick2 does.
 */
package com.zalleren.android.business.product.detail

import com.telnedor.litbcore.http.Resource
import com.zalleren.android.entity.product.ProductEntity

class ProductDetailActivityOnProductBannerChangeListener5(private val activity: ProductDetailActivity) :
    Function1<Resource<ProductEntity>, Unit> {
    override fun invoke(requestBody: Resource<ProductEntity>) {
        activity.changeProductEntity(requestBody)
    }
}
