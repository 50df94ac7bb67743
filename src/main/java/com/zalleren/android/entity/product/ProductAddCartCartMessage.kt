package com.zalleren.android.entity.product

import java.io.Serializable

/** A message the cart returns after an operation, with its kind (such as "warning"). */
data class ProductAddCartCartMessage(
    var type: String? = null,
    var text: String? = null,
) : Serializable
