package com.zalleren.android.entity.product

import java.io.Serializable

/** The third-party supplier shipping a product directly, and the notice shown about it. */
data class ThirdSupplierInfo(
    var name: String? = null,
    var dialogContent: String? = null,
) : Serializable
