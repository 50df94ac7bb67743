/*
 * Base for photo grid entries, holding a path and a video flag; each subclass supplies
 * MultiItemEntity's itemType to pick its row layout.
 */
package com.zalleren.android.business.review.v2.layout

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

@StabilityInferred(parameters = 1)
abstract class PhotoGridItem(val path: String, val isVideo: Boolean = false) : MultiItemEntity, Serializable
