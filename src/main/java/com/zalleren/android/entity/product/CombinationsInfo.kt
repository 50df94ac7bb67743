/*
 * Holds product combinations, each grouping several products with prices, image URLs and a nested
 * title. Every class is Serializable, so the whole tree can be serialized together, and every
 * field is nullable with a default.
 */
package com.zalleren.android.entity.product

import java.io.Serializable

data class CombinationsInfo(
    var combinations: List<Combination>? = null
) : Serializable {

    data class Combination(
        var combinationId: Int? = null,
        var products: MutableList<CombineProduct>? = null,
    ) : Serializable

    /**
     * isMain defaults to false rather than null, but it can still be set to null.
     */
    data class CombineProduct(
        var imageInfos: CombineImageInfos? = null,
        var imageShape: String? = null,
        var originalPrice: Double? = null,
        var originalPriceDesc: String? = null,
        var productId: Int? = null,
        var productTags: Any? = null,
        var salePrice: Double? = null,
        var salePriceDesc: String? = null,
        var title: Title? = null,
        var url: String? = null,
        var isMain: Boolean? = false
    ) : Serializable

    data class CombineImageInfos(
        var rectangleImgUrl: String? = null,
        var squareImgUrl: String? = null
    ) : Serializable

    /**
     * Title text sits two levels deep, so readers need title?.textInfo?.content.
     */
    data class Title(
        var textInfo: TextInfo? = null
    ) : Serializable

    data class TextInfo(
        var content: String? = null
    ) : Serializable

}
