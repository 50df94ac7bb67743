/*
 * Groups several product entities in one mutable holder, each nested entity optional and null by
 * default.
 */
package com.zalleren.android.entity.product

import com.zalleren.android.business.product.services.ProductMultiModel

/**
 * goneImgName starts false, and moduleList starts empty rather than null; the default runs on each
 * construction, so every instance gets its own list.
 */
data class CacheItemInfo(var alsoLikeInfo: MyAlsoLikeEntity? = null,
                         var flipMsgInfo: FlipMsgInfo? = null,
                         var productModel: ProductEntity? = null,
                         var goneImgName: Boolean = false,
                         var moduleList: MutableList<ProductMultiModel> = mutableListOf(),
                         var mixSkuEntity: SkuInfoEntity? = null,
                         var collocationList: List<ProductRecommendEntity.RecommendItem>? = null) {
    override fun toString(): String {
        // Each nested value prints through its own toString, so the output grows with the sizes of
        // moduleList and collocationList.
        return "CacheItemInfo(alsoLikeInfo=$alsoLikeInfo, flipMsgInfo=$flipMsgInfo, productModel=$productModel," +
                " goneImgName=$goneImgName, moduleList=$moduleList, mixSkuEntity=$mixSkuEntity, collocationList=$collocationList)"
    }
}
