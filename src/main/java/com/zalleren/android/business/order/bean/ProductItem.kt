package com.zalleren.android.business.order.bean

import com.velsatia.protoapi.order.SelectAttributeVo

/** One product of a package in the order list, as bought: picture, name, price, quantity, chosen attributes. */
data class ProductItem(
    val productImage: String,
    val productId: String,
    val productUrl: String,
    val productName: String,
    val price: String,
    val qty: Int,
    val additionalInfo: String,
    val selectAttributeList: List<SelectAttributeVo>,
    val reviewed: Boolean
) : java.io.Serializable {
    val pid: String get() = productId
    val img: String get() = productImage
    val skus: List<SelectAttributeVo> get() = selectAttributeList
}
