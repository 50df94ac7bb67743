package com.zalleren.android.model

import java.io.Serializable

/** An address attached to the cart (shipping or billing). */
data class CartAddress(
    var firstName: String? = null,
    var lastName: String? = null,
    var taxCodeOrIdCard: String? = null,
) : Serializable
