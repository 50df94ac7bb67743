/*
 * Gson-mapped image record whose h and w getters borrow the other side when one side is missing or
 * non-positive.
 */
package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductImageInfo(
    @SerializedName("imgUrl") var imgUrl: String? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    var typeShapeEnum: String? = null,//图片形状类型
) : Serializable {
    /**
     * Example: height null and width 300 give h 300; both null give 0.
     */
    val h get() = if ((height ?: 0) <= 0 && (width ?: 0) > 0) {
        width ?: 0
    } else {
        height ?: 0
    }

    /**
     * Example: width 0 and height 200 give w 200, a square fallback.
     */
    val w get() = if ((width ?: 0) <= 0 && (height ?: 0) > 0) {
        height ?: 0
    } else {
        width ?: 0
    }
}
