/*
 * A second placeholder entry, also with an empty path and no video flag, told apart from type 1 by
 * item type 3.
 */
package com.zalleren.android.business.review.v2.layout

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class PlaceHolderVideoItem : PhotoGridItem("", false) {

    override val itemType: Int
        get() = 3
}
