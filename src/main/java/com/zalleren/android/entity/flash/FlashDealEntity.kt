/*
 * Holds a nullable list of flash deal items as one value.
 */
package com.zalleren.android.entity.flash

data class FlashDealEntity(
        var info: List<FlashDealItemEntity>? = null
)
