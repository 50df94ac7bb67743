package com.zalleren.android.entity.product

import java.io.Serializable

/** A rectangle on a product image (a custom text tag area), in image coordinates. */
data class Rectangle(
    var left: Float = 0f,
    var top: Float = 0f,
    var right: Float = 0f,
    var bottom: Float = 0f,
) : Serializable
