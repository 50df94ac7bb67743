/*
 * Holds one photo's image URL, width and height, all nullable, as a Serializable value.
 */
package com.zalleren.android.business.product.detail.modules.photos.infos

import java.io.Serializable

data class PhotoDetailInfo(
    val imgUrl: String?,
    val width: Int?,
    val height: Int?
) : Serializable
