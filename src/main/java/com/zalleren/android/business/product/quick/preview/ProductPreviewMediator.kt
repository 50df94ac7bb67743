package com.zalleren.android.business.product.quick.preview

import android.content.Context
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity.ProductItemImage

/** Opens a product's pictures in the full-screen preview, at the tapped one. */
object ProductPreviewMediator {

    /**
     * [cId] and [edmKey] are the product's category and EDM key; [sourceType] is true from the
     * product page's banner. The preview reads the product itself from [productInfo].
     */
    @JvmStatic
    fun launchPreview(
        context: Context,
        productId: String?,
        pictures: List<ProductItemImage>,
        position: Int,
        cId: String = "",
        edmKey: String? = "",
        productInfo: ProductEntity? = null,
        sourceType: Boolean = false
    ) {
        if (pictures.isEmpty()) return
        val start = position.coerceIn(0, pictures.size - 1)
        ProductPicturePreviewActivity.openActivity(
            context,
            ProductPicturePreviewActivity.PreviewParams(productId, ArrayList(pictures), start, productInfo)
        )
    }
}
