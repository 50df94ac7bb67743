/*
 * Holds three optional strings named by shape; being Serializable lets Java serialization carry
 * it.
 */
package com.zalleren.android.business.product.beans

import java.io.Serializable

data class ProductFrameBean(
        val square: String? = null,
        val rectangle: String? = null,
        val middle: String? = null
) : Serializable
