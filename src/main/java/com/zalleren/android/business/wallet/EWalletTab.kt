package com.zalleren.android.business.wallet

/** The pages of the wallet screen, in pager order; passed as the "tab" extra to open one. */
enum class EWalletTab {
    COUPONS,
    REWARDS
}
