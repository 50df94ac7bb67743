package com.zalleren.android.model

import java.io.Serializable

/** The data block of a cart response. */
data class Data(
    var cartId: String? = null,
    var totalResults: Int? = null,
) : Serializable
