package com.zalleren.android.common.thirdsdk

/** The outside apps a product can be shared to. */
enum class ThirdShareEnum {
    FACEBOOK,
    TWITTER,
    VK,
    WHATSAPP,
    PINTEREST,
    OTHER
}
