package com.zalleren.android.model

import java.io.Serializable

/** A hint shown near the checkout button. */
data class CartCheckoutGuidance(
    var text: String? = null,
    var link: String? = null,
) : Serializable
