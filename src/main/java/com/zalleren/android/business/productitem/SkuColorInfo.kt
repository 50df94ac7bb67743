/*
 * Gson-mapped model of one SKU color option, with derived getters that turn stored image paths
 * into full URLs. Each getter is recomputed on every read, with no caching. Values already
 * starting with "http" pass through unchanged, and relative paths get either imagesUrlPre or a
 * fixed CDN base in front.
 */
package com.zalleren.android.business.productitem

import android.text.TextUtils
import com.telnedor.litbcore.utils.getDp
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SkuColorInfo(
    @SerializedName("sku_img")
    val skuImg: String? = null,
    @SerializedName("sku_value_img")
    val skuValueImage: String? = null,
    @SerializedName("sku_id")
    val skuId: String? = null,
    @SerializedName("value_id")
    val valueId: String? = null,
    @SerializedName("image_position")
    var imagePosition: Int = 0, // image position
    var selected: Boolean = false,
    var productID: String? = null,
    var productImageUrl: String? = null,
    var productImageIndex: Int? = null,
    var typeShapeEnum: String? = null,
    var imagesUrlPre: String = "",
    var showImage: String = "",
) : Serializable {
    val showSkuColorImage: String
        get() = if (!TextUtils.isEmpty(skuImg)) {
            when {
                // The check is case-sensitive, so both http and https values are returned as
                // stored.
                skuImg?.startsWith("http") == true -> {
                    skuImg
                }
                !TextUtils.isEmpty(imagesUrlPre) -> {
                    "$imagesUrlPre/$skuImg"
                }
                else -> {
                    "https://cdn.shop.example/images/$skuImg"
                }
            }
        } else {
            ""
        }

    val showSkuValueImage: String
        get() = if (!TextUtils.isEmpty(skuValueImage)) {
            when {
                skuValueImage?.startsWith("http") == true -> {
                    skuValueImage
                }
                // Unlike showSkuColorImage, no slash is inserted after imagesUrlPre, so the prefix
                // must end with its own separator. The size segment repeats 24.getDp(), e.g. a
                // result of 72 adds "72x72/".
                !TextUtils.isEmpty(imagesUrlPre) -> {
                    "$imagesUrlPre${24.getDp()}x${24.getDp()}/$skuValueImage"
                }
                else -> {
                    "https://cdn.shop.example/images/${24.getDp()}x${24.getDp()}/$skuValueImage"
                }
            }
        } else {
            ""
        }

    /**
     * Ignores imagesUrlPre and always uses the fixed base with a 1000x1000 segment for relative
     * values.
     */
    val showSkuValueBigImage: String
        get() = if (!TextUtils.isEmpty(skuValueImage)) {
            when {
                skuValueImage?.startsWith("http") == true -> {
                    skuValueImage
                }
                else -> {
                    "https://cdn.shop.example/images/1000x1000/$skuValueImage"
                }
            }
        } else {
            ""
        }

    /**
     * Overridden so the three derived URLs appear as well, since the data-class default lists only
     * constructor properties. Each call evaluates all three getters.
     */
    override fun toString(): String {
        return "SkuColorInfo(skuImg=$skuImg, skuValueImage=$skuValueImage, skuId=$skuId, valueId=$valueId, " +
            "imagePosition=$imagePosition, selected=$selected, productID=$productID, " +
            "productImageUrl=$productImageUrl, productImageIndex=$productImageIndex, " +
            "typeShapeEnum=$typeShapeEnum, imagesUrlPre='$imagesUrlPre', showImage='$showImage', " +
            "showSkuColorImage='$showSkuColorImage', showSkuValueImage='$showSkuValueImage', " +
            "showSkuValueBigImage='$showSkuValueBigImage')"
    }
}
