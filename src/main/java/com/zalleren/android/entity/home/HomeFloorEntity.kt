/*
 * Holds one home-page floor's header, layout, background and ordering data for a multi-item
 * adapter.
 */
package com.zalleren.android.entity.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HomeFloorEntity(
    var type: Int = HomeLayoutType.Other.layoutType,
    var header: LayoutHeaderModule? = null,
    var bgUrl: String? = null,
    var layout: LayoutModule? = null,
    var isJustForYou: Boolean = false,
    var templateSort: Int = 0,
    var templateId: Int = 0,
    var otherData: Any? = null,
    var flashCategoryId: String? = null,
    var ratio: Float? = 0f,
    var floorItemId: Int = 0
) : MultiItemEntity, Serializable {
    /**
     * The adapter's view type is simply whatever `type` holds, which defaults to `Other` (0).
     */
    override val itemType: Int get() = type
}
