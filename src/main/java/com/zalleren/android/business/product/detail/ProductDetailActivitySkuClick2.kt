/*
 * Hands each Resource wrapping a ProductEntity, in any status, to the activity's
 * changeProductEntity, as ProductDetailActivityOnProductBannerChangeListener5 does.
 */
package com.zalleren.android.business.product.detail

import com.telnedor.litbcore.http.Resource
import com.zalleren.android.entity.product.ProductEntity

class ProductDetailActivitySkuClick2(private val activity: ProductDetailActivity) : Function1<Resource<ProductEntity>, Unit> {
    override fun invoke(requestBody: Resource<ProductEntity>) {
        activity.changeProductEntity(requestBody)
    }
}
