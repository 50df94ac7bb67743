package com.zalleren.android.model

import java.io.Serializable

/** Where the cart list should scroll to on opening (such as the coupons). */
data class CartAutoScrollEntity(
    var position: Int? = null,
    var targetId: String? = null,
) : Serializable
