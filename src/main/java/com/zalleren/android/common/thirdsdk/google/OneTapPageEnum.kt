package com.zalleren.android.common.thirdsdk.google

/**
 * google one tap授权弹框页面类型
 */

enum class OneTapPageEnum {
    // 购物车页面弹框
    CART,

    // 账户中心页面弹框
    ACCOUNT
}
