/*
 * Lists the row kinds of the added-module list; the row classes use each constant's ordinal, not
 * its type number.
 */
package com.zalleren.android.business.order.bean

enum class AddedModuleType(val type: Int) {
    TOP_INFO(1),

    /**
     * 推荐的标题
     */
    RECOMM_TITLE(2),

    /**
     * 推荐的bottom
     */
    RECOMM_BOTTOM(3),

    RECOMN_FLASH(4),

    RECOMM_PRODUCT(5)
}
