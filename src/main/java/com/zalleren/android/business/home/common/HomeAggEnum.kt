/*
 * A fixed set of home aggregation kinds, with no fields or behavior.
 */
package com.zalleren.android.business.home.common

enum class HomeAggEnum {
    CATE_4S,
    PRO_1B_3S,
    PRO_1B_2S,
    PRO_4S,
    BEST_SELLERS,
    PRO_3S;
}
