package com.zalleren.android.entity.product

import java.io.Serializable

/**
 * The third-party supplier shipping a product directly, the notice shown about it, and the
 * supplier's id its product list is searched by.
 */
data class ThirdSupplierInfo(
    var name: String? = null,
    var dialogContent: String? = null,
    var manufacturersId: String? = null,
) : Serializable
