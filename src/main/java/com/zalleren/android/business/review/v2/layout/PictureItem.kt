/*
 * A grid entry for a chosen picture or video at the given path, always reporting item type 2.
 */
package com.zalleren.android.business.review.v2.layout

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class PictureItem(picturePath: String, isVideo: Boolean = false) : PhotoGridItem(picturePath, isVideo) {

    override val itemType: Int
        get() = 2
}
