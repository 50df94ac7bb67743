package com.zalleren.android.entity.product

import java.io.Serializable

/** The result of liking a review: whether it is now liked and its like count. */
data class ReviewLikeResponse(
    var isLike: Boolean? = null,
    var likeCount: Int? = null,
) : Serializable
