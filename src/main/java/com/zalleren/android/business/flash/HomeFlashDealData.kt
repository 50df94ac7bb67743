/*
 * Groups a countdown value that defaults to 0, the flash deal items and a countDownEnd callback.
 */
package com.zalleren.android.business.flash

import com.zalleren.android.entity.flash.FlashDealProductInfoItem

import java.util.ArrayList

data class HomeFlashDealData(
    var countTime: Long = 0,
    var flashDeals: ArrayList<FlashDealProductInfoItem>,
    var countDownEnd: () -> Unit
)
