package com.zalleren.android.entity.flash

import java.io.Serializable

/** One flash deal product image: its shape and the small and big image URLs. */
data class FlashDealProductInfoItemImage(
    var shape: String? = null,
    var smallImageUrl: String? = null,
    var bigImageUrl: String? = null,
) : Serializable
