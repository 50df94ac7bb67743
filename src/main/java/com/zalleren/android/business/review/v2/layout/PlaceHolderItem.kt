/*
 * A grid entry built with an empty path and no video flag, reporting item type 1.
 */
package com.zalleren.android.business.review.v2.layout

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class PlaceHolderItem : PhotoGridItem("", false) {

    override val itemType: Int
        get() = 1
}
