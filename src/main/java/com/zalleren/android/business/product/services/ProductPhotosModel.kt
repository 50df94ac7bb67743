/*
 * Row model of type PHOTOS holding a photo list, an optional product id and an expanded flag.
 */
package com.zalleren.android.business.product.services

import com.zalleren.android.business.product.detail.modules.photos.infos.PhotoDetailInfo
import com.zalleren.android.entity.product.ProductType

class ProductPhotosModel(var productId: String?, var photoExpand: Boolean, var photoList: List<PhotoDetailInfo>) : ProductMultiModel(ProductType.PHOTOS)
