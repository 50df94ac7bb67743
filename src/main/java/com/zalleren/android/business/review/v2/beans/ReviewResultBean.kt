/*
 * Bundles a review submission's outcome: a status flag, an optional response, a popup flag, the
 * text, the rating and a minimum rating defaulting to 0.
 */
package com.zalleren.android.business.review.v2.beans

import androidx.compose.runtime.internal.StabilityInferred

import com.velsatia.protoapi.order.AddPackageReviewResp

@StabilityInferred(parameters = 1)
data class ReviewResultBean(
    val status: Boolean,
    val resp: AddPackageReviewResp?,
    val showPop: Boolean,
    val reviewContent: String,
    val rating: Int,
    val minRating: Int = 0
)
