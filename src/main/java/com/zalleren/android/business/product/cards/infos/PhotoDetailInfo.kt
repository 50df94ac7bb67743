/*
 * Carries a nullable image URL with nullable width and height, and is Serializable.
 */
package com.zalleren.android.business.product.cards.infos

import java.io.Serializable

data class PhotoDetailInfo(
    val imgUrl: String?,
    val width: Int?,
    val height: Int?
) : Serializable
