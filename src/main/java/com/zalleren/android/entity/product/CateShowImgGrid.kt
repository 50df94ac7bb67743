package com.zalleren.android.entity.product

import java.io.Serializable

/** The category images of the grid layout: the square and the rectangle cut (image addresses). */
class CateShowImgGrid(
    var square: String? = null,
    var rectangle: String? = null
) : Serializable
