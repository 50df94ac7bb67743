package com.zalleren.android.entity.product

import java.io.Serializable

/** The SKU codes of a product that can be delivered fast (/items/fastDelivery). */
data class OrderDeliverySkuEntity(
    var skus: MutableList<String>? = null
) : Serializable
