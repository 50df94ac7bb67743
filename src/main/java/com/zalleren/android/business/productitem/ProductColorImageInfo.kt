/*
 * Gson-mapped, Serializable record of one product color image; atmosphereBox has no
 * SerializedName, so Gson reads and writes it under its field name.
 */
package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import java.io.Serializable

data class ProductColorImageInfo(
    @SerializedName("img_url") var imgUrl: String? = null,
    @SerializedName("img_id") val imgId: String? = null,
    @SerializedName("position") val position: Int = 0,
    @SerializedName("typeShapeEnum") var typeShapeEnum: String? = null,//图片形状类型
    //氛围盒bean
    var atmosphereBox: ProductFrameBean? = null
) : Serializable
