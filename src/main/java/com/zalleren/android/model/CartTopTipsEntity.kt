package com.zalleren.android.model

import java.io.Serializable

/** The tips shown at the top of the cart, each matched to the cart by its type. */
data class CartTopTipsEntity(
    var tips: List<CartTips>? = null,
) : Serializable {
    data class CartTips(
        var type: String? = null,
        var text: String? = null,
        var link: String? = null,
    ) : Serializable
}
