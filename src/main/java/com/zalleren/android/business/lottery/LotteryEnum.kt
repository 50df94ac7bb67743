package com.zalleren.android.business.lottery

/** The page a lottery entry is shown on. */
enum class LotteryEnum {
    HOME_PAGE_TYPE
}
