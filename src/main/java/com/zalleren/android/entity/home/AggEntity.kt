/*
 * Maps a home-page aggregation to the integer view type a multi-item adapter uses to choose its
 * layout. The `dtype` string is compared against each `AggType` code in turn, and the first match
 * picks a `HomeLayoutType`.
 */
package com.zalleren.android.entity.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.productitem.Agg

class AggEntity : Agg(), MultiItemEntity {
    override val itemType: Int get() {
        return if (dtype == AggType.CATE4S.dType) {
            HomeLayoutType.Category4.layoutType
        } else if (dtype == AggType.PRO1B3S.dType) {
            HomeLayoutType.Product1And3.layoutType
        } else if (dtype == AggType.PRO1B2S.dType) {
            // `PRO_1B_2S` is the only code that also checks `type`. When `type` is exactly
            // "FLASH_SALE" the result is `FlashP1And2` (1008); otherwise it is `Product1And2`
            // (1005).
            if (type == "FLASH_SALE") {
                HomeLayoutType.FlashP1And2.layoutType
            } else {
                HomeLayoutType.Product1And2.layoutType
            }
        } else if (dtype == AggType.PRO4S.dType) {
            HomeLayoutType.Product4.layoutType
        } else if (dtype == AggType.BESTSELLERS.dType) {
            HomeLayoutType.TopList.layoutType
        } else if (dtype == AggType.PRO3S.dType) {
            HomeLayoutType.FlashP3.layoutType
        } else if (dtype == AggType.IMAGE.dType) {
            HomeLayoutType.QualityRecommend.layoutType
        } else {
            HomeLayoutType.Other.layoutType
        }
    }
}
