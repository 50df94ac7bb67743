package com.zalleren.android.entity.flash

/** 闪购活动商品实体  */
data class FlashDealProductEntity(
    var info: List<FlashDealProductInfoItem>? = null
)
